/*
 * Mutable result holder for a userid string and an array of Information entries. Both are stored
 * and returned by reference. The no-argument constructor leaves them null until they are filled
 * through the setters.
 */
package com.sun.cc.platform.user;

public class RetrieveResponse {
    protected java.lang.String userid;
    protected com.sun.cc.platform.user.Information[] information;

    public RetrieveResponse() {
    }

    public RetrieveResponse(java.lang.String userid, com.sun.cc.platform.user.Information[] information) {
	this.userid = userid;
	this.information = information;
    }

    public java.lang.String getUserid() {
	return userid;
    }

    public void setUserid(java.lang.String userid) {
	this.userid = userid;
    }

    public com.sun.cc.platform.user.Information[] getInformation() {
	return information;
    }

    public void setInformation(com.sun.cc.platform.user.Information[] information) {
	this.information = information;
    }
}

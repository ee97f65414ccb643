/*
 * Holds the token, userid and Information entries of a store call in plain fields with no
 * validation. The array is kept and returned by reference, so changing its elements after
 * setInformation also changes what this object holds.
 */
package com.sun.cc.platform.user;

/**
 * Bean that the stub's store sends through StoreRequest_LiteralSerializer.
 */
public class StoreRequest {
    protected java.lang.String token;
    protected java.lang.String userid;
    protected com.sun.cc.platform.user.Information[] information;

    public StoreRequest() {
    }

    public java.lang.String getToken() {
	return token;
    }

    public void setToken(java.lang.String token) {
	this.token = token;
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

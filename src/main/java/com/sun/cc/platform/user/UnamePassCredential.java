/*
 * Pairs a userid and password in two plain fields, with nothing checked or trimmed, so either may
 * be null or empty; the password is held as an ordinary String.
 */
package com.sun.cc.platform.user;

/**
 * Bean that the stub's validate sends through UnamePassCredential_LiteralSerializer.
 */
public class UnamePassCredential {
    protected java.lang.String userid;
    protected java.lang.String password;

    public UnamePassCredential() {
    }

    public java.lang.String getUserid() {
	return userid;
    }

    public void setUserid(java.lang.String userid) {
	this.userid = userid;
    }

    public java.lang.String getPassword() {
	return password;
    }

    public void setPassword(java.lang.String password) {
	this.password = password;
    }
}

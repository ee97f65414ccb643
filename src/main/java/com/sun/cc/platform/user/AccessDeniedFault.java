/*
 * Checked exception whose message is kept both in the superclass and in a field that its getter
 * returns.
 */
package com.sun.cc.platform.user;

public class AccessDeniedFault extends java.lang.Exception {
    private String AccessDeniedFault;
    public AccessDeniedFault(String message) {
	super(message);
	this.AccessDeniedFault=message;
    }

    public String getAccessDeniedFault(){
	return this.AccessDeniedFault;
    }
}

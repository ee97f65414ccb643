/*
 * Checked exception whose message is kept both in the superclass and in a field that its getter
 * returns.
 */
package com.sun.cc.platform.user;

public class RetrievalFailure extends java.lang.Exception {
    private String RetrievalFailure;
    public RetrievalFailure(String message) {
	super(message);
	this.RetrievalFailure=message;
    }

    public String getRetrievalFailure(){
	return this.RetrievalFailure;
    }

}

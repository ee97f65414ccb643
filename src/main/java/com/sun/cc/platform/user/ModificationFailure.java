/*
 * Checked exception whose message is kept both in the superclass and in a field that its getter
 * returns.
 */
package com.sun.cc.platform.user;

public class ModificationFailure extends java.lang.Exception {
    private String ModificationFailure;
    public ModificationFailure(String message) {
	super(message);
	this.ModificationFailure=message;
    }
    public String getModificationFailure(){
       return this.ModificationFailure;
    }

}

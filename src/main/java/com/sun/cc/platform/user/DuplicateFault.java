/*
 * Checked exception whose message is kept both in the superclass and in a field that its getter
 * returns.
 */
package com.sun.cc.platform.user;

public class DuplicateFault extends java.lang.Exception {
    private String DuplicateFault;

    public DuplicateFault(String message) {
	super(message);
	this.DuplicateFault=message;
    }
    public String getDuplicateFault(){
      return this.DuplicateFault;
    }
}

/*
 * Checked exception whose message is kept both in the superclass and in a field that its getter
 * returns.
 */
package com.sun.cc.platform.user;

public class CreationFailure  extends java.lang.Exception {

    private String CreationFailure;

    public CreationFailure(String message) {
	super(message);
	this.CreationFailure=message;
    }
    public String getCreationFailure(){
      return this.CreationFailure;
    }

}

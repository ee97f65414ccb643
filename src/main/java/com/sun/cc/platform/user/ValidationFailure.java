/*
 * Checked exception that carries a validation failure message both as its exception message and in
 * a field.
 */
package com.sun.cc.platform.user;

public class ValidationFailure extends Exception{

    private String ValidationFailure;

    public ValidationFailure(String ValidationFailure) {
       super(ValidationFailure);

       this.ValidationFailure = ValidationFailure;
    }

    public String getValidationFailure() {
        return this.ValidationFailure;
    }
}

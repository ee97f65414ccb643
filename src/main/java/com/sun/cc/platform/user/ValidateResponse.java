package com.sun.cc.platform.user;

/**
 * Bean that the stub's validate reads through ValidateResponse_LiteralSerializer.
 */
public class ValidateResponse {
    protected java.lang.String token;

    public ValidateResponse() {
    }

    public java.lang.String getToken() {
	return token;
    }

    public void setToken(java.lang.String token) {
	this.token = token;
    }
}

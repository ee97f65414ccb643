package com.sun.cc.platform.user;

/**
 * Storage Response Object
 * 
 */
public class StoreResponse {

    protected String userid;
    protected Information[] information;

    public StoreResponse() {
    }

    /**
     * Keeps the caller's array reference, not a copy, so later changes to that array are visible
     * here.
     */
    public StoreResponse(String userid, Information[] information) {
        this.userid = userid;
        this.information = information;
    }

    /**
     * Gets the value of the userid property.
     * 
     */
    public String getUserid() {
        return userid;
    }

    /**
     * Sets the value of the userid property.
     * 
     */
    public void setUserid(String value) {
        this.userid = value;
    }

    /**
     * Gets the value of the information property.
     * 
     */
    public Information[] getInformation() {
        // Returns the held array itself, so callers can change its elements in place.
        return information;
    }

    /**
     * Sets the value of the information property.
     * 
     */
    public void setInformation(Information[] value) {
        this.information = value;
    }

}

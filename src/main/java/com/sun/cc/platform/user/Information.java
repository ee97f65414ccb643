/*
 * Mutable holder for a string urn and two SOAPElement values, identifier and data.
 * Information_LiteralSerializer reads and writes it field by field, and
 * RetrieveRequest_LiteralSerializer and RetrieveResponse carry arrays of it.
 */
package com.sun.cc.platform.user;

public class Information {
    protected java.lang.String urn;
    protected javax.xml.soap.SOAPElement identifier;
    protected javax.xml.soap.SOAPElement data;

    /**
     * Leaves every field null; the deserializer creates instances this way and then fills them
     * through the setters.
     */
    public Information() {
    }

    public Information(java.lang.String urn, javax.xml.soap.SOAPElement identifier, javax.xml.soap.SOAPElement data) {
	this.urn = urn;
	this.identifier = identifier;
	this.data = data;
    }

    public java.lang.String getUrn() {
	return urn;
    }

    public void setUrn(java.lang.String urn) {
	this.urn = urn;
    }

    public javax.xml.soap.SOAPElement getIdentifier() {
	return identifier;
    }

    public void setIdentifier(javax.xml.soap.SOAPElement identifier) {
	this.identifier = identifier;
    }

    public javax.xml.soap.SOAPElement getData() {
	return data;
    }

    public void setData(javax.xml.soap.SOAPElement data) {
	this.data = data;
    }
}

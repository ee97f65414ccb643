package com.sun.cc.platform.user;

/**
 * Bean read and written by Schema_LiteralSerializer: a source urn and its optional xsd element.
 */
public class Schema {
    protected java.lang.String urn;
    protected javax.xml.soap.SOAPElement xsd;

    public Schema() {
    }

    public java.lang.String getUrn() {
	return urn;
    }

    public void setUrn(java.lang.String urn) {
	this.urn = urn;
    }

    public javax.xml.soap.SOAPElement getXsd() {
	return xsd;
    }

    public void setXsd(javax.xml.soap.SOAPElement xsd) {
	this.xsd = xsd;
    }
}

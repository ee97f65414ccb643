/*
 * Converts RetrieveRequest to and from literal XML: a required token, then a required userid, then
 * zero or more information elements, in that order. initialize fetches the string serializer and
 * the Information serializer from the registry into fields that doDeserialize and doSerialize both
 * use, so it must run first. Each information element is handled by whatever serializer the
 * registry returns for Information and its type name.
 */
package com.sun.cc.platform.user;

public class RetrieveRequest_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName tokenQName = new javax.xml.namespace.QName("", "token");
    private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName useridQName = new javax.xml.namespace.QName("", "userid");
    private static final javax.xml.namespace.QName informationQName = new javax.xml.namespace.QName("", "information");
    /**
     * The element name and the type name share the local part information but differ in namespace;
     * the namespaced one serves only as a registry key.
     */
    private static final javax.xml.namespace.QName informationTypeQName = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "information");
    private com.sun.xml.rpc.encoding.CombinedSerializer informationSerializer;

    public RetrieveRequest_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public RetrieveRequest_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
	stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.String.class, stringTypeQName);
	informationSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", com.sun.cc.platform.user.Information.class, informationTypeQName);
    }

    /**
     * Reads the children in strict order and returns a filled RetrieveRequest, throwing as soon as
     * a required member is missing, misplaced or null.
     */
    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
	com.sun.cc.platform.user.RetrieveRequest instance = new com.sun.cc.platform.user.RetrieveRequest();
	java.lang.Object member = null;
	javax.xml.namespace.QName elementName = null;
	// Moves to the first child; an empty request fails the state check that follows, because token
	// is required.
	reader.nextElementContent();
	elementName = reader.getName();
	if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
	// token must come first and must not be null; otherwise the read throws before userid is
	// looked at.
	if (elementName.equals(tokenQName)) {
	    member = stringSerializer.deserialize(tokenQName, reader, context);
	    if (member == null) {
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
	    }
	    instance.setToken((java.lang.String) member);
	    reader.nextElementContent();
	    elementName = reader.getName();
	} else {
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {tokenQName, reader.getName()} );
	}
	if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
	// userid is required in second place and follows the same rules as token.
	if (elementName.equals(useridQName)) {
	    member = stringSerializer.deserialize(useridQName, reader, context);
	    if (member == null) {
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
	    }
	    instance.setUserid((java.lang.String) member);
	    reader.nextElementContent();
	    elementName = reader.getName();
	} else {
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {useridQName, reader.getName()} );
	}
	// The information run is optional; with no information elements the request gets an empty
	// array rather than null.
	if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && (elementName.equals(informationQName))) {
	    java.util.List values = new java.util.ArrayList();
	    // Each pass reads one element and advances, and the loop update refreshes the name. For
	    // example, two information elements followed by the closing tag give a two-entry array.
	    for (; (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && (elementName.equals(informationQName))); elementName = reader.getName()) {
	      member = informationSerializer.deserialize(informationQName, reader, context);
	      // Unlike the Schema entries in MetaInformation, a null information entry stops the whole
	      // read.
	      if (member == null) {
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
	      }
	      values.add(member);
	      reader.nextElementContent();
	    }
	    instance.setInformation((com.sun.cc.platform.user.Information[])values.toArray(new com.sun.cc.platform.user.Information[values.size()]));
	} else {
	    instance.setInformation(new com.sun.cc.platform.user.Information[0]);
	}
	// Anything after the information run, such as a repeated token, leaves the reader away from
	// the closing tag and fails here.
	com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
	return instance;
    }

    /**
     * Writes no attributes, because every member is a child element.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.sun.cc.platform.user.RetrieveRequest instance = (com.sun.cc.platform.user.RetrieveRequest)obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.sun.cc.platform.user.RetrieveRequest instance = (com.sun.cc.platform.user.RetrieveRequest)obj;
	// Each required string is checked just before it is written, so a null userid throws after the
	// token element has already gone to the writer.
	if (instance.getToken() == null) {
	    throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
	}
	stringSerializer.serialize(instance.getToken(), tokenQName, null, writer, context);
	if (instance.getUserid() == null) {
	    throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
	}
	stringSerializer.serialize(instance.getUserid(), useridQName, null, writer, context);
	// A null array writes no information elements, and the reader turns that back into an empty
	// array.
	if (instance.getInformation() != null) {
	    for (int i = 0; i < instance.getInformation().length; ++i) {
	    	informationSerializer.serialize(instance.getInformation()[i], informationQName, null, writer, context);
	    }
	}
    }

    /**
     * Turns a ClassNotFoundException into the unchecked NoClassDefFoundError, so a caller needs no
     * catch block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

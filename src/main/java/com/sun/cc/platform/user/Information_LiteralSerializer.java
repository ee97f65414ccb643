/*
 * Converts Information to and from literal XML as three child elements in a fixed order: urn, then
 * identifier, then data. initialize must run before either direction, because it looks up the
 * string and anyType serializers that doDeserialize and doSerialize both use through the fields.
 * Reading walks the children strictly in order and throws on a missing or reordered element. After
 * data it expects the closing tag. Writing emits the same three elements in the same order.
 */
package com.sun.cc.platform.user;

public class Information_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    /**
     * Element names use an empty namespace, so children are matched by local name alone.
     */
    private static final javax.xml.namespace.QName urnQName = new javax.xml.namespace.QName("", "urn");
    private static final javax.xml.namespace.QName stringTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Assigned only in initialize and null before that call, so using this serializer first would
     * fail on a null reference.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer stringSerializer;
    private static final javax.xml.namespace.QName identifierQName = new javax.xml.namespace.QName("", "identifier");
    private static final javax.xml.namespace.QName anyTypeTypeQName = com.sun.xml.rpc.wsdl.document.schema.SchemaConstants.QNAME_TYPE_URTYPE;
    /**
     * Shared by identifier and data, since both are SOAPElement members mapped to the schema
     * ur-type.
     */
    private com.sun.xml.rpc.encoding.CombinedSerializer anyTypeSerializer;
    private static final javax.xml.namespace.QName dataQName = new javax.xml.namespace.QName("", "data");

    public Information_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public Information_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up each member serializer by Java class and schema type, with an empty encoding style,
     * and keeps the serializer as a CombinedSerializer.
     */
    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
	stringSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", java.lang.String.class, stringTypeQName);
	anyTypeSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", javax.xml.soap.SOAPElement.class, anyTypeTypeQName);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
	com.sun.cc.platform.user.Information instance = new com.sun.cc.platform.user.Information();
	java.lang.Object member = null;
	javax.xml.namespace.QName elementName = null;
	// Moves from the start tag of Information to its first child; if the content ends at once, the
	// state check below throws because urn is required.
	reader.nextElementContent();
	elementName = reader.getName();
	if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
	// urn must come first and must not be null; either failure stops the read before identifier is
	// looked at.
	if (elementName.equals(urnQName)) {
	    member = stringSerializer.deserialize(urnQName, reader, context);
	    if (member == null) {
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedNull");
	    }
	    instance.setUrn((java.lang.String) member);
	    // Each member step ends on the next child, so the state check that follows sees that
	    // child.
	    reader.nextElementContent();
	    elementName = reader.getName();
	} else {
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {urnQName, reader.getName()} );
	}
	if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
	if (elementName.equals(identifierQName)) {
	    // identifier must be present as an element, but unlike urn a null result is accepted and
	    // stored.
	    member = anyTypeSerializer.deserialize(identifierQName, reader, context);
	    instance.setIdentifier((javax.xml.soap.SOAPElement) member);
	    reader.nextElementContent();
	    elementName = reader.getName();
	} else {
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {identifierQName, reader.getName()} );
	}
	if (reader.getState() != com.sun.xml.rpc.streaming.XMLReader.START)
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.expectedElementName", reader.getName().toString());
	if (elementName.equals(dataQName)) {
	    member = anyTypeSerializer.deserialize(dataQName, reader, context);
	    instance.setData((javax.xml.soap.SOAPElement) member);
	    reader.nextElementContent();
	    elementName = reader.getName();
	} else {
		throw new com.sun.xml.rpc.encoding.DeserializationException("literal.unexpectedElementName", new java.lang.Object[] {dataQName, reader.getName()} );
	}
	// After data the reader must be on the closing tag, so a fourth child makes this check fail.
	com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
	return instance;
    }

    /**
     * Writes no attributes, because all three members are written as child elements in
     * doSerialize.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.sun.cc.platform.user.Information instance = (com.sun.cc.platform.user.Information)obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.sun.cc.platform.user.Information instance = (com.sun.cc.platform.user.Information)obj;
	// A null urn is refused here, so the output always begins with the element the reader requires
	// first.
	if (instance.getUrn() == null) {
	    throw new com.sun.xml.rpc.encoding.SerializationException("literal.unexpectedNull");
	}
	stringSerializer.serialize(instance.getUrn(), urnQName, null, writer, context);
	// identifier and data are passed through as they are, null included, and the anyType
	// serializer decides how a null is written.
	anyTypeSerializer.serialize(instance.getIdentifier(), identifierQName, null, writer, context);
	anyTypeSerializer.serialize(instance.getData(), dataQName, null, writer, context);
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

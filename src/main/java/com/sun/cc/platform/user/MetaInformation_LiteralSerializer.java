/*
 * Converts MetaInformation to and from literal XML as a run of canRetrieve elements followed by a
 * run of canUpdate elements. Each element is a Schema, handled by the serializer that initialize
 * looks up, so initialize must run first. Both runs are optional when reading, and an absent run
 * becomes an empty array rather than null. When writing, a null array emits no elements.
 */
package com.sun.cc.platform.user;

public class MetaInformation_LiteralSerializer extends com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase implements com.sun.xml.rpc.encoding.Initializable {
    private static final javax.xml.namespace.QName canRetrieveQName = new javax.xml.namespace.QName("", "canRetrieve");
    /**
     * Unlike the element names, the Schema type name has a namespace; it serves only as the key
     * for finding the Schema serializer in the registry.
     */
    private static final javax.xml.namespace.QName schemaTypeQName = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "schema");
    private com.sun.xml.rpc.encoding.CombinedSerializer schemaSerializer;
    private static final javax.xml.namespace.QName canUpdateQName = new javax.xml.namespace.QName("", "canUpdate");

    public MetaInformation_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle) {
	this(type, encodingStyle, false);
    }

    public MetaInformation_LiteralSerializer(javax.xml.namespace.QName type, java.lang.String encodingStyle, boolean encodeType) {
	super(type, true, encodingStyle, encodeType);
    }

    public void initialize(com.sun.xml.rpc.encoding.InternalTypeMappingRegistry registry) throws java.lang.Exception {
	schemaSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", com.sun.cc.platform.user.Schema.class, schemaTypeQName);
    }

    public java.lang.Object doDeserialize(com.sun.xml.rpc.streaming.XMLReader reader, com.sun.xml.rpc.encoding.SOAPDeserializationContext context) throws java.lang.Exception {
	com.sun.cc.platform.user.MetaInformation instance = new com.sun.cc.platform.user.MetaInformation();
	java.lang.Object member = null;
	javax.xml.namespace.QName elementName = null;
	reader.nextElementContent();
	elementName = reader.getName();
	// If the first child is anything other than canRetrieve, this run is skipped, and the same
	// element is then tested against canUpdate.
	if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && elementName.equals(canRetrieveQName)) {
	    java.util.List values = new java.util.ArrayList();
	    // The loop update reads the name after nextElementContent, so the loop stops at the first
	    // child with another name or at the closing tag. For example, three canRetrieve elements
	    // and one canUpdate give an array of three and leave the reader on canUpdate.
	    for (; (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && (elementName.equals(canRetrieveQName))); elementName = reader.getName()) {
	      // A null result is added as it is, so the resulting array may hold null entries.
	      member = schemaSerializer.deserialize(canRetrieveQName, reader, context);
	      values.add(member);
	      reader.nextElementContent();
	    }
	    instance.setCanRetrieve((com.sun.cc.platform.user.Schema[])values.toArray(new com.sun.cc.platform.user.Schema[values.size()]));
	} else {
	    // An absent run gives an empty array, so callers reading the result need no null check.
	    instance.setCanRetrieve(new com.sun.cc.platform.user.Schema[0]);
	}
	if (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && (elementName.equals(canUpdateQName))) {
	    java.util.List values = new java.util.ArrayList();
	    for (; (reader.getState() == com.sun.xml.rpc.streaming.XMLReader.START && (elementName.equals(canUpdateQName))); elementName = reader.getName()) {
	      member = schemaSerializer.deserialize(canUpdateQName, reader, context);
	      values.add(member);
	      reader.nextElementContent();
	    }
	    instance.setCanUpdate((com.sun.cc.platform.user.Schema[])values.toArray(new com.sun.cc.platform.user.Schema[values.size()]));
	} else {
	    instance.setCanUpdate(new com.sun.cc.platform.user.Schema[0]);
	}
	// Any other element, or a canRetrieve that comes after canUpdate, leaves the reader away from
	// the closing tag, and this check then fails.
	com.sun.xml.rpc.streaming.XMLReaderUtil.verifyReaderState(reader, com.sun.xml.rpc.streaming.XMLReader.END);
	return instance;
    }

    /**
     * Writes no attributes, because both arrays are written as repeated child elements.
     */
    public void doSerializeAttributes(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.sun.cc.platform.user.MetaInformation instance = (com.sun.cc.platform.user.MetaInformation)obj;
    }

    public void doSerialize(java.lang.Object obj, com.sun.xml.rpc.streaming.XMLWriter writer, com.sun.xml.rpc.encoding.SOAPSerializationContext context) throws java.lang.Exception {
        com.sun.cc.platform.user.MetaInformation instance = (com.sun.cc.platform.user.MetaInformation)obj;
	// A null array writes nothing and is read back as an empty array, so null and empty cannot be
	// told apart after a round trip.
	if (instance.getCanRetrieve() != null) {
	    for (int i = 0; i < instance.getCanRetrieve().length; ++i) {
	    	schemaSerializer.serialize(instance.getCanRetrieve()[i], canRetrieveQName, null, writer, context);
	    }
	}
	if (instance.getCanUpdate() != null) {
	    for (int i = 0; i < instance.getCanUpdate().length; ++i) {
	    	schemaSerializer.serialize(instance.getCanUpdate()[i], canUpdateQName, null, writer, context);
	    }
	}
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

/*
 * Converts Schema objects to and from literal XML holding a required urn string element and an
 * optional xsd element whose content is kept as a SOAPElement. initialize must run first, since it
 * fetches from the registry the string serializer and the any-type serializer that both directions
 * use. doDeserialize reads urn, then xsd only if the next child carries that name, then insists on
 * the end of the enclosing element. doSerialize writes urn and then always passes xsd to the
 * any-type serializer.
 */
package com.sun.cc.platform.user;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class Schema_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    private static final QName URN_QNAME = new QName("", "urn");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; used only for the urn child.
     */
    private CombinedSerializer stringSerializer;
    private static final QName XSD_QNAME = new QName("", "xsd");
    /**
     * The xsd child is looked up through the XML Schema ur-type and mapped to SOAPElement, so its
     * content is handled as an element tree.
     */
    private static final QName ANYTYPE_TYPE_QNAME = SchemaConstants.QNAME_TYPE_URTYPE;
    private CombinedSerializer anyTypeSerializer;

    public Schema_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public Schema_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must be called before any conversion; the casts throw ClassCastException if the registry
     * returns a serializer that is not a CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                (java.lang.String.class),
                STRING_TYPE_QNAME);
        anyTypeSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                (javax.xml.soap.SOAPElement.class),
                ANYTYPE_TYPE_QNAME);
    }

    /**
     * Builds a Schema from one enclosing element; urn is required and xsd may be absent.
     */
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        com.sun.cc.platform.user.Schema instance = new com.sun.cc.platform.user.Schema();
        Object member = null;

        // Deserialize simple property urn
        reader.nextElementContent();
        // urn must be the first child; an immediate end tag or another element name throws.
        if (reader.getState() == XMLReader.START) {
            QName elementName = reader.getName();
            if (reader.getState() == XMLReader.START
                && elementName.equals(URN_QNAME)) {
                member =
                    stringSerializer.deserialize(
                        URN_QNAME,
                        reader,
                        context);
                // urn is mandatory, so a null result is rejected rather than stored.
                if (member == null) {
                    // Throw exception if property cannot be null
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setUrn((java.lang.String) member);
                reader.nextElementContent();
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] {
                        URN_QNAME,
                        reader.getName()});
            }
        } else {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }

        // Deserialize simple property xsd
        {
            // Unlike urn, a missing or differently named element here is no error: setXsd is
            // skipped and the reader stays put, so verifyReaderState decides. For example, urn
            // followed by the end tag yields a Schema without xsd, while urn followed by some
            // other element throws there.
            QName elementName = reader.getName();
            if (reader.getState() == XMLReader.START
                && elementName.equals(XSD_QNAME)) {
                member =
                    anyTypeSerializer.deserialize(
                        XSD_QNAME,
                        reader,
                        context);
                // No null check here, so whatever the any-type serializer returns, null included,
                // is stored.
                instance.setXsd((javax.xml.soap.SOAPElement) member);
                reader.nextElementContent();
            }
            // Property is nillable or optional, ignore if not present
        }

        // Ensure there are no more elements
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Reached only when the enclosing element ends after urn or after urn and xsd.
        return instance;
    }

    /**
     * Writes no attributes; the cast only rejects an object that is not a Schema with a
     * ClassCastException.
     */
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        com.sun.cc.platform.user.Schema instance =(com.sun.cc.platform.user.Schema)obj;
        
    }

    /**
     * A null urn throws SerializationException before output. xsd is handed to anyTypeSerializer
     * even when null, so that serializer alone decides how a missing xsd appears.
     */
    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        com.sun.cc.platform.user.Schema instance =(com.sun.cc.platform.user.Schema)obj;
        
        // Serialize simple property urn
        if (instance.getUrn() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(
            instance.getUrn(),
            URN_QNAME,
            null,
            writer,
            context);

        // Serialize simple property xsd
        anyTypeSerializer.serialize(
            instance.getXsd(),
            XSD_QNAME,
            null,
            writer,
            context);
    }
}

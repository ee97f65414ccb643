/*
 * Converts RetrieveResponse objects to and from literal XML made of one required userid string
 * element followed by zero or more information elements, all inside one enclosing element.
 * initialize must run before either direction, because it fetches from the type mapping registry
 * the string and Information serializers that doDeserialize and doSerialize hand each child
 * element to. doDeserialize walks the children in that fixed order and then demands the end of the
 * enclosing element. doSerialize writes the same children in the same order, so its output matches
 * what doDeserialize accepts.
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

public class RetrieveResponse_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * Child element names have no namespace, while the Information XML type used for the registry
     * lookup lives in its own namespace.
     */
    private static final QName USERID_QNAME = new QName("", "userid");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; doDeserialize and doSerialize use it for the userid child.
     */
    private CombinedSerializer stringSerializer;
    private static final QName INFORMATION_QNAME = new QName("", "information");
    private static final QName INFORMATION_TYPE_QNAME = new QName("urn:cns_swup_0.5_usermgmt", "information");
    private CombinedSerializer informationSerializer;

    public RetrieveResponse_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public RetrieveResponse_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType) {
        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Must be called before any conversion, because both child serializers are looked up here by
     * Java class and XML type; the casts throw ClassCastException if the registry returns a
     * serializer that is not a CombinedSerializer.
     */
    public void initialize(InternalTypeMappingRegistry registry) throws Exception {
        stringSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                (java.lang.String.class),
                STRING_TYPE_QNAME);
        informationSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                (com.sun.cc.platform.user.Information.class),
                INFORMATION_TYPE_QNAME);
    }

    /**
     * Reads one enclosing element into a new RetrieveResponse; any departure from the order
     * userid, then information elements, ends in a DeserializationException.
     */
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        com.sun.cc.platform.user.RetrieveResponse instance = new com.sun.cc.platform.user.RetrieveResponse();
        Object member = null;

        // Deserialize simple property userid
        reader.nextElementContent();
        // The call above moved the reader from the enclosing start tag to its first child, so
        // anything but a start tag here, such as the end tag of an empty response, is reported as
        // a missing userid.
        if (reader.getState() == XMLReader.START) {
            QName elementName = reader.getName();
            if (reader.getState() == XMLReader.START
                && elementName.equals(USERID_QNAME)) {
                member =
                    stringSerializer.deserialize(
                        USERID_QNAME,
                        reader,
                        context);
                // userid is mandatory, so a null result from the string serializer is rejected
                // rather than stored.
                if (member == null) {
                    // Throw exception if property cannot be null
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setUserid((java.lang.String) member);
                // Moves past userid so the information loop starts on the next sibling.
                reader.nextElementContent();
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] {
                        USERID_QNAME,
                        reader.getName()});
            }
        } else {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }

        // Deserialize multiplicity 0..* property information
        {
            // Collects consecutive information elements until one with another name or the
            // enclosing end tag is reached; that element is not consumed. With no matches the
            // result is a zero-length array, never null.
            java.util.List list = new java.util.ArrayList();
            while (true) {
                QName elementName = reader.getName();
                if (reader.getState() != XMLReader.START
                    || !elementName.equals(INFORMATION_QNAME)) {
                    break;
                }
                member =
                    informationSerializer.deserialize(
                        INFORMATION_QNAME,
                        reader,
                        context);
                if (member == null) {
                    // Throw exception if property cannot be null
                    throw new DeserializationException("literal.unexpectedNull");
                }
                list.add(member);
                // Moves on to the next child so each pass tests a new element.
                reader.nextElementContent();
            }
            // Keeps document order, for example three information children become an
            // Information[3] with the first child at index 0.
            instance.setInformation(
                (com.sun.cc.platform.user.Information[]) list.toArray(
                    new com.sun.cc.platform.user.Information[list.size()]));
        }

        // Ensure there are no more elements
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Reached only when the enclosing element closes right after the last information child;
        // any other trailing element makes verifyReaderState throw.
        return instance;
    }

    /**
     * Writes no attributes; the cast only rejects an object that is not a RetrieveResponse with a
     * ClassCastException.
     */
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        com.sun.cc.platform.user.RetrieveResponse instance =(com.sun.cc.platform.user.RetrieveResponse)obj;
        
    }

    /**
     * A null userid throws SerializationException before any child is written.
     */
    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        com.sun.cc.platform.user.RetrieveResponse instance =(com.sun.cc.platform.user.RetrieveResponse)obj;
        
        // Serialize simple property userid
        if (instance.getUserid() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(
            instance.getUserid(),
            USERID_QNAME,
            null,
            writer,
            context);

        // Serialize multiplicity 0..* property information
        if (instance.getInformation() != null) {
            // Each array entry becomes one information element in index order; a null array writes
            // none, and doDeserialize then reads that back as a zero-length array.
            for (int i = 0; i < instance.getInformation().length; ++i) {
                informationSerializer.serialize(
                    instance.getInformation()[i],
                    INFORMATION_QNAME,
                    null,
                    writer,
                    context);
            }
        }
    }
}

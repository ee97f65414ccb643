/*
 * Converts StoreResponse objects to and from literal XML made of a userid string element followed
 * by zero or more information elements inside one enclosing element. initialize must run first,
 * since it fetches from the registry the string and Information serializers that both directions
 * use. doDeserialize requires userid as the first child, collects the information run and then
 * demands the end of the enclosing element. doSerialize writes the same sequence, with no null
 * check on userid.
 */
package com.sun.cc.platform.user;

import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.DeserializationException;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.literal.LiteralObjectSerializerBase;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class StoreResponse_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {
    /**
     * Child element names have no namespace, while the Information XML type used for the lookup
     * has its own namespace.
     */
    private static final QName USERID_QNAME = new QName("", "userid");
    private static final QName STRING_TYPE_QNAME = SchemaConstants.QNAME_TYPE_STRING;
    /**
     * Null until initialize runs; used for the userid child.
     */
    private CombinedSerializer stringSerializer;
    private static final QName INFORMATION_QNAME = new QName("", "information");
    private static final QName INFORMATION_TYPE_QNAME = new QName("urn:cns_swup_0.5_usermgmt", "information");
    private CombinedSerializer informationSerializer;

    public StoreResponse_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public StoreResponse_LiteralSerializer(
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
        informationSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                (com.sun.cc.platform.user.Information.class),
                INFORMATION_TYPE_QNAME);
    }

    /**
     * Reads one enclosing element into a new StoreResponse, rejecting any order other than userid,
     * then information elements.
     */
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {
        com.sun.cc.platform.user.StoreResponse instance = new com.sun.cc.platform.user.StoreResponse();
        Object member = null;

        // Deserialize simple property userid
        reader.nextElementContent();
        // The call above moved the reader to the first child, which must be the userid start tag;
        // an immediate end tag or another name throws.
        if (reader.getState() == XMLReader.START) {
            QName elementName = reader.getName();
            if (reader.getState() == XMLReader.START
                && elementName.equals(USERID_QNAME)) {
                member =
                    stringSerializer.deserialize(
                        USERID_QNAME,
                        reader,
                        context);
                // No null check here, unlike the information entries, so whatever the string
                // serializer returns, null included, is stored.
                instance.setUserid((java.lang.String) member);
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
            // Keeps document order, for example four information children become an Information[4]
            // with the first child at index 0.
            instance.setInformation(
                (com.sun.cc.platform.user.Information[]) list.toArray(
                    new com.sun.cc.platform.user.Information[list.size()]));
        }

        // Ensure there are no more elements
        XMLReaderUtil.verifyReaderState(reader, XMLReader.END);

        // Reached only when the enclosing element closes right after the information run; any
        // other trailing element makes verifyReaderState throw.
        return instance;
    }

    /**
     * Writes no attributes; the cast only rejects an object that is not a StoreResponse with a
     * ClassCastException.
     */
    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        com.sun.cc.platform.user.StoreResponse instance =(com.sun.cc.platform.user.StoreResponse)obj;
        
    }

    /**
     * userid goes to stringSerializer without a null check, so that serializer decides what a null
     * value produces.
     */
    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        com.sun.cc.platform.user.StoreResponse instance =(com.sun.cc.platform.user.StoreResponse)obj;
        
        // Serialize simple property userid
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

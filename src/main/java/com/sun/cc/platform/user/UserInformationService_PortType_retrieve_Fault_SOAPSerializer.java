/*
 * Converts the retrieve operation's three fault types (AccessDeniedFault, RetrievalFailure,
 * UnknownSourceFault) to and from the SOAP fault detail element, each carried as one string-valued
 * child named Failure2, Failure7 or Failure3. initialize must run first, because it fetches the
 * string serializers that both directions use. On reading, deserializeDetail looks only at the
 * first child element, picks the fault class from its name, wraps the decoded string and skips any
 * further entries. On writing, serializeDetail picks the element name from the runtime class of
 * the value and writes that fault's single string inside the detail element.
 */
package com.sun.cc.platform.user;

import com.sun.xml.rpc.encoding.ArraySerializerBase;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPDeserializationState;
import com.sun.xml.rpc.encoding.SOAPFaultInfoSerializer;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.SerializationException;
import com.sun.xml.rpc.encoding.SerializerBase;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderUtil;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;

public class UserInformationService_PortType_retrieve_Fault_SOAPSerializer 
   extends SOAPFaultInfoSerializer 
   
{

    /**
     * Element name for the AccessDeniedFault entry, used both to match incoming detail children
     * and to name the written one.
     */
    private static final QName failure2QName = new QName("urn:cns_swup_0.5_usermgmt", "Failure2");

    /** Constant representing the XSD string type. */
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Serializer the registry returns for java.lang.String and xsd:string; deserializeDetail reads
     * through it and checks incoming xsi:type values against its XML type.
     */
    private CombinedSerializer stringSerializer;
    /**
     * Innermost layer of stringSerializer, which serializeDetail uses for writing; both fields
     * stay null until initialize has run.
     */
    private CombinedSerializer innermostStringSerializer;

    /**
     * Element name for the RetrievalFailure entry.
     */
    private static final QName failure7QName = new QName("urn:cns_swup_0.5_usermgmt", "Failure7");

    /**
     * Element name for the UnknownSourceFault entry.
     */
    private static final QName failure3QName = new QName("urn:cns_swup_0.5_usermgmt", "Failure3");

    private static final int COM_SUN_CC_PLATFORM_USER_ACCESSDENIEDFAULT_INDEX = 0;
    private static final int COM_SUN_CC_PLATFORM_USER_RETRIEVALFAILURE_INDEX = 
                         1;
    private static final int COM_SUN_CC_PLATFORM_USER_UNKNOWNSOURCEFAULT_INDEX = 
                         2;

    /**
     * Both flags go straight to the base fault serializer without change.
     */
    public UserInformationService_PortType_retrieve_Fault_SOAPSerializer(
      boolean encodeType,
      boolean isNullable) 
    {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception 
    {
        super.initialize(registry);
        // The Class for String is looked up once and cached in the static stringClass, so later
        // initialize calls reuse it.
        stringSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                                                                                 stringClass == 
                                                                                   null ? (stringClass = 
                                                                                             classForName("java.lang.String")) : stringClass, 
                                                                                 stringTypeQName);
        innermostStringSerializer = stringSerializer.getInnermostSerializer();
    }
    
    /**
     * Reads the inside of the detail element: the reader starts on the detail start tag and must
     * end on its end tag. Both unknown entry names and rejected xsi:type values go to the base
     * class's two-argument deserializeDetail.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo soapFaultInfo)
        throws Exception
		
    {
        // isComplete is never set to false, so every matched branch returns the built fault object
        // rather than state.
        boolean isComplete = true;
        Object instance = null;
		AccessDeniedFault accessDeniedFault = null;
		RetrievalFailure retrievalFailure = null;
		UnknownSourceFault unknownSourceFault = null;
        // Moves to the first child of detail; an END state here means the detail element has no
        // entries.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName entryName = reader.getName();
        // xsi:type of the entry, or null when the element carries none.
        QName elementType = SerializerBase.getType(reader);
        // An entry is accepted when it has no xsi:type, when its type equals the string
        // serializer's XML type, or when the string serializer is an array serializer and the type
        // is the SOAP-encoded Array (&& binds before ||). For example, a Failure7 entry typed
        // xsd:int fails all three tests and falls through to the final fallback.
        if (entryName.equals(failure2QName)) {
            //#accessDeniedFault
            if (elementType == null ||
                elementType.equals(stringSerializer.getXmlType()) ||
                stringSerializer instanceof ArraySerializerBase && 
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {

                // read accessDeniedFault
                java.lang.String message_accessDeniedFault_tmp = 
				(java.lang.String) 
                                    stringSerializer.deserialize(failure2QName,
                                                                 reader,
                                                                 context);
                // The decoded string, which may be null if the element was nil, becomes the
                // fault's only constructor argument.
                accessDeniedFault = 
                        new 
                          AccessDeniedFault(message_accessDeniedFault_tmp);
                // Steps past the consumed entry, then discards any extra entries, so only the
                // first child of detail is ever decoded.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                // After skipping, the reader must sit on the end tag of detail; any other state
                // makes the verify call throw.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance = (isComplete ? accessDeniedFault : state);
            }
        } else if (entryName.equals(failure7QName)) {
            //#retrievalFailure
            if (elementType == null ||
                elementType.equals(stringSerializer.getXmlType()) ||
                stringSerializer instanceof ArraySerializerBase && 
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {

                // read retrievalFailure
                java.lang.String message_retrievalFailure_tmp = 
                                (java.lang.String) 
                                    stringSerializer.deserialize(failure7QName,
                                                                 reader,
                                                                 context);
                retrievalFailure = 
                        new 
                          RetrievalFailure(message_retrievalFailure_tmp);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance = (isComplete ? retrievalFailure : state);
            }
        } else if (entryName.equals(failure3QName)) {
            //#unknownSourceFault
            if (elementType == null ||
                elementType.equals(stringSerializer.getXmlType()) ||
                stringSerializer instanceof ArraySerializerBase && 
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {

                // read unknownSourceFault
                java.lang.String message_unknownSourceFault_tmp = 
                                (java.lang.String) 
                                    stringSerializer.deserialize(failure3QName,
                                                                 reader,
                                                                 context);
                unknownSourceFault = 
                        new 
                          UnknownSourceFault(message_unknownSourceFault_tmp);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance = (isComplete ? unknownSourceFault : state);
            }
        }
        // Reached when the first entry has none of the three names, or when a known name carries
        // an unaccepted xsi:type.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes a detail element holding one string child whose name depends on which fault class the
     * value is.
     */
    protected void serializeDetail(java.lang.Object value,
                                   XMLWriter writer,
                                   SOAPSerializationContext context)
        throws Exception 
    {
        // A null value is rejected before anything is written, so no half-open detail element is
        // left behind.
        if (value == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);

        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only after the detail start tag exists, so any attribute
        // the push writes lands on that element.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);            
        }
        // The instanceof tests are tried in this order; a value matching none of them still gets
        // an empty detail element.
        if (value instanceof AccessDeniedFault)
            innermostStringSerializer.
              serialize(((com.sun.cc.platform.user.AccessDeniedFault) value).getAccessDeniedFault(),
                        failure2QName,
                        null,
                        writer,
                        context);
        else if (value instanceof RetrievalFailure)
            innermostStringSerializer.
              serialize(((com.sun.cc.platform.user.RetrievalFailure) value).getRetrievalFailure(),
                        failure7QName,
                        null,
                        writer,
                        context);
        else if (value instanceof UnknownSourceFault)
            innermostStringSerializer.
              serialize(((com.sun.cc.platform.user.UnknownSourceFault) value).getUnknownSourceFault(),
                        failure3QName,
                        null,
                        writer,
                        context);
                        // Runs for every value, whichever branch was taken, and closes the detail
                        // element opened above.
                        writer.endElement();
        // Popping only when the push returned true keeps the context's encoding-style stack
        // balanced.
        if (pushedEncodingStyle)
            context.popEncodingStyle();
            
    }
     /**
      * Lazily filled cache of the String class, shared by all instances of this serializer.
      */
     static Class stringClass;
    /**
     * Wraps Class.forName and turns a ClassNotFoundException into a NoClassDefFoundError that
     * carries the same message.
     */
    static Class classForName(java.lang.String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}

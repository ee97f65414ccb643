/*
 * Converts the store operation's five fault types (AccessDeniedFault, CreationFailure,
 * DuplicateFault, ModificationFailure, UnknownSourceFault) to and from the SOAP fault detail
 * element. Each fault travels as one string-valued child whose name (Failure2, Failure4, Failure6,
 * Failure5 or Failure3) picks the class. initialize must run before any reading or writing, since
 * it fetches the string serializers from the type-mapping registry. deserializeDetail decodes only
 * the first child of detail and skips the rest. serializeDetail picks the element name from the
 * value's runtime class and writes that fault's string.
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

public class UserInformationService_PortType_store_Fault_SOAPSerializer 
   extends SOAPFaultInfoSerializer 
   
{

    /**
     * Element name for DuplicateFault entries, used when matching on read and when naming the
     * element on write.
     */
    private static final QName failure6QName = new QName("urn:cns_swup_0.5_usermgmt", "Failure6");

    /** Constant representing the XSD string type. */
    private static final QName stringTypeQName = SchemaConstants.QNAME_TYPE_STRING;

    /**
     * Registry serializer for java.lang.String and xsd:string; reading goes through it, and its
     * XML type is what incoming xsi:type values are compared with.
     */
    private CombinedSerializer stringSerializer;
    /**
     * Innermost layer of stringSerializer, used only for writing; null until initialize runs.
     */
    private CombinedSerializer innermostStringSerializer;

    /**
     * Element name for UnknownSourceFault entries.
     */
    private static final QName failure3QName = new QName("urn:cns_swup_0.5_usermgmt", "Failure3");

    /**
     * Element name for ModificationFailure entries.
     */
    private static final QName failure5QName = new QName("urn:cns_swup_0.5_usermgmt", "Failure5");

    /**
     * Element name for AccessDeniedFault entries.
     */
    private static final QName failure2QName = new QName("urn:cns_swup_0.5_usermgmt", "Failure2");

    /**
     * Element name for CreationFailure entries.
     */
    private static final QName failure4QName = new QName("urn:cns_swup_0.5_usermgmt", "Failure4");

    /**
     * These index values are the same as those the store fault builder switches on.
     */
    private static final int COM_SUN_CC_PLATFORM_USER_DUPLICATEFAULT_INDEX = 
                         0;
    private static final int COM_SUN_CC_PLATFORM_USER_UNKNOWNSOURCEFAULT_INDEX = 
                         1;
    private static final int COM_SUN_CC_PLATFORM_USER_MODIFICATIONFAILURE_INDEX = 
                         2;
    private static final int COM_SUN_CC_PLATFORM_USER_ACCESSDENIEDFAULT_INDEX = 
                         3;
    private static final int COM_SUN_CC_PLATFORM_USER_CREATIONFAILURE_INDEX = 
                         4;

    /**
     * The encodeType and isNullable flags go straight to the base fault serializer.
     */
    public UserInformationService_PortType_store_Fault_SOAPSerializer(
      boolean encodeType,
      boolean isNullable) 
    {
        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception 
    {
        super.initialize(registry);
        // The String class is resolved on first use and kept in the static stringClass, so
        // repeated initialize calls skip the lookup.
        stringSerializer = 
            (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("",
                                                                                 stringClass == 
                                                                                   null ? (stringClass = 
                                                                                             classForName("java.lang.String")) : stringClass, 
                                                                                 stringTypeQName);
        // The innermost serializer is taken from the outer one here, so the two always refer to
        // the same registry entry.
        innermostStringSerializer = stringSerializer.getInnermostSerializer();
    }
    
    /**
     * Reads the inside of the detail element, from its start tag to its end tag. The first child's
     * name picks one of five branches, each reading one string and wrapping it in the matching
     * fault class; anything else is handed to the base class's two-argument deserializeDetail.
     */
    protected Object deserializeDetail(SOAPDeserializationState state,
                                       XMLReader reader,
                                       SOAPDeserializationContext context,
                                       SOAPFaultInfo soapFaultInfo)
        throws Exception
		
    {
        // Nothing here sets this to false, so the ternaries below always return the fault object
        // and never state.
        boolean isComplete = true;
        Object instance = null;
		DuplicateFault duplicateFault = null;
		UnknownSourceFault unknownSourceFault = null;
		ModificationFailure modificationFailure = null;
		AccessDeniedFault accessDeniedFault = null;
		CreationFailure creationFailure = null;
        // Advances to the first child of detail; END at this point means detail is empty, and the
        // base method handles it.
        reader.nextElementContent();
        if (reader.getState() == XMLReader.END)
            return deserializeDetail(reader, context);
        // Anything other than a start tag here, such as stray text, makes the verify call throw.
        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);
        QName entryName = reader.getName();
        // xsi:type of the entry, or null when none is given.
        QName elementType = SerializerBase.getType(reader);
        // Names are matched with QName.equals, so both the namespace and the local part must
        // agree. Within each branch, an entry passes with no xsi:type, with the string
        // serializer's XML type, or with SOAP-encoded Array when that serializer is an array
        // serializer.
        if (entryName.equals(failure2QName)) {
            //#accessDeniedFault
            if (elementType == null ||
                elementType.equals(stringSerializer.getXmlType()) ||
                stringSerializer instanceof ArraySerializerBase && 
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {

                // read accessDeniedFault
                java.lang.String message_accessDeniedFault_tmp = (java.lang.String) 
                                    stringSerializer.deserialize(failure2QName,
                                                                 reader,
                                                                 context);
                // The decoded string becomes the only constructor argument of the fault.
                accessDeniedFault = 
                        new 
                          AccessDeniedFault(message_accessDeniedFault_tmp);
                // Steps past the entry just read, then skips any further entries, so a detail
                // holding several children yields only the first.
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                // The reader must now be on the closing tag of detail, or verification throws.
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance = (isComplete ? accessDeniedFault : state);
            }
        } else if (entryName.equals(failure4QName)) {
            //#creationFailure
            if (elementType == null ||
                elementType.equals(stringSerializer.getXmlType()) ||
                stringSerializer instanceof ArraySerializerBase && 
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {

                // read creationFailure
                java.lang.String message_creationFailure_tmp = (java.lang.String) 
                                    stringSerializer.deserialize(failure4QName,
                                                                 reader,
                                                                 context);
                // Same pattern as above: the Failure4 string is wrapped as a CreationFailure.
                creationFailure = 
                        new 
                          CreationFailure(message_creationFailure_tmp);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance = (isComplete ? creationFailure : state);
            }
        } else if (entryName.equals(failure6QName)) {
            //#duplicateFault
            if (elementType == null ||
                elementType.equals(stringSerializer.getXmlType()) ||
                stringSerializer instanceof ArraySerializerBase && 
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {

                // read duplicateFault
                java.lang.String message_duplicateFault_tmp = (java.lang.String) 
                                    stringSerializer.deserialize(failure6QName,
                                                                 reader,
                                                                 context);
                // A Failure6 entry becomes a DuplicateFault carrying the decoded string.
                duplicateFault = 
                        new 
                          DuplicateFault(message_duplicateFault_tmp);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance = (isComplete ? duplicateFault : state);
            }
        } else if (entryName.equals(failure5QName)) {
            //#modificationFailure
            if (elementType == null ||
                elementType.equals(stringSerializer.getXmlType()) ||
                stringSerializer instanceof ArraySerializerBase && 
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {

                // read modificationFailure
                java.lang.String message_modificationFailure_tmp = (java.lang.String) 
                                    stringSerializer.deserialize(failure5QName,
                                                                 reader,
                                                                 context);
                // A Failure5 entry becomes a ModificationFailure carrying the decoded string.
                modificationFailure = 
                        new 
                          ModificationFailure(message_modificationFailure_tmp);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance = (isComplete ? modificationFailure : state);
            }
        } else if (entryName.equals(failure3QName)) {
            //#unknownSourceFault
            if (elementType == null ||
                elementType.equals(stringSerializer.getXmlType()) ||
                stringSerializer instanceof ArraySerializerBase && 
                elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY)) {

                // read unknownSourceFault
                java.lang.String message_unknownSourceFault_tmp = (java.lang.String) 
                                    stringSerializer.deserialize(failure3QName,
                                                                 reader,
                                                                 context);
                // A Failure3 entry becomes an UnknownSourceFault carrying the decoded string.
                unknownSourceFault = 
                        new 
                          UnknownSourceFault(message_unknownSourceFault_tmp);
                reader.nextElementContent();
                skipRemainingDetailEntries(reader);
                XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
                return instance = (isComplete ? unknownSourceFault : state);
            }
        }
        // Fallback for an unknown first entry name, or for a known name whose xsi:type failed the
        // check. For example, Failure6 typed xsd:int is not read as a DuplicateFault but ends up
        // here.
        return deserializeDetail(reader, context);
    }

    /**
     * Writes a detail element that holds one string child, named after the matching fault class.
     */
    protected void serializeDetail(java.lang.Object value,
                                   XMLWriter writer,
                                   SOAPSerializationContext context)
        throws Exception 
    {
        // A null value throws before the detail start tag is written.
        if (value == null)
            throw new SerializationException("soap.unexpectedNull");
        writer.startElement(DETAIL_QNAME);

        boolean pushedEncodingStyle = false;
        // The encoding style is pushed only when one is configured, and only after detail has been
        // opened.
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);            
        }
        // The five instanceof tests run in this order; if none matches, the detail element is
        // written with no child.
        if (value instanceof AccessDeniedFault)
            innermostStringSerializer.
              serialize(((com.sun.cc.platform.user.AccessDeniedFault) value).getAccessDeniedFault(),
                        failure2QName,
                        null,
                        writer,
                        context);
        else if (value instanceof CreationFailure)
            innermostStringSerializer.
              serialize(((com.sun.cc.platform.user.CreationFailure) value).getCreationFailure(),
                        failure4QName,
                        null,
                        writer,
                        context);
        else if (value instanceof DuplicateFault)
            innermostStringSerializer.
              serialize(((com.sun.cc.platform.user.DuplicateFault) value).getDuplicateFault(),
                        failure6QName,
                        null,
                        writer,
                        context);
        else if (value instanceof ModificationFailure)
            innermostStringSerializer.
              serialize(((com.sun.cc.platform.user.ModificationFailure) value).getModificationFailure(),
                        failure5QName,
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
                        // Runs unconditionally after the if-else chain, closing detail whichever
                        // branch ran.
                        writer.endElement();
        // The pop happens only if the push actually took effect, which keeps the context's stack
        // balanced.
        if (pushedEncodingStyle)
            context.popEncodingStyle();
            
    }
     /**
      * Static cache of the String class, shared by all instances and filled on the first
      * initialize.
      */
     static Class stringClass;
    /**
     * Class.forName wrapper that turns a missing class into a NoClassDefFoundError with the same
     * message.
     */
    static Class classForName(java.lang.String s) {
        try {
            return Class.forName(s);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}

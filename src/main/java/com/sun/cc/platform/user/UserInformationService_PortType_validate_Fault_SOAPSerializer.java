/*
 * Maps the SOAP fault detail of the validate operation to and from a ValidationFailure exception.
 * On read, deserializeDetail inspects the first detail entry: a Failure1 element of string type
 * becomes the exception message and any later entries are skipped. Any other first entry goes to
 * the base class's generic detail handling. On write, serializeDetail puts the failure message
 * inside a Failure1 element within the detail element. initialize must run before either
 * direction, since both use the string serializers it stores.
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

public class UserInformationService_PortType_validate_Fault_SOAPSerializer
    extends SOAPFaultInfoSerializer {

    /**
     * Element name that carries the failure message, used both when reading and when writing.
     */
    private static final QName failure1QName =
        new QName("urn:cns_swup_0.5_usermgmt", "Failure1");

    private static final QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;

    /**
     * String serializer taken from the literal mapping; its XML type is what deserializeDetail
     * accepts for Failure1.
     */
    private CombinedSerializer stringSerializer;

    /**
     * Innermost layer of stringSerializer, fetched once in initialize and used only for writing.
     */
    private CombinedSerializer innermostStringSerializer;

    private static final int COM_SUN_CC_PLATFORM_USER_VALIDATIONFAILURE_INDEX =
        0;

    public UserInformationService_PortType_validate_Fault_SOAPSerializer(
        boolean encodeType,
        boolean isNullable) {

        super(encodeType, isNullable);
    }

    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        // The base class is initialized first so its generic detail handling is ready for the
        // fallback paths.
        super.initialize(registry);

        stringSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                (stringClass == null)
                    ? (stringClass = classForName("java.lang.String"))
                    : stringClass,
                stringTypeQName);
        innermostStringSerializer = stringSerializer.getInnermostSerializer();
    }

    protected Object deserializeDetail(
        SOAPDeserializationState state,
        XMLReader reader,
        SOAPDeserializationContext context,
        SOAPFaultInfo faultInfo)
        throws Exception {

        QName elementName;
        QName elementType;

        // Moves from the detail start tag to its first child, or to the detail end tag if there
        // are no children.
        reader.nextElementContent();

        // An empty detail carries no Failure1 entry, so it is handed to the generic handling.
        if (reader.getState() == XMLReader.END) {
            return deserializeDetail(reader, context);
        }

        XMLReaderUtil.verifyReaderState(reader, XMLReader.START);

        elementName = reader.getName();
        elementType = SerializerBase.getType(reader);

        // Accepted when there is no xsi:type, when the type equals the string type, or when the
        // serializer is an array serializer and the type is the SOAP-encoded array. For example,
        // <Failure1>bad password</Failure1> with no type attribute yields ValidationFailure("bad
        // password").
        if (elementName.equals(failure1QName)
            && (elementType == null
                || elementType.equals(stringSerializer.getXmlType())
                || (stringSerializer instanceof ArraySerializerBase)
                    && elementType.equals(SOAPConstants.QNAME_ENCODING_ARRAY))) {

            Object fault =
                stringSerializer.deserialize(
                    failure1QName,
                    reader,
                    context);
            // The cast relies on the string serializer returning a String.
            ValidationFailure validationFailure =
                new ValidationFailure((String) fault);
            // Steps past Failure1, drops any further entries and requires the reader to finish on
            // the detail end tag.
            reader.nextElementContent();
            skipRemainingDetailEntries(reader);
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
            return validationFailure;
        } else {
            return deserializeDetail(reader, context);
        }
    }

    protected void serializeDetail(
        Object detail,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {
        // A null detail is rejected before anything is written.
        if (detail == null) {
            throw new SerializationException("soap.unexpectedNull");
        }
        writer.startElement(DETAIL_QNAME);

        // Records whether the push changed the context, so the pop below happens only in that
        // case.
        boolean pushedEncodingStyle = false;
        if (encodingStyle != null) {
            pushedEncodingStyle = context.pushEncodingStyle(encodingStyle, writer);
        }

        // A detail that is not a ValidationFailure produces an empty detail element.
        if (detail instanceof ValidationFailure) {
            innermostStringSerializer.serialize(
                ((ValidationFailure) detail).getValidationFailure(),
            failure1QName,
            null,
            writer,
            context);
        }

        writer.endElement();

        // Popped only after the detail end tag, so the pushed style covers the whole element.
        if (pushedEncodingStyle) {
            context.popEncodingStyle();
        }
    }

    static Class stringClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, which lets the lazy
     * class lookups run without try/catch.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

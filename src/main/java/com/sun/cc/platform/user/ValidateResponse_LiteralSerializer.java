/*
 * Reads and writes ValidateResponse as a literal element whose only child is a required token
 * string. doDeserialize expects exactly one child named token with no namespace, and rejects a
 * missing, null or differently named child. doSerialize writes the token under the same name and
 * refuses a null token. initialize must run first, because both paths use the string serializer it
 * looks up in the literal mapping.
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

public class ValidateResponse_LiteralSerializer
    extends LiteralObjectSerializerBase
    implements Initializable {

    /**
     * The namespace is empty, so the token child must be unqualified both on read and on write.
     */
    private static final QName tokenQName =
        new QName("", "token");

    private static final QName stringTypeQName =
        SchemaConstants.QNAME_TYPE_STRING;

    private CombinedSerializer stringSerializer;

    public ValidateResponse_LiteralSerializer(QName type, String encodingStyle) {
        this(type, encodingStyle, false);
    }

    public ValidateResponse_LiteralSerializer(
        QName type,
        String encodingStyle,
        boolean encodeType) {

        super(type, true, encodingStyle, encodeType);
    }

    /**
     * Looks up the string serializer in the literal mapping, loading the String class by name on
     * first use and caching it in stringClass.
     */
    public void initialize(InternalTypeMappingRegistry registry)
        throws Exception {

        stringSerializer =
            (CombinedSerializer) registry.getSerializer(
                "",
                (stringClass == null)
                    ? (stringClass = classForName("java.lang.String"))
                    : stringClass,
                stringTypeQName);
    }

    /**
     * For <validateResponse><token>abc</token></validateResponse>, the first nextElementContent
     * reaches the token start tag and the string serializer returns "abc". The second call then
     * reaches the parent end tag, which passes the END check and returns a ValidateResponse with
     * token "abc".
     */
    public Object doDeserialize(
        XMLReader reader,
        SOAPDeserializationContext context)
        throws Exception {

        ValidateResponse instance =
            new ValidateResponse();

        Object member = null;
        QName elementName;

        reader.nextElementContent();

        elementName = reader.getName();

        // An empty parent element leaves the reader on its end tag, which is reported as a missing
        // element using the parent's name.
        if (reader.getState() == XMLReader.START) {

            if (elementName.equals(tokenQName)) {
                member =
                    stringSerializer.deserialize(
                        tokenQName,
                        reader,
                        context);
                // A null token is rejected even though the element was present.
                if (member == null) {
                    throw new DeserializationException("literal.unexpectedNull");
                }
                instance.setToken((java.lang.String) member);
            } else {
                throw new DeserializationException(
                    "literal.unexpectedElementName",
                    new Object[] { tokenQName, reader.getName()});
            }
            reader.nextElementContent();

            // A second child leaves the reader on a START tag, so it fails here.
            XMLReaderUtil.verifyReaderState(reader, XMLReader.END);
        } else {
            throw new DeserializationException(
                "literal.expectedElementName",
                reader.getName().toString());
        }
        return instance;
    }

    public void doSerializeAttributes(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        ValidateResponse instance =
            (ValidateResponse) obj;
    }

    public void doSerialize(
        Object obj,
        XMLWriter writer,
        SOAPSerializationContext context)
        throws Exception {

        ValidateResponse instance =
            (ValidateResponse) obj;

        // The null check comes before any writing, so no partial child element is produced.
        if (instance.getToken() == null) {
            throw new SerializationException("literal.unexpectedNull");
        }
        stringSerializer.serialize(
            instance.getToken(),
            tokenQName,
            null,
            writer,
            context);
    }

    static Class stringClass;

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

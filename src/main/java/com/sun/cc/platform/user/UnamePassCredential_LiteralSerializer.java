/*
 * Converts a UnamePassCredential to and from literal XML that holds exactly two child elements,
 * userid then password, both xsd:string with no namespace. The string serializer both fields use
 * is only set by initialize, so the registry must call it before any serialize or deserialize
 * call. doDeserialize reads the children in a fixed order and rejects a missing, reordered, extra
 * or null element. doSerialize writes them in the same order and rejects null values.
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

public class UnamePassCredential_LiteralSerializer extends LiteralObjectSerializerBase implements Initializable {
  private static final javax.xml.namespace.QName ns1_userid_QNAME =
    new QName("", "userid");
  private static final javax.xml.namespace.QName ns2_string_TYPE_QNAME =
    SchemaConstants.QNAME_TYPE_STRING;
  /**
   * Left null until initialize runs. This one serializer handles both the userid and password
   * elements.
   */
  private com.sun.xml.rpc.encoding.CombinedSerializer
    ns2_myns2_string__java_lang_String_String_Serializer;
  private static final javax.xml.namespace.QName ns1_password_QNAME =
    new QName("", "password");

  public UnamePassCredential_LiteralSerializer(
    javax.xml.namespace.QName type,
    String encodingStyle) {
    // Defaults encodeType to false.
    this(type, encodingStyle, false);
  }

  public UnamePassCredential_LiteralSerializer(
    javax.xml.namespace.QName type,
    String encodingStyle,
    boolean encodeType) {
    super(type, true, encodingStyle, encodeType);
  }

  public void initialize(InternalTypeMappingRegistry registry)
    throws Exception {
    // Looked up with an empty encoding style, the String class and the xsd:string type name.
    ns2_myns2_string__java_lang_String_String_Serializer =
      (com.sun.xml.rpc.encoding.CombinedSerializer)registry.getSerializer(
        "",
        java.lang.String.class,
        ns2_string_TYPE_QNAME);
  }

  public java.lang.Object doDeserialize(
    com.sun.xml.rpc.streaming.XMLReader reader,
    com.sun.xml.rpc.encoding.SOAPDeserializationContext context)
    throws Exception {
    UnamePassCredential instance = new UnamePassCredential();
    java.lang.Object member = null;
    QName elementName;
    // Moves the reader to the first child of the credential element, where userid must appear.
    reader.nextElementContent();
    elementName = reader.getName();
    if (reader.getState() == XMLReader.START) {
      if (elementName.equals(ns1_userid_QNAME)) {
        member =
          ns2_myns2_string__java_lang_String_String_Serializer.deserialize(
            ns1_userid_QNAME,
            reader,
            context);
        // A child element that deserializes to null is rejected, so both fields are mandatory on
        // input.
        if (member == null) {
          throw new DeserializationException(
            "literal.unexpectedNull");
        }
        instance.setUserid((java.lang.String)member);
        // Steps past the userid element so the reader sits on the element expected to be password.
        reader.nextElementContent();
        elementName = reader.getName();
        if (reader.getState() == XMLReader.START) {
          if (elementName.equals(ns1_password_QNAME)) {
            member =
              ns2_myns2_string__java_lang_String_String_Serializer.
                deserialize(
                  ns1_password_QNAME,
                  reader,
                  context);
            if (member == null) {
              throw new DeserializationException(
                "literal.unexpectedNull");
            }
            instance.setPassword((java.lang.String)member);
            // After password the reader must be at the END of the enclosing element, so a third
            // child element, for example, makes verifyReaderState fail.
            reader.nextElementContent();
            XMLReaderUtil.verifyReaderState(
              reader,
              XMLReader.END);
            return instance;
          } else {
            // The exception carries both the expected name and the name actually found.
            throw new DeserializationException(
              "literal.unexpectedElementName",
              new Object[]{ns1_password_QNAME, reader.getName()});
          }
        } else {
          // Reached when the reader finds no start tag where password should begin, for example
          // when the credential ends right after userid.
          throw new DeserializationException(
            "literal.expectedElementName",
            reader.getName().toString());
        }
      } else {
        throw new DeserializationException(
          "literal.unexpectedElementName",
          new Object[]{ns1_userid_QNAME, reader.getName()});
      }
    } else {
      throw new DeserializationException(
        "literal.expectedElementName",
        reader.getName().toString());
    }
  }

  public void doSerializeAttributes(
    java.lang.Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
    throws Exception {
    // The credential has no XML attributes, so nothing is written here; the cast still fails for
    // an object of another type.
    UnamePassCredential instance = (UnamePassCredential)obj;
  }

  public void doSerialize(
    java.lang.Object obj,
    com.sun.xml.rpc.streaming.XMLWriter writer,
    com.sun.xml.rpc.encoding.SOAPSerializationContext context)
    throws Exception {
    UnamePassCredential instance = (UnamePassCredential)obj;
    // Each value is checked just before it is written, so a null password only fails after userid
    // has already gone to the writer.
    if (instance.getUserid() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.getUserid(),
      ns1_userid_QNAME,
      null,
      writer,
      context);
    if (instance.getPassword() == null) {
      throw new SerializationException("literal.unexpectedNull");
    }
    // Writing password second keeps the element order that doDeserialize requires.
    ns2_myns2_string__java_lang_String_String_Serializer.serialize(
      instance.getPassword(),
      ns1_password_QNAME,
      null,
      writer,
      context);
  }
}

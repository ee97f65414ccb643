/*
 * Builds the type mapping registry that the service hands to its base class. Starting from the
 * standard registry, it registers in the literal mapping each generated literal serializer for a
 * data class under that class's XML type. It also registers a fragment serializer that maps
 * SOAPElement to the schema ur-type. Each serializer instance is wrapped in singleton factories,
 * so the same object both writes and reads its type. Class objects are looked up by name on first
 * use and cached in static fields.
 */
package com.sun.cc.platform.user;

import com.sun.xml.rpc.client.BasicService;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.SerializerConstants;
import com.sun.xml.rpc.encoding.SingletonDeserializerFactory;
import com.sun.xml.rpc.encoding.SingletonSerializerFactory;
import com.sun.xml.rpc.encoding.literal.LiteralFragmentSerializer;
import com.sun.xml.rpc.wsdl.document.schema.SchemaConstants;

import javax.xml.namespace.QName;
import javax.xml.rpc.encoding.Deserializer;
import javax.xml.rpc.encoding.Serializer;
import javax.xml.rpc.encoding.TypeMapping;
import javax.xml.rpc.encoding.TypeMappingRegistry;

public class UserInformationService_Service_SerializerRegistry
    implements SerializerConstants {

    /**
     * Builds a new registry on each call; only the Class lookups are cached across calls.
     */
    public TypeMappingRegistry getRegistry() {

        TypeMappingRegistry registry =
            BasicService.createStandardTypeMappingRegistry();
        // All registrations below go into the mapping for the empty encoding style, i.e. literal.
        TypeMapping mapping = registry.getTypeMapping("");
        // qname and serializer are reused for every registration, so each pair is reassigned
        // together just before its registerSerializer call.
        QName qname = null;
        CombinedSerializer serializer = null;
        // Every data type shares the same namespace; the local name is the XML type under which
        // both writing and reading look the serializer up.
        qname =
            new QName("urn:cns_swup_0.5_usermgmt", "metaInformation");
        serializer =
            new MetaInformation_LiteralSerializer(qname, "", false);
        registerSerializer(
            mapping,
            (metaInformationClass == null)
                ? (metaInformationClass =
                    classForName("com.sun.cc.platform.user.MetaInformation"))
                : metaInformationClass,
            qname,
            serializer);
        qname = new QName("urn:cns_swup_0.5_usermgmt", "information");
        serializer =
            new Information_LiteralSerializer(qname, "", false);
        registerSerializer(
            mapping,
            (informationClass == null)
                ? (informationClass =
                    classForName("com.sun.cc.platform.user.Information"))
                : informationClass,
            qname,
            serializer);
        qname = new QName("urn:cns_swup_0.5_usermgmt", "storeResponse");
        serializer =
            new StoreResponse_LiteralSerializer(qname, "", false);
        registerSerializer(
            mapping,
            (storeResponseClass == null)
                ? (storeResponseClass =
                    classForName("com.sun.cc.platform.user.StoreResponse"))
                : storeResponseClass,
            qname,
            serializer);
        qname = new QName("urn:cns_swup_0.5_usermgmt", "unamePassCredential");
        serializer =
            new UnamePassCredential_LiteralSerializer(qname, "", false);
        registerSerializer(
            mapping,
            (unamePassCredentialClass == null)
                ? (unamePassCredentialClass =
                    classForName("com.sun.cc.platform.user.UnamePassCredential"))
                : unamePassCredentialClass,
            qname,
            serializer);
        qname = new QName("urn:cns_swup_0.5_usermgmt", "storeRequest");
        serializer =
            new StoreRequest_LiteralSerializer(qname, "", false);
        registerSerializer(
            mapping,
            (storeRequestClass == null)
                ? (storeRequestClass =
                    classForName("com.sun.cc.platform.user.StoreRequest"))
                : storeRequestClass,
            qname,
            serializer);
        // The ur-type entry lets content of any type travel as a SOAPElement fragment, in the
        // literal style without type encoding.
        serializer =
            new LiteralFragmentSerializer(
                SchemaConstants.QNAME_TYPE_URTYPE,
                false,
                "");
        // The key here is the ur-type name, not qname, which still holds the previous storeRequest
        // value.
        registerSerializer(
            mapping,
            (soapElementClass == null)
                ? (soapElementClass = classForName("javax.xml.soap.SOAPElement"))
                : soapElementClass,
            SchemaConstants.QNAME_TYPE_URTYPE,
            serializer);
        qname = new QName("urn:cns_swup_0.5_usermgmt", "schema");
        serializer = new Schema_LiteralSerializer(qname, "", false);
        registerSerializer(
            mapping,
            (schemaClass == null)
                ? (schemaClass = classForName("com.sun.cc.platform.user.Schema"))
                : schemaClass,
            qname,
            serializer);
        qname = new QName("urn:cns_swup_0.5_usermgmt", "retrieveRequest");
        serializer =
            new RetrieveRequest_LiteralSerializer(qname, "", false);
        registerSerializer(
            mapping,
            (retrieveRequestClass == null)
                ? (retrieveRequestClass =
                    classForName("com.sun.cc.platform.user.RetrieveRequest"))
                : retrieveRequestClass,
            qname,
            serializer);
        qname = new QName("urn:cns_swup_0.5_usermgmt", "validateResponse");
        // The arguments are the XML type, the empty literal encoding style and encodeType false,
        // matching ValidateResponse_LiteralSerializer's three-argument constructor.
        serializer =
            new ValidateResponse_LiteralSerializer(qname, "", false);
        registerSerializer(
            mapping,
            (validateResponseClass == null)
                ? (validateResponseClass =
                    classForName("com.sun.cc.platform.user.ValidateResponse"))
                : validateResponseClass,
            qname,
            serializer);
        qname = new QName("urn:cns_swup_0.5_usermgmt", "retrieveResponse");
        serializer =
            new RetrieveResponse_LiteralSerializer(qname, "", false);
        registerSerializer(
            mapping,
            (retrieveResponseClass == null)
                ? (retrieveResponseClass =
                    classForName("com.sun.cc.platform.user.RetrieveResponse"))
                : retrieveResponseClass,
            qname,
            serializer);
        // The returned registry holds the standard mappings plus the ten registrations above.
        return registry;
    }

    /**
     * Every serializer passed in must also implement Deserializer, or the cast throws
     * ClassCastException. The same instance is returned for every lookup in either direction.
     */
    private static void registerSerializer(
        TypeMapping mapping,
        Class javaType,
        QName xmlType,
        Serializer ser) {
        mapping.register(
            javaType,
            xmlType,
            new SingletonSerializerFactory(ser),
            new SingletonDeserializerFactory((Deserializer) ser));
    }

    /**
     * These fields cache the Class objects so each one is looked up only once. Concurrent first
     * calls may each run Class.forName, which returns the same Class for the same loader.
     */
    static Class metaInformationClass;

    static Class informationClass;

    static Class storeResponseClass;

    static Class unamePassCredentialClass;

    static Class storeRequestClass;

    static Class soapElementClass;

    static Class schemaClass;

    static Class retrieveRequestClass;

    static Class validateResponseClass;

    static Class retrieveResponseClass;

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the inline lookups
     * need no try/catch.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}

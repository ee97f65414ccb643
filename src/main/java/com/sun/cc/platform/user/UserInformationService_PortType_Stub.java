/*
 * Client-side SOAP stub for a user-information service with four operations: query, store,
 * validate and retrieve. Each public operation packs its arguments into a request bean and tags
 * the outgoing request with an operation code. It then attaches the bean, with its serializer, as
 * the message body and sends it to the address held in the endpoint property. When the reply is
 * read, _readFirstBodyElement and _readBodyFaultElement switch on that same code to pick the
 * response or fault deserializer, and the calling method unwraps and casts the decoded body. The
 * serializer fields stay null until _initialize fills them from a type-mapping registry, so it has
 * to run before any operation is invoked.
 */
package com.sun.cc.platform.user;

import com.sun.xml.rpc.client.SenderException;
import com.sun.xml.rpc.client.StreamingSenderState;
import com.sun.xml.rpc.client.StubBase;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.soap.message.InternalSOAPMessage;
import com.sun.xml.rpc.soap.message.SOAPBlockInfo;
import com.sun.xml.rpc.soap.message.SOAPHeaderBlockInfo;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.util.HeaderFaultException;

import java.rmi.RemoteException;

import javax.xml.rpc.JAXRPCException;
import javax.xml.rpc.handler.HandlerChain;

/**
 * Every operation uses the inherited _start, _send, _getProperty and _setProperty in one fixed
 * order: start a state, fill the request, send, then read the response from the same state.
 */
public class UserInformationService_PortType_Stub extends StubBase implements com.sun.cc.platform.user.UserInformationService_PortType {
    private static final javax.xml.namespace.QName _portName = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "UserInformationServicePort");
    /**
     * Operation codes stored on each request; the two read-side switches compare against them, so
     * the four values must stay distinct and each public method must set its own code before
     * sending.
     */
    private static final int query_OPCODE = 0;
    private static final int store_OPCODE = 1;
    private static final int validate_OPCODE = 2;
    private static final int retrieve_OPCODE = 3;
    /**
     * Fault deserializers exist only for the three operations that declare service faults; query
     * has none, so its faults go to the base-class reader. Each wraps a generated serializer in
     * ReferenceableSerializerImpl and must receive initialize(registry) in _initialize before use.
     */
    private final com.sun.xml.rpc.encoding.CombinedSerializer myUserInformationService_PortType_store_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.sun.cc.platform.user.UserInformationService_PortType_store_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myUserInformationService_PortType_validate_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.sun.cc.platform.user.UserInformationService_PortType_validate_Fault_SOAPSerializer(true, false));
    private final com.sun.xml.rpc.encoding.CombinedSerializer myUserInformationService_PortType_retrieve_Fault_SOAPSerializer = new com.sun.xml.rpc.encoding.ReferenceableSerializerImpl(false, new com.sun.cc.platform.user.UserInformationService_PortType_retrieve_Fault_SOAPSerializer(true, false));
    /** javax.xml.namespace.QName for the EII queryInformation(elem) */
    private static final javax.xml.namespace.QName ns1_query_queryInformation_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "queryInformation");
    /** javax.xml.namespace.QName for the type metaInformation */
    private static final javax.xml.namespace.QName ns1_metaInformation_TYPE_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "metaInformation");
    /** com.sun.cc.platform.user.MetaInformation => (,,) for queryInformation */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myMetaInformation_LiteralSerializer;
    /** javax.xml.namespace.QName for the EII storeRequest(elem) */
    private static final javax.xml.namespace.QName ns1_store_storeRequest_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "storeRequest");
    /** javax.xml.namespace.QName for the type storeRequest */
    private static final javax.xml.namespace.QName ns1_storeRequest_TYPE_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "storeRequest");
    /** com.sun.cc.platform.user.StoreRequest => (,,) for storeRequest */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myStoreRequest_LiteralSerializer;
    /** javax.xml.namespace.QName for the EII storeResponse(elem) */
    private static final javax.xml.namespace.QName ns1_store_storeResponse_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "storeResponse");
    /** javax.xml.namespace.QName for the type storeResponse */
    private static final javax.xml.namespace.QName ns1_storeResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "storeResponse");
    /** com.sun.cc.platform.user.StoreResponse => (,,) for storeResponse */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myStoreResponse_LiteralSerializer;
    /** javax.xml.namespace.QName for the EII validateRequest(elem) */
    private static final javax.xml.namespace.QName ns1_validate_validateRequest_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "validateRequest");
    /** javax.xml.namespace.QName for the type unamePassCredential */
    private static final javax.xml.namespace.QName ns1_unamePassCredential_TYPE_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "unamePassCredential");
    /** com.sun.cc.platform.user.UnamePassCredential => (,,) for unamePassCredential */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myUnamePassCredential_LiteralSerializer;
    /** javax.xml.namespace.QName for the EII validateResponse(elem) */
    private static final javax.xml.namespace.QName ns1_validate_validateResponse_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "validateResponse");
    /** javax.xml.namespace.QName for the type validateResponse */
    private static final javax.xml.namespace.QName ns1_validateResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "validateResponse");
    /** com.sun.cc.platform.user.ValidateResponse => (,,) for validateResponse */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myValidateResponse_LiteralSerializer;
    /** javax.xml.namespace.QName for the EII retrieveRequest(elem) */
    private static final javax.xml.namespace.QName ns1_retrieve_retrieveRequest_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "retrieveRequest");
    /** javax.xml.namespace.QName for the type retrieveRequest */
    private static final javax.xml.namespace.QName ns1_retrieveRequest_TYPE_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "retrieveRequest");
    /** com.sun.cc.platform.user.RetrieveRequest => (,,) for retrieveRequest */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myRetrieveRequest_LiteralSerializer;
    /** javax.xml.namespace.QName for the EII retrieveResponse(elem) */
    private static final javax.xml.namespace.QName ns1_retrieve_retrieveResponse_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "retrieveResponse");
    /** javax.xml.namespace.QName for the type retrieveResponse */
    private static final javax.xml.namespace.QName ns1_retrieveResponse_TYPE_QNAME = new javax.xml.namespace.QName("urn:cns_swup_0.5_usermgmt", "retrieveResponse");
    /** com.sun.cc.platform.user.RetrieveResponse => (,,) for retrieveResponse */
    private com.sun.xml.rpc.encoding.CombinedSerializer ns1_myRetrieveResponse_LiteralSerializer;
    /** all used namespaces */
    private static final String[] myNamespace_declarations = new String[] {
        "ns0", "urn:cns_swup_0.5_usermgmt", 
    };
    /** all understood headers */
    private static final javax.xml.namespace.QName[] understoodHeaderNames = new javax.xml.namespace.QName[] { 
    };
    
    /**
     * Sets the endpoint address property to a fixed placeholder; every operation rereads this
     * property at send time, so a later _setProperty call on the same key changes where the
     * following calls go.
     */
    public UserInformationService_PortType_Stub(HandlerChain handlerChain) {
        super(handlerChain);
        _setProperty("javax.xml.rpc.service.endpoint.address", "REPLACE_WITH_ACTUAL_URL");
        
    }
    
    /**
     * Sends both schema arrays as one MetaInformation body element named queryInformation and
     * returns the MetaInformation decoded from the reply.
     */
    public com.sun.cc.platform.user.MetaInformation query(com.sun.cc.platform.user.Schema[] canRetrieve,com.sun.cc.platform.user.Schema[] canUpdate) throws java.rmi.RemoteException {
        try {
            // A fresh state is started per call, so each invocation works on its own request and
            // response objects.
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // _readFirstBodyElement later switches on this code to decode the reply; omitting it
            // or setting another operation's code would decode the response with the wrong
            // serializer.
            _request.setOperationCode(query_OPCODE);
            com.sun.cc.platform.user.MetaInformation queryInformation = new com.sun.cc.platform.user.MetaInformation();
            queryInformation.setCanRetrieve(canRetrieve);
            queryInformation.setCanUpdate(canUpdate);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_query_queryInformation_QNAME);
            bodyBlock.setValue(queryInformation);
            // This field is still null if _initialize has not run yet.
            bodyBlock.setSerializer(ns1_myMetaInformation_LiteralSerializer);
            _request.setBody(bodyBlock);
            
            // The SOAPAction value is empty, the same for all four operations.
            _state.getMessageContext().setProperty("http.soap.action", "");
            // Sends to whatever address the endpoint property holds at this moment.
            _send(
                (String) _getProperty("javax.xml.rpc.service.endpoint.address"),
                _state
            );
            com.sun.cc.platform.user.MetaInformation _result = null;
            // The body read here is the block that the _deserialize_ method chosen by this call's
            // operation code stored on the response.
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock = _response.getBody();
            Object _responseObj = _responseBlock.getValue();
            // The body value may be either the finished object or a deserialization state whose
            // instance is taken out here; a value of any other type fails the cast with
            // ClassCastException, which the RuntimeException branch below rethrows as is.
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.sun.cc.platform.user.MetaInformation) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance();
            } else {
                _result = (com.sun.cc.platform.user.MetaInformation) _responseObj;
            }
            return _result;
        } catch (RemoteException e) {
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Sends token, userid and the information array as a storeRequest element and returns the
     * decoded StoreResponse; the service faults listed in the throws clause reach the caller as
     * their own types.
     */
    public com.sun.cc.platform.user.StoreResponse store(java.lang.String token,java.lang.String userid,com.sun.cc.platform.user.Information[] information) throws com.sun.cc.platform.user.DuplicateFault,com.sun.cc.platform.user.UnknownSourceFault,com.sun.cc.platform.user.ModificationFailure,com.sun.cc.platform.user.AccessDeniedFault,com.sun.cc.platform.user.CreationFailure,java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            // store_OPCODE also selects the store fault deserializer in _readBodyFaultElement when
            // the reply is a fault.
            _request.setOperationCode(store_OPCODE);
            com.sun.cc.platform.user.StoreRequest storeRequest = new com.sun.cc.platform.user.StoreRequest();
            storeRequest.setToken(token);
            storeRequest.setUserid(userid);
            // No null or length check is made here; whatever the serializer does with a null or
            // empty array decides the outcome.
            storeRequest.setInformation(information);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_store_storeRequest_QNAME);
            bodyBlock.setValue(storeRequest);
            bodyBlock.setSerializer(ns1_myStoreRequest_LiteralSerializer);
            _request.setBody(bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty("javax.xml.rpc.service.endpoint.address"),
                _state
            );
            com.sun.cc.platform.user.StoreResponse _result = null;
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock = _response.getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.sun.cc.platform.user.StoreResponse) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance();
            } else {
                _result = (com.sun.cc.platform.user.StoreResponse) _responseObj;
            }
            return _result;
        } catch (com.sun.cc.platform.user.AccessDeniedFault e) {
            throw e;
        } catch (com.sun.cc.platform.user.CreationFailure e) {
            throw e;
        } catch (com.sun.cc.platform.user.DuplicateFault e) {
            throw e;
        } catch (com.sun.cc.platform.user.ModificationFailure e) {
            throw e;
        } catch (com.sun.cc.platform.user.UnknownSourceFault e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException) e.detail).getObject();
                Object headerDetail = headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Sends the credentials as a validateRequest element and returns only the token string taken
     * from the decoded ValidateResponse.
     */
    public java.lang.String validate(java.lang.String userid,java.lang.String password) throws com.sun.cc.platform.user.ValidationFailure,java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(validate_OPCODE);
            com.sun.cc.platform.user.UnamePassCredential validateRequest = new com.sun.cc.platform.user.UnamePassCredential();
            validateRequest.setUserid(userid);
            validateRequest.setPassword(password);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_validate_validateRequest_QNAME);
            bodyBlock.setValue(validateRequest);
            bodyBlock.setSerializer(ns1_myUnamePassCredential_LiteralSerializer);
            _request.setBody(bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty("javax.xml.rpc.service.endpoint.address"),
                _state
            );
            com.sun.cc.platform.user.ValidateResponse _result = null;
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock = _response.getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.sun.cc.platform.user.ValidateResponse) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance();
            } else {
                _result = (com.sun.cc.platform.user.ValidateResponse) _responseObj;
            }
            // If the body decodes to null, getToken throws NullPointerException, which leaves
            // through the RuntimeException branch unchanged rather than as a RemoteException.
            return _result.getToken();
        } catch (com.sun.cc.platform.user.ValidationFailure e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException) e.detail).getObject();
                Object headerDetail = headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Follows the same sequence as store with a retrieveRequest element carrying token, userid and
     * information, returning the decoded RetrieveResponse; AccessDeniedFault, RetrievalFailure and
     * UnknownSourceFault pass through unchanged.
     */
    public com.sun.cc.platform.user.RetrieveResponse retrieve(java.lang.String token,java.lang.String userid,com.sun.cc.platform.user.Information[] information) throws com.sun.cc.platform.user.AccessDeniedFault,com.sun.cc.platform.user.RetrievalFailure,com.sun.cc.platform.user.UnknownSourceFault,java.rmi.RemoteException {
        try {
            StreamingSenderState _state = _start(_handlerChain);
            InternalSOAPMessage _request = _state.getRequest();
            _request.setOperationCode(retrieve_OPCODE);
            com.sun.cc.platform.user.RetrieveRequest retrieveRequest = new com.sun.cc.platform.user.RetrieveRequest();
            retrieveRequest.setToken(token);
            retrieveRequest.setUserid(userid);
            retrieveRequest.setInformation(information);
            SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_retrieve_retrieveRequest_QNAME);
            bodyBlock.setValue(retrieveRequest);
            bodyBlock.setSerializer(ns1_myRetrieveRequest_LiteralSerializer);
            _request.setBody(bodyBlock);
            
            _state.getMessageContext().setProperty("http.soap.action", "");
            _send(
                (String) _getProperty("javax.xml.rpc.service.endpoint.address"),
                _state
            );
            com.sun.cc.platform.user.RetrieveResponse _result = null;
            InternalSOAPMessage _response = _state.getResponse();
            SOAPBlockInfo _responseBlock = _response.getBody();
            Object _responseObj = _responseBlock.getValue();
            if (_responseObj instanceof com.sun.xml.rpc.encoding.SOAPDeserializationState) {
                _result = (com.sun.cc.platform.user.RetrieveResponse) ((com.sun.xml.rpc.encoding.SOAPDeserializationState) _responseObj).getInstance();
            } else {
                _result = (com.sun.cc.platform.user.RetrieveResponse) _responseObj;
            }
            return _result;
        } catch (com.sun.cc.platform.user.AccessDeniedFault e) {
            throw e;
        } catch (com.sun.cc.platform.user.RetrievalFailure e) {
            throw e;
        } catch (com.sun.cc.platform.user.UnknownSourceFault e) {
            throw e;
        } catch (RemoteException e) {
            if (e.detail instanceof HeaderFaultException) {
                SOAPHeaderBlockInfo headerBlock = (SOAPHeaderBlockInfo)((HeaderFaultException) e.detail).getObject();
                Object headerDetail = headerBlock.getValue();
            }
            throw e;
        } catch (JAXRPCException e) {
            throw new RemoteException(e.getMessage(), e);
        } catch (Exception e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RemoteException(e.getMessage(), e);
        }
    }
    
    /**
     * Decodes the first body element of a normal reply by switching on the operation code stored
     * on the outgoing request, so the reply is read with the deserializer of the operation that
     * was sent. A code outside 0 to 3, for example 7, raises a SenderException carrying that code
     * as the text "7".
     */
    protected void _readFirstBodyElement(XMLReader bodyReader, SOAPDeserializationContext deserializationContext, StreamingSenderState _state)
        throws Exception
    {
        int _bodyOpcode = _state.getRequest().getOperationCode();
        switch (_bodyOpcode) {
            case query_OPCODE:
                _deserialize_query(bodyReader, deserializationContext, _state);
                break;
            case store_OPCODE:
                _deserialize_store(bodyReader, deserializationContext, _state);
                break;
            case validate_OPCODE:
                _deserialize_validate(bodyReader, deserializationContext, _state);
                break;
            case retrieve_OPCODE:
                _deserialize_retrieve(bodyReader, deserializationContext, _state);
                break;
            default:
                throw new SenderException(
                    "sender.response.unrecognizedOperation",
                    Integer.toString(_bodyOpcode));
        }
    }
    
    /**
     * Each _deserialize_ method reads one element with its serializer under the expected element
     * name, wraps the result in a SOAPBlockInfo with that name and stores it as the response body,
     * where the public method picks it up with getBody.
     */
    private void _deserialize_query(XMLReader _reader, SOAPDeserializationContext _context, StreamingSenderState _state) throws Exception {
        // The query reply is read under the same queryInformation element name and with the same
        // MetaInformation serializer that the request uses.
        Object queryInformation = ns1_myMetaInformation_LiteralSerializer.deserialize(ns1_query_queryInformation_QNAME, _reader, _context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_query_queryInformation_QNAME);
        bodyBlock.setValue(queryInformation);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Decodes the storeResponse element with the StoreResponse serializer.
     */
    private void _deserialize_store(XMLReader _reader, SOAPDeserializationContext _context, StreamingSenderState _state) throws Exception {
        Object storeResponse = ns1_myStoreResponse_LiteralSerializer.deserialize(ns1_store_storeResponse_QNAME, _reader, _context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_store_storeResponse_QNAME);
        bodyBlock.setValue(storeResponse);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * The decoded ValidateResponse is stored whole; validate takes only its token afterwards.
     */
    private void _deserialize_validate(XMLReader _reader, SOAPDeserializationContext _context, StreamingSenderState _state) throws Exception {
        Object validateResponse = ns1_myValidateResponse_LiteralSerializer.deserialize(ns1_validate_validateResponse_QNAME, _reader, _context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_validate_validateResponse_QNAME);
        bodyBlock.setValue(validateResponse);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Decodes the retrieveResponse element with the RetrieveResponse serializer.
     */
    private void _deserialize_retrieve(XMLReader _reader, SOAPDeserializationContext _context, StreamingSenderState _state) throws Exception {
        Object retrieveResponse = ns1_myRetrieveResponse_LiteralSerializer.deserialize(ns1_retrieve_retrieveResponse_QNAME, _reader, _context);
        SOAPBlockInfo bodyBlock = new SOAPBlockInfo(ns1_retrieve_retrieveResponse_QNAME);
        bodyBlock.setValue(retrieveResponse);
        _state.getResponse().setBody(bodyBlock);
    }
    
    /**
     * Chooses the fault-detail deserializer from the request's operation code: store, validate and
     * retrieve each use their own, passing null as the element name, while query or any other code
     * defers to the base-class reader. Whatever detail object the chosen reader produces is
     * returned.
     */
    protected Object _readBodyFaultElement(XMLReader _reader, SOAPDeserializationContext _context, StreamingSenderState _state) throws Exception {
        Object _detail = null;
        int _opcode = _state.getRequest().getOperationCode();
        switch (_opcode) {
            case store_OPCODE:
                _detail = myUserInformationService_PortType_store_Fault_SOAPSerializer.deserialize(null, _reader, _context);
                break;
            case validate_OPCODE:
                _detail = myUserInformationService_PortType_validate_Fault_SOAPSerializer.deserialize(null, _reader, _context);
                break;
            case retrieve_OPCODE:
                _detail = myUserInformationService_PortType_retrieve_Fault_SOAPSerializer.deserialize(null, _reader, _context);
                break;
            default:
                _detail = super._readBodyFaultElement(_reader, _context, _state);
        }
        return _detail;
    }
    
    /**
     * Returns null for the default envelope encoding style; the implicit style below is a fixed
     * empty string.
     */
    protected java.lang.String _getDefaultEnvelopeEncodingStyle() {
        return null;
    }
    
    public java.lang.String _getImplicitEnvelopeEncodingStyle() {
        return "";
    }
    
    /**
     * The encoding style is fixed to the SOAP encoding namespace URI; _setEncodingStyle always
     * throws UnsupportedOperationException, so it cannot be changed at run time.
     */
    public java.lang.String _getEncodingStyle() {
        return "http://schemas.xmlsoap.org/soap/encoding/";
    }
    
    public void _setEncodingStyle(java.lang.String style) {
        throw new UnsupportedOperationException("cannot set encoding style");
    }
    
    /**
     * Declares a single prefix, ns0, bound to the service namespace that every QName in this class
     * uses.
     */
    protected String[] _getNamespaceDeclarations() {
        return myNamespace_declarations;
    }
    
    /**
     * Returns an empty array, so no header names are listed as understood.
     */
    public javax.xml.namespace.QName[] _getUnderstoodHeaders() {
        return understoodHeaderNames;
    }
    
    /**
     * Must run before any operation. It assigns all seven body serializers from the registry,
     * looking each up with an empty encoding-style argument, the bean class and the schema type
     * QName, and then initializes the three fault serializers with the same registry. Until then
     * the serializer fields stay null.
     */
    public void _initialize(InternalTypeMappingRegistry registry) throws Exception {
        super._initialize(registry);
        // Each Class is resolved once through classForName and cached in its static field, so
        // later calls, including those from other stub instances, reuse it. The MetaInformation
        // serializer serves both the query request and its reply.
        ns1_myMetaInformation_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", ((metaInformationClass == null) ? (metaInformationClass = classForName("com.sun.cc.platform.user.MetaInformation")) : metaInformationClass), ns1_metaInformation_TYPE_QNAME);
        ns1_myRetrieveRequest_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", ((retrieveRequestClass == null) ? (retrieveRequestClass = classForName("com.sun.cc.platform.user.RetrieveRequest")) : retrieveRequestClass), ns1_retrieveRequest_TYPE_QNAME);
        ns1_myRetrieveResponse_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", ((retrieveResponseClass == null) ? (retrieveResponseClass = classForName("com.sun.cc.platform.user.RetrieveResponse")) : retrieveResponseClass), ns1_retrieveResponse_TYPE_QNAME);
        ns1_myStoreRequest_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", ((storeRequestClass == null) ? (storeRequestClass = classForName("com.sun.cc.platform.user.StoreRequest")) : storeRequestClass), ns1_storeRequest_TYPE_QNAME);
        ns1_myValidateResponse_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", ((validateResponseClass == null) ? (validateResponseClass = classForName("com.sun.cc.platform.user.ValidateResponse")) : validateResponseClass), ns1_validateResponse_TYPE_QNAME);
        ns1_myUnamePassCredential_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", ((unamePassCredentialClass == null) ? (unamePassCredentialClass = classForName("com.sun.cc.platform.user.UnamePassCredential")) : unamePassCredentialClass), ns1_unamePassCredential_TYPE_QNAME);
        ns1_myStoreResponse_LiteralSerializer = (com.sun.xml.rpc.encoding.CombinedSerializer) registry.getSerializer("", ((storeResponseClass == null) ? (storeResponseClass = classForName("com.sun.cc.platform.user.StoreResponse")) : storeResponseClass), ns1_storeResponse_TYPE_QNAME);
        ((Initializable)myUserInformationService_PortType_store_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myUserInformationService_PortType_validate_Fault_SOAPSerializer).initialize(registry);
        ((Initializable)myUserInformationService_PortType_retrieve_Fault_SOAPSerializer).initialize(registry);
    }
    
    /**
     * Loads a class by name, turning ClassNotFoundException into NoClassDefFoundError with the
     * same message, so a missing bean class fails as an Error rather than as a checked exception.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    
    /**
     * Static caches filled lazily by _initialize; null means that class has not been loaded yet.
     */
    static Class metaInformationClass;
    static Class retrieveRequestClass;
    static Class retrieveResponseClass;
    static Class storeRequestClass;
    static Class validateResponseClass;
    static Class unamePassCredentialClass;
    static Class storeResponseClass;
}

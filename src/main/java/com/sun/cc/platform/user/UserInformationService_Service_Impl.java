/*
 * Client service that builds stubs for its single port, UserInformationServicePort. The
 * constructor gives the BasicService base the service name, that one port name and the type
 * mapping registry built by UserInformationService_Service_SerializerRegistry. Both getPort
 * overloads return a fresh stub from getUserInformationServicePort when asked for the port type
 * interface, and otherwise defer to the base class. Each stub is built on a handler chain taken
 * from the handler registry for that port and initialized against the service's internal type
 * registry.
 */
package com.sun.cc.platform.user;

import com.sun.xml.rpc.util.exception.LocalizableExceptionAdapter;

import javax.xml.namespace.QName;

public class UserInformationService_Service_Impl
    extends com.sun.xml.rpc.client.BasicService
    implements UserInformationService_Service {

    private static final QName serviceName =
        new QName(
            "urn:cns_swup_0.5_usermgmt",
            "UserInformationService");

    private static final QName userInformationServicePortQName =
        new QName(
            "urn:cns_swup_0.5_usermgmt",
            "UserInformationServicePort");

    static java.lang.Class portTypeClassHolder;

    /**
     * Resolved once, during class initialization. The holder is still null at that point, so
     * classForName runs; if the class is missing, NoClassDefFoundError aborts class
     * initialization.
     */
    private static final java.lang.Class portTypeClass =
        (portTypeClassHolder == null)
            ? (portTypeClassHolder =
                classForName("com.sun.cc.platform.user.UserInformationService_PortType"))
            : portTypeClassHolder;

    public UserInformationService_Service_Impl() {
        super(
            serviceName,
            new QName[] { userInformationServicePortQName },
            (new UserInformationService_Service_SerializerRegistry())
                .getRegistry());
    }

    public java.rmi.Remote getPort(
        javax.xml.namespace.QName portName,
        java.lang.Class serviceDefInterface)
        throws javax.xml.rpc.ServiceException {
        try {
            // Both the port name and the interface must match; any other combination falls through
            // to the base class. A null portName throws NullPointerException inside the try and is
            // wrapped like any other failure.
            if (portName.equals(userInformationServicePortQName)
                && serviceDefInterface.equals(portTypeClass)) {
                return getUserInformationServicePort();
            }
        } catch (java.lang.Exception e) {
            throw new com.sun.xml.rpc.client.ServiceExceptionImpl(
                new LocalizableExceptionAdapter(e));
        }
        return super.getPort(portName, serviceDefInterface);
    }

    public java.rmi.Remote getPort(java.lang.Class serviceDefInterface)
        throws javax.xml.rpc.ServiceException {
        try {
            if (serviceDefInterface.equals(portTypeClass)) {
                return getUserInformationServicePort();
            }
        } catch (java.lang.Exception e) {
            throw new com.sun.xml.rpc.client.ServiceExceptionImpl(
                new LocalizableExceptionAdapter(e));
        }
        return super.getPort(serviceDefInterface);
    }

    public UserInformationService_PortType getUserInformationServicePort() {
        // The chain is given an empty role list.
        java.lang.String[] roles = new java.lang.String[0];
        // A new chain object is built on each call from the handlers registered under this port's
        // name.
        com.sun.xml.rpc.client.HandlerChainImpl handlerChain =
            new com.sun.xml.rpc.client.HandlerChainImpl(
                getHandlerRegistry()
                    .getHandlerChain(userInformationServicePortQName));
        handlerChain.setRoles(roles);
        UserInformationService_PortType_Stub stub =
            new UserInformationService_PortType_Stub(handlerChain);
        try {
            // The stub must be initialized with the internal type registry before it is returned,
            // so that its serializers can be resolved.
            stub._initialize(super.internalTypeRegistry);
            return stub;
        } catch (javax.xml.rpc.JAXRPCException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new javax.xml.rpc.JAXRPCException(e.getMessage(), e);
        }
    }

    static java.lang.Class classForName(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}

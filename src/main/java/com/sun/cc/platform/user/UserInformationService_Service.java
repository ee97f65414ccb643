/*
 * Client service interface whose single accessor returns a stub for the UserInformationService
 * port.
 */
package com.sun.cc.platform.user;

import javax.xml.rpc.Service;
import javax.xml.rpc.ServiceException;

public interface UserInformationService_Service extends Service {

    public UserInformationService_PortType getUserInformationServicePort()
        throws ServiceException;
}

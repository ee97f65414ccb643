package com.sun.cc.platform.user;

import java.rmi.Remote;

/**
 *  This is the top level interface for the User Management system.
 *  It defines
 *      - the contract for storing information
 *      - the contract for retrieving information
 *      - a mechanism for querying schemas
 */


public interface UserInformationService_PortType extends Remote{
    /**
     *  The retrieve method takes in a token from validate, a user id and the metadata of the
     *  fields to be used in the query.
     */
    public RetrieveResponse retrieve(java.lang.String token, java.lang.String userid, Information[] userInfo) throws AccessDeniedFault, RetrievalFailure, UnknownSourceFault, java.rmi.RemoteException;

    /**
     *  The store method takes in a token from validate, a user id and an array of key/value
     *  pairs to be stored.
     */
	public StoreResponse store(java.lang.String token, java.lang.String userid, Information[] userInfo)throws DuplicateFault, UnknownSourceFault,
	ModificationFailure, AccessDeniedFault, CreationFailure, java.rmi.RemoteException;

	/**
	 * Declares no application faults, so any failure reaches the caller only as a RemoteException.
	 */
	public MetaInformation query(Schema[] inputSchemas, Schema[] resultsNeeded) throws java.rmi.RemoteException;
	/**
	 * Checks a user id and password pair and returns a string. Rejected credentials are reported
	 * through ValidationFailure.
	 */
	public java.lang.String validate(java.lang.String userid, java.lang.String password)throws ValidationFailure,java.rmi.RemoteException;
}

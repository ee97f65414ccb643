/*
 * Runs one full cycle against the service from the command line. It turns each urn=value argument
 * into a Schema and an Information entry and points the generated port at the given endpoint. It
 * then validates the password for a token, queries the urns, stores the entries and reads them
 * back. Store and retrieve need the token from validate, so this order must hold. Declared service
 * faults end the run with status 1; any other exception leaves main.
 */
package com.sun.cc.platform.user.example;

import com.sun.cc.platform.user.AccessDeniedFault;
import com.sun.cc.platform.user.CreationFailure;
import com.sun.cc.platform.user.DuplicateFault;
import com.sun.cc.platform.user.Information;
import com.sun.cc.platform.user.MetaInformation;
import com.sun.cc.platform.user.ModificationFailure;
import com.sun.cc.platform.user.RetrievalFailure;
import com.sun.cc.platform.user.Schema;
import com.sun.cc.platform.user.UnknownSourceFault;
import com.sun.cc.platform.user.UserInformationService_PortType;
import com.sun.cc.platform.user.UserInformationService_Service_Impl;
import com.sun.cc.platform.user.ValidationFailure;

import javax.xml.rpc.Stub;
import javax.xml.soap.SOAPFactory;

/**
 * Example caller: validates, queries, stores and retrieves one value per urn.
 * Arguments: endpoint address, userid, password, then one or more urn=value.
 */
public class UserInformationClient {

    public static void main(String[] args) throws Exception {
        // Fewer than four arguments means no urn=value was given; status 2 keeps this usage error
        // apart from the fault exit status 1.
        if (args.length < 4) {
            System.err.println("usage: UserInformationClient <endpoint> <userid> <password> <urn=value>...");
            System.exit(2);
        }
        String userid = args[1];
        UserInformationService_PortType port =
            new UserInformationService_Service_Impl().getUserInformationServicePort();
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY, args[0]);
        SOAPFactory factory = SOAPFactory.newInstance();
        // There is one slot per urn=value argument, and these start at index 3; with five
        // arguments the arrays hold two entries.
        Schema[] schemas = new Schema[args.length - 3];
        Information[] information = new Information[args.length - 3];
        for (int i = 3; i < args.length; i++) {
            // The urn is everything before the first '='. An argument with no '=' makes indexOf
            // return -1, and substring then throws.
            String urn = args[i].substring(0, args[i].indexOf('='));
            schemas[i - 3] = new Schema();
            schemas[i - 3].setUrn(urn);
            schemas[i - 3].setXsd(factory.createElement("xsd"));
            // The value is everything after that first '=', so "urn:x=a=b" gives urn "urn:x" and
            // value "a=b"; the identifier is always the userid.
            information[i - 3] = new Information(urn,
                factory.createElement("identifier").addTextNode(userid),
                factory.createElement("data").addTextNode(args[i].substring(urn.length() + 1)));
        }
        try {
            String token = port.validate(userid, args[2]);
            System.out.println("token: " + token);
            // The same schema array is passed as both arguments, so every urn is asked about for
            // both lists.
            MetaInformation meta = port.query(schemas, schemas);
            System.out.println("canRetrieve:" + urns(meta.getCanRetrieve()));
            System.out.println("canUpdate:" + urns(meta.getCanUpdate()));
            System.out.println("stored for " + userid + ":"
                + urns(port.store(token, userid, information).getInformation()));
            StringBuilder retrieved = new StringBuilder("retrieved for " + userid + ":");
            // Retrieve sends the same entries with their values included; the reply is printed in
            // its own order as urn=value pairs.
            for (Information entry : port.retrieve(token, userid, information).getInformation()) {
                retrieved.append(' ').append(entry.getUrn()).append('=').append(entry.getData().getValue());
            }
            System.out.println(retrieved);
        } catch (ValidationFailure | AccessDeniedFault | UnknownSourceFault | DuplicateFault
                 | RetrievalFailure | CreationFailure | ModificationFailure e) {
            System.out.println(e.getClass().getSimpleName() + ": " + e.getMessage());
            System.exit(1);
        }
    }

    /**
     * Joins the urns with a leading space each. Elements must be Schema or Information, or the
     * cast fails; a null array throws.
     */
    private static String urns(Object[] entries) {
        StringBuilder text = new StringBuilder();
        for (Object entry : entries) {
            text.append(' ').append(entry instanceof Schema ? ((Schema) entry).getUrn() : ((Information) entry).getUrn());
        }
        return text.toString();
    }
}

/*
 * Exercises the generated client ports end to end over HTTP on loopback. Two servers start once
 * for the whole class. The in-process server from stubs keeps its tokens and stored entries across
 * all tests. A bare canned server answers every request with whatever status and body a test last
 * put in cannedStatus and cannedBody. Helpers build ports bound to either server and entries whose
 * identifier is alice.
 */
package com.sun.cc.platform.user;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.rmi.RemoteException;

import javax.xml.namespace.QName;
import javax.xml.rpc.Stub;
import javax.xml.rpc.soap.SOAPFaultException;
import javax.xml.soap.SOAPFactory;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import stubs.UserInformationServer;

/**
 * The library as a caller uses it, against the stand-in server in stubs/ started in-process, and
 * against canned replies for the faults that the stand-in never raises.
 */
public class UserInformationServiceTest {
    /**
     * One instance serves every test, so stored entries persist between tests. Only
     * storedEntriesAreRetrievedWithTheirData stores successfully, and only for alice; the other
     * tests rely on that.
     */
    private static HttpServer server;
    private static HttpServer canned;
    /**
     * These are read when a request arrives, not at startup, and hold one reply at a time. A test
     * must set both before it calls the canned server.
     */
    private static int cannedStatus;
    private static String cannedBody;

    @BeforeClass
    public static void startServers() throws Exception {
        // Port 0 lets both servers take any free loopback port; at() reads the actual port back
        // from the server's address.
        server = UserInformationServer.start(0);
        canned = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        canned.createContext("/", exchange -> {
            // cannedBody is read for each exchange, so it must be set before the first canned
            // call, or the handler throws on null.
            byte[] bytes = cannedBody.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            exchange.sendResponseHeaders(cannedStatus, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        canned.start();
    }

    @AfterClass
    public static void stopServers() {
        server.stop(0);
        canned.stop(0);
    }

    /**
     * Rewrites the endpoint property of a generated port to the target's loopback port under
     * /usermgmt. The canned server answers that path too, because its context is the root.
     */
    private static UserInformationService_PortType at(Object port, HttpServer target) {
        ((Stub) port)._setProperty(Stub.ENDPOINT_ADDRESS_PROPERTY,
            "http://127.0.0.1:" + target.getAddress().getPort() + "/usermgmt");
        return (UserInformationService_PortType) port;
    }

    private static UserInformationService_PortType port() throws Exception {
        return at(new UserInformationService_Service_Impl().getUserInformationServicePort(), server);
    }

    /**
     * Every entry built here has identifier alice, whichever user the test acts for; the value
     * becomes the text of the data element.
     */
    private static Information information(String urn, String value) throws Exception {
        SOAPFactory factory = SOAPFactory.newInstance();
        return new Information(urn, factory.createElement("identifier").addTextNode("alice"),
            factory.createElement("data").addTextNode(value));
    }

    private static Schema schema(String urn) throws Exception {
        Schema schema = new Schema();
        schema.setUrn(urn);
        schema.setXsd(SOAPFactory.newInstance().createElement("xsd"));
        return schema;
    }

    /**
     * Maps schemas to their urns, so assertArrayEquals compares urns and their order rather than
     * Schema object identity.
     */
    private static String[] urns(Schema[] schemas) {
        String[] urns = new String[schemas.length];
        for (int i = 0; i < schemas.length; i++) {
            urns[i] = schemas[i].getUrn();
        }
        return urns;
    }

    @Test
    public void getPortByNameAndByInterfaceGivesWorkingPorts() throws Exception {
        UserInformationService_Service_Impl service = new UserInformationService_Service_Impl();
        Object byName = service.getPort(
            new QName("urn:cns_swup_0.5_usermgmt", "UserInformationServicePort"),
            UserInformationService_PortType.class);
        Object byInterface = service.getPort(UserInformationService_PortType.class);
        // A non-empty token from each port shows that both lookups give usable ports once they are
        // pointed at the server.
        assertTrue(at(byName, server).validate("alice", "secret").length() > 0);
        assertTrue(at(byInterface, server).validate("bob", "builder").length() > 0);
    }

    @Test
    public void validateGivesATokenOrValidationFailure() throws Exception {
        UserInformationService_PortType port = port();
        assertTrue(port.validate("alice", "secret").length() > 0);
        try {
            port.validate("alice", "wrong");
            fail();
        } catch (ValidationFailure e) {
            // The server's Failure1 text names the userid, so the detail read from the fault must
            // contain alice.
            assertTrue(e.getMessage(), e.getValidationFailure().contains("alice"));
        }
    }

    @Test
    public void storedEntriesAreRetrievedWithTheirData() throws Exception {
        UserInformationService_PortType port = port();
        String token = port.validate("alice", "secret");
        StoreResponse stored = port.store(token, "alice", new Information[] {
            information("urn:example:email", "alice@example.org"),
            information("urn:example:phone", "555-0100")});
        assertEquals("alice", stored.getUserid());
        assertEquals(2, stored.getInformation().length);

        // Asks in reverse order with empty data. The server answers in request order with the
        // stored elements, so index 0 is the phone entry and the empty values sent are ignored.
        RetrieveResponse retrieved = port.retrieve(token, "alice", new Information[] {
            information("urn:example:phone", ""), information("urn:example:email", "")});
        assertEquals("alice", retrieved.getUserid());
        assertEquals("urn:example:phone", retrieved.getInformation()[0].getUrn());
        assertEquals("555-0100", retrieved.getInformation()[0].getData().getValue());
        assertEquals("alice@example.org", retrieved.getInformation()[1].getData().getValue());
    }

    @Test
    public void queryReturnsTheKnownSchemasOnly() throws Exception {
        // The server keeps only the schemas whose urn is listed in stubs/sources.txt. This test
        // therefore expects email and address to be listed there and unknown not.
        MetaInformation meta = port().query(
            new Schema[] {schema("urn:example:email"), schema("urn:example:unknown")},
            new Schema[] {schema("urn:example:address")});
        assertArrayEquals(new String[] {"urn:example:email"}, urns(meta.getCanRetrieve()));
        assertArrayEquals(new String[] {"urn:example:address"}, urns(meta.getCanUpdate()));
    }

    @Test
    public void aTokenOfAnotherUserIsDenied() throws Exception {
        UserInformationService_PortType port = port();
        // Uses Bob's valid token with alice's userid. The server ties each token to the user it
        // was issued for, so both calls are denied with a message naming alice.
        String bobs = port.validate("bob", "builder");
        Information[] entries = {information("urn:example:email", "x")};
        try {
            port.store(bobs, "alice", entries);
            fail();
        } catch (AccessDeniedFault e) {
            assertTrue(e.getMessage().contains("alice"));
        }
        try {
            port.retrieve(bobs, "alice", entries);
            fail();
        } catch (AccessDeniedFault e) {
            assertTrue(e.getMessage().contains("alice"));
        }
    }

    @Test
    public void anUnknownUrnIsRefusedOnStoreAndRetrieve() throws Exception {
        UserInformationService_PortType port = port();
        String token = port.validate("alice", "secret");
        // Email is a known source but fax is not. The server checks every urn before storing
        // anything, so the fault carries the fax urn and email is not stored either.
        Information[] entries = {information("urn:example:email", "x"), information("urn:example:fax", "y")};
        try {
            port.store(token, "alice", entries);
            fail();
        } catch (UnknownSourceFault e) {
            assertEquals("urn:example:fax", e.getUnknownSourceFault());
        }
        try {
            port.retrieve(token, "alice", entries);
            fail();
        } catch (UnknownSourceFault e) {
            assertEquals("urn:example:fax", e.getUnknownSourceFault());
        }
    }

    @Test(expected = DuplicateFault.class)
    public void oneUrnTwiceInAStoreIsADuplicate() throws Exception {
        UserInformationService_PortType port = port();
        // Two entries with the same urn are refused as a whole, before either is kept.
        port.store(port.validate("alice", "secret"), "alice", new Information[] {
            information("urn:example:email", "x"), information("urn:example:email", "y")});
    }

    @Test(expected = RetrievalFailure.class)
    public void retrievingAnUrnNeverStoredFails() throws Exception {
        UserInformationService_PortType port = port();
        // Passes only because no test ever stores anything for bob in the shared server.
        port.retrieve(port.validate("bob", "builder"), "bob",
            new Information[] {information("urn:example:address", "")});
    }

    /**
     * Serves a 500 fault whose detail holds the given element, calls store against it and returns
     * the exception, or null if store returns normally. Callers cast the result, so an unexpected
     * class fails the test with ClassCastException.
     */
    private static Object storeAgainstCannedFault(String detail) throws Exception {
        cannedStatus = 500;
        cannedBody = "<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'"
            + " xmlns:ns0='urn:cns_swup_0.5_usermgmt'><env:Body><env:Fault>"
            + "<faultcode>env:Server</faultcode><faultstring>failed</faultstring>"
            + "<detail>" + detail + "</detail></env:Fault></env:Body></env:Envelope>";
        try {
            at(new UserInformationService_Service_Impl().getUserInformationServicePort(), canned)
                .store("token", "alice", new Information[0]);
        } catch (Exception e) {
            return e;
        }
        return null;
    }

    @Test
    public void storeFaultDetailsMapToTheirClasses() throws Exception {
        // Failure4 and Failure5, which the in-process server never sends, map to CreationFailure
        // and ModificationFailure with the detail text. An unmapped name such as Failure9 comes
        // back as a plain SOAPFaultException that keeps the faultstring.
        Object creation = storeAgainstCannedFault("<ns0:Failure4>not created</ns0:Failure4>");
        assertEquals("not created", ((CreationFailure) creation).getCreationFailure());
        Object modification = storeAgainstCannedFault("<ns0:Failure5>not modified</ns0:Failure5>");
        assertEquals("not modified", ((ModificationFailure) modification).getModificationFailure());
        Object other = storeAgainstCannedFault("<ns0:Failure9>other</ns0:Failure9>");
        assertEquals("failed", ((SOAPFaultException) other).getFaultString());
    }

    @Test(expected = RemoteException.class)
    public void aResponseWhoseChildrenAreOutOfOrderIsRefused() throws Exception {
        // This 200 reply puts information before userid. The test expects the client to refuse it
        // with RemoteException, so the reply must give userid first, as the in-process server
        // writes it.
        cannedStatus = 200;
        cannedBody = "<env:Envelope xmlns:env='http://schemas.xmlsoap.org/soap/envelope/'"
            + " xmlns:ns0='urn:cns_swup_0.5_usermgmt'><env:Body><ns0:retrieveResponse>"
            + "<information><urn>urn:example:email</urn><identifier/><data/></information>"
            + "<userid>alice</userid></ns0:retrieveResponse></env:Body></env:Envelope>";
        at(new UserInformationService_Service_Impl().getUserInformationServicePort(), canned)
            .retrieve("token", "alice", new Information[0]);
    }
}

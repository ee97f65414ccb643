/*
 * Stand-in for the real UserInformationService server, which can't be had here. It serves the
 * client's four document/literal operations over SOAP 1.1 on loopback, from the users in
 * stubs/users.properties and the sources in stubs/sources.txt, keeping tokens and stored entries
 * in memory. JDK only. Start: java stubs/UserInformationServer.java [port]
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class UserInformationServer {
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    static final String NS = "urn:cns_swup_0.5_usermgmt";

    /** A declared fault: the detail element's local name and its text. */
    static class Fault extends Exception {
        final String detail;

        Fault(String detail, String message) {
            super(message);
            this.detail = detail;
        }
    }

    private final Properties users = new Properties();
    private final Set<String> sources = new HashSet<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, Map<String, Element>> stored = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final DocumentBuilder builder;

    UserInformationServer(Path dir) throws Exception {
        try (Reader in = Files.newBufferedReader(dir.resolve("users.properties"))) {
            users.load(in);
        }
        for (String line : Files.readAllLines(dir.resolve("sources.txt"))) {
            if (!line.isBlank()) {
                sources.add(line.trim());
            }
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        builder = factory.newDocumentBuilder();
    }

    /** Serves http://127.0.0.1:port/usermgmt (a free port for 0) until the server is stopped. */
    public static HttpServer start(int port) throws Exception {
        UserInformationServer service = new UserInformationServer(Path.of("stubs"));
        HttpServer server = HttpServer.create(
            new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/usermgmt", service::handle);
        server.start();
        return server;
    }

    public static void main(String[] args) throws Exception {
        HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("http://127.0.0.1:" + server.getAddress().getPort() + "/usermgmt");
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        Document reply;
        try {
            Document request = builder.parse(exchange.getRequestBody());
            Element body = child(request.getDocumentElement(), ENV, "Body");
            Element operation = body == null ? null : firstElement(body);
            reply = envelope();
            Element replyBody = child(reply.getDocumentElement(), ENV, "Body");
            try {
                replyBody.appendChild(answer(operation, reply));
            } catch (Fault fault) {
                status = 500;
                replyBody.appendChild(fault(reply, fault.getMessage(), fault.detail));
            }
        } catch (Exception e) {
            status = 500;
            reply = envelope();
            child(reply.getDocumentElement(), ENV, "Body").appendChild(fault(reply, String.valueOf(e), null));
        }
        byte[] bytes = write(reply);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The response element for one operation element of the request. */
    Element answer(Element operation, Document reply) throws Fault {
        String name = operation == null || !NS.equals(operation.getNamespaceURI())
            ? null : operation.getLocalName();
        if ("validateRequest".equals(name)) {
            return validate(operation, reply);
        } else if ("storeRequest".equals(name)) {
            return store(operation, reply);
        } else if ("retrieveRequest".equals(name)) {
            return retrieve(operation, reply);
        } else if ("queryInformation".equals(name)) {
            return query(operation, reply);
        }
        throw new Fault(null, "unknown operation "
            + (operation == null ? "(none)" : "{" + operation.getNamespaceURI() + "}" + operation.getLocalName()));
    }

    Element validate(Element request, Document reply) throws Fault {
        String userid = text(request, "userid");
        String password = text(request, "password");
        if (userid == null || password == null || !password.equals(users.getProperty(userid))) {
            throw new Fault("Failure1", "invalid userid or password for " + userid);
        }
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        tokens.put(token.toString(), userid);
        Element response = reply.createElementNS(NS, "ns0:validateResponse");
        response.appendChild(textElement(reply, "token", token.toString()));
        return response;
    }

    Element store(Element request, Document reply) throws Fault {
        String userid = authorize(request);
        Map<String, Element> entries = new LinkedHashMap<>();
        for (Element information : informations(request)) {
            if (entries.put(text(information, "urn"), information) != null) {
                throw new Fault("Failure6", "urn named twice: " + text(information, "urn"));
            }
        }
        Element response = reply.createElementNS(NS, "ns0:storeResponse");
        response.appendChild(textElement(reply, "userid", userid));
        Map<String, Element> kept = stored.computeIfAbsent(userid, u -> new HashMap<>());
        for (Map.Entry<String, Element> entry : entries.entrySet()) {
            kept.put(entry.getKey(), entry.getValue());
            response.appendChild(reply.importNode(entry.getValue(), true));
        }
        return response;
    }

    Element retrieve(Element request, Document reply) throws Fault {
        String userid = authorize(request);
        Map<String, Element> kept = stored.getOrDefault(userid, Map.of());
        Element response = reply.createElementNS(NS, "ns0:retrieveResponse");
        response.appendChild(textElement(reply, "userid", userid));
        for (Element information : informations(request)) {
            Element entry = kept.get(text(information, "urn"));
            if (entry == null) {
                throw new Fault("Failure7", "nothing stored for " + userid + " under " + text(information, "urn"));
            }
            response.appendChild(reply.importNode(entry, true));
        }
        return response;
    }

    Element query(Element request, Document reply) {
        Element response = reply.createElementNS(NS, "ns0:queryInformation");
        for (Node node = request.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && sources.contains(text((Element) node, "urn"))) {
                response.appendChild(reply.importNode(node, true));
            }
        }
        return response;
    }

    /** The userid of a store or retrieve request whose token was issued for it. */
    String authorize(Element request) throws Fault {
        String userid = text(request, "userid");
        String token = text(request, "token");
        if (userid == null || token == null || !userid.equals(tokens.get(token))) {
            throw new Fault("Failure2", "access denied for " + userid);
        }
        return userid;
    }

    /** The information children of a request, each with an urn among the known sources. */
    List<Element> informations(Element request) throws Fault {
        List<Element> list = new ArrayList<>();
        for (Node node = request.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && "information".equals(node.getLocalName())) {
                String urn = text((Element) node, "urn");
                if (!sources.contains(urn)) {
                    throw new Fault("Failure3", urn);
                }
                list.add((Element) node);
            }
        }
        return list;
    }

    Document envelope() {
        Document document = builder.newDocument();
        Element envelope = document.createElementNS(ENV, "env:Envelope");
        envelope.setAttributeNS("http://www.w3.org/2000/xmlns/", "xmlns:ns0", NS);
        document.appendChild(envelope);
        envelope.appendChild(document.createElementNS(ENV, "env:Body"));
        return document;
    }

    static Element fault(Document document, String message, String detail) {
        Element fault = document.createElementNS(ENV, "env:Fault");
        fault.appendChild(textElement(document, "faultcode", "env:Server"));
        fault.appendChild(textElement(document, "faultstring", message));
        if (detail != null) {
            Element entry = document.createElementNS(NS, "ns0:" + detail);
            entry.setTextContent(message);
            fault.appendChild(document.createElementNS(null, "detail")).appendChild(entry);
        }
        return fault;
    }

    static Element textElement(Document document, String name, String text) {
        Element element = document.createElementNS(null, name);
        element.setTextContent(text);
        return element;
    }

    static Element firstElement(Element parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        return null;
    }

    static Element child(Element parent, String namespace, String name) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element && name.equals(node.getLocalName())
                && (namespace == null ? node.getNamespaceURI() == null : namespace.equals(node.getNamespaceURI()))) {
                return (Element) node;
            }
        }
        return null;
    }

    /** The text of an unqualified child element, or null when there is none. */
    static String text(Element parent, String name) {
        Element element = child(parent, null, name);
        return element == null ? null : element.getTextContent().trim();
    }

    static byte[] write(Document document) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            TransformerFactory.newInstance().newTransformer()
                .transform(new DOMSource(document), new StreamResult(out));
        } catch (Exception e) {
            throw new IOException(e);
        }
        return out.toByteArray();
    }
}

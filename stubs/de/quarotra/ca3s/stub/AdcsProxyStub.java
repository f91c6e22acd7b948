// A stand-in for the ca3s ADCS proxy, which hands certificate requests on to Microsoft ADCS and can't be had here.
// It signs requests with a CA of its own, made with the JDK's keytool, and keeps the certificates in memory.
// Start: AdcsProxyStub <port, 0 for any free one> <shared HS256 secret>
package de.quarotra.ca3s.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

public class AdcsProxyStub {
  private static final String REQUEST_PATH = "/adcsRequest/";

  private final ObjectMapper mapper = new ObjectMapper();
  private final Map<String, String> certs = new ConcurrentHashMap<>();
  private final AtomicInteger lastReqId = new AtomicInteger();
  private final Path keystore;
  private final byte[] secret;
  private final String issuer;
  private final HttpServer server;

  public AdcsProxyStub(int port, String secret) throws IOException {
    this.secret = secret.getBytes(UTF_8);
    keystore = Files.createTempFile("adcs-stub-ca", ".p12");
    Files.delete(keystore);
    keystore.toFile().deleteOnExit();
    keytool(null, "-genkeypair", "-keyalg", "EC", "-dname", "CN=ca3s ADCS stand-in CA", "-ext", "bc:c");
    issuer = keytool(null, "-exportcert", "-rfc");
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    server.createContext("/adcsCertificateBuilder", this::buildCertificate);
    server.createContext(REQUEST_PATH, this::getRequestById);
    server.start();
  }

  public static void main(String[] args) throws IOException {
    System.out.println("ca3s ADCS proxy stand-in at " + new AdcsProxyStub(Integer.parseInt(args[0]), args[1]).baseUrl());
  }

  public String baseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void buildCertificate(HttpExchange exchange) throws IOException {
    try {
      JsonNode request = mapper.readTree(exchange.getRequestBody());
      String payload = request.path("payload").asText();
      Mac mac = Mac.getInstance("HmacSHA256");
      mac.init(new SecretKeySpec(secret, "HmacSHA256"));
      byte[] expected = mac.doFinal((request.path("protected").asText() + "." + payload).getBytes(UTF_8));
      if (!MessageDigest.isEqual(expected, Base64.getUrlDecoder().decode(request.path("signature").asText()))) {
        reply(exchange, 401, Map.of("error", "the JWS signature does not match"));
        return;
      }
      String cert = keytool(new String(Base64.getUrlDecoder().decode(payload), UTF_8), "-gencert", "-rfc");
      String reqId = String.valueOf(lastReqId.incrementAndGet());
      certs.put(reqId, cert);
      reply(exchange, 200, Map.of("reqId", reqId, "status", "issued", "cert", cert));
    } catch (IOException | IllegalArgumentException | GeneralSecurityException e) {
      reply(exchange, 400, Map.of("error", String.valueOf(e.getMessage())));
    }
  }

  private void getRequestById(HttpExchange exchange) throws IOException {
    String rawReqId = exchange.getRequestURI().getRawPath().substring(REQUEST_PATH.length());
    String cert = certs.get(URLDecoder.decode(rawReqId, UTF_8));
    if (cert == null) {
      reply(exchange, 404, Map.of("error", "no certificate request " + rawReqId));
    } else {
      reply(exchange, 200, Map.of("cert", cert, "issuer", issuer));
    }
  }

  private void reply(HttpExchange exchange, int status, Map<String, String> body) throws IOException {
    byte[] bytes = mapper.writeValueAsBytes(body);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(status, bytes.length);
    try (OutputStream out = exchange.getResponseBody()) {
      out.write(bytes);
    }
  }

  /** Runs keytool on the CA keystore with the input on stdin, and answers its stdout; fails with its message. */
  private String keytool(String input, String... args) throws IOException {
    List<String> command = new ArrayList<>(List.of(Paths.get(System.getProperty("java.home"), "bin", "keytool").toString(),
        "-keystore", keystore.toString(), "-storetype", "PKCS12", "-storepass", "stand-in", "-alias", "ca"));
    command.addAll(Arrays.asList(args));
    Process process = new ProcessBuilder(command).start();
    try (OutputStream in = process.getOutputStream()) {
      if (input != null) {
        in.write(input.getBytes(UTF_8));
      }
    }
    String out = new String(process.getInputStream().readAllBytes(), UTF_8);
    String err = new String(process.getErrorStream().readAllBytes(), UTF_8);
    try {
      if (process.waitFor() != 0) {
        throw new IOException("keytool: " + (out + err).trim());
      }
    } catch (InterruptedException e) {
      throw new IOException(e);
    }
    return out;
  }
}

package de.quarotra.ca3s.example;

import de.quarotra.ca3s.client.api.AdcsCertificateBuilderApi;
import de.quarotra.ca3s.client.api.AdcsRequestApi;
import de.quarotra.ca3s.client.invoker.ApiException;
import de.quarotra.ca3s.client.invoker.Configuration;
import de.quarotra.ca3s.client.model.CertificateEnrollmentResponse;
import de.quarotra.ca3s.client.model.GetCertificateResponse;
import de.quarotra.ca3s.client.model.JWSWrappedRequest;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Builds a certificate for a certificate signing request, then gets it and its issuer by the request's id.
 * Arguments: the server's base URL, a CSR file (PEM), the shared HS256 secret.
 */
public class BuildCertificateExample {
  public static void main(String[] args) throws Exception {
    // This sets the shared default client, which the API classes below use because they are made
    // without one. The base path is read at each call, so it only has to be set before the first
    // call.
    Configuration.getDefaultApiClient().setBasePath(args[0]);
    JWSWrappedRequest request = wrap(Files.readString(Paths.get(args[1])), args[2]);
    try {
      CertificateEnrollmentResponse built = new AdcsCertificateBuilderApi().buildCertificate(request);
      System.out.println("request " + built.getReqId() + ": " + built.getStatus());
      // The build response carries no issuer, so the request is fetched again by its reqId to get
      // the issuer.
      GetCertificateResponse got = new AdcsRequestApi().getRequestById(built.getReqId());
      System.out.println("certificate:\n" + got.getCert() + "issuer:\n" + got.getIssuer());
    } catch (ApiException e) {
      // When the server could not be reached, the code is 0 and the body is null.
      System.err.println("ApiException " + e.getCode() + ": " + e.getResponseBody());
      System.exit(1);
    }
  }

  /** Wraps a PEM certificate signing request in a JWS (flattened JSON), signed with HMAC-SHA256 under the secret. */
  public static JWSWrappedRequest wrap(String csrPem, String secret) throws GeneralSecurityException {
    // JWS base64url carries no '=' padding. For example, the 15-byte header below encodes to the
    // 20 characters eyJhbGciOiJIUzI1NiJ9.
    Base64.Encoder base64url = Base64.getUrlEncoder().withoutPadding();
    String header = base64url.encodeToString("{\"alg\":\"HS256\"}".getBytes(UTF_8));
    String payload = base64url.encodeToString(csrPem.getBytes(UTF_8));
    Mac mac = Mac.getInstance("HmacSHA256");
    mac.init(new SecretKeySpec(secret.getBytes(UTF_8), "HmacSHA256"));
    // The signing input is the two encoded strings joined by '.', not the raw header and CSR. The
    // server has to rebuild it from exactly these strings.
    String signature = base64url.encodeToString(mac.doFinal((header + "." + payload).getBytes(UTF_8)));
    return new JWSWrappedRequest()._protected(header).payload(payload).signature(signature);
  }
}

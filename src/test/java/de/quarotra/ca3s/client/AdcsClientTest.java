/*
 * Runs the client end to end against a local stub server started once for the class. startStub
 * points the shared default ApiClient at it before any test, so every API class made without its
 * own client sends there, and stopStub shuts it down. Tests that need a certificate build their
 * own through build, signing the test CSR with the server's secret, so no test relies on another
 * having run first.
 */
package de.quarotra.ca3s.client;

import com.fasterxml.jackson.databind.ObjectMapper;

import de.quarotra.ca3s.client.api.AdcsCertificateBuilderApi;
import de.quarotra.ca3s.client.api.AdcsRequestApi;
import de.quarotra.ca3s.client.invoker.ApiException;
import de.quarotra.ca3s.client.invoker.ApiResponse;
import de.quarotra.ca3s.client.invoker.Configuration;
import de.quarotra.ca3s.client.model.ADCSInstanceDetailsResponse;
import de.quarotra.ca3s.client.model.CertificateEnrollmentResponse;
import de.quarotra.ca3s.client.model.GetCertificateResponse;
import de.quarotra.ca3s.example.BuildCertificateExample;
import de.quarotra.ca3s.stub.AdcsProxyStub;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** The client's jobs, through the API classes and the default ApiClient, against the stand-in in stubs/. */
public class AdcsClientTest {
  /**
   * Must match the secret passed to the stub, which answers 401 when the HMAC it computes differs.
   */
  private static final String SECRET = "test secret";
  private static AdcsProxyStub stub;

  @BeforeClass
  public static void startStub() throws Exception {
    // Port 0 lets the system pick a free port; baseUrl reads the bound port back.
    stub = new AdcsProxyStub(0, SECRET);
    // Configuration holds one static ApiClient, so this base path applies to every default client
    // in the JVM.
    Configuration.getDefaultApiClient().setBasePath(stub.baseUrl());
  }

  @AfterClass
  public static void stopStub() {
    stub.stop();
  }

  private static CertificateEnrollmentResponse build() throws Exception {
    String csr = Files.readString(Paths.get("src/test/resources/device.csr"));
    // The WithHttpInfo variant also returns the status code, which is checked to be 200 before the
    // data is used.
    ApiResponse<CertificateEnrollmentResponse> response = new AdcsCertificateBuilderApi().buildCertificateWithHttpInfo(BuildCertificateExample.wrap(csr, SECRET));
    assertEquals(200, response.getStatusCode());
    return response.getData();
  }

  private static X509Certificate parse(String pem) throws Exception {
    return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(pem.getBytes(UTF_8)));
  }

  @Test
  public void buildsCertificateForTheRequestedSubject() throws Exception {
    CertificateEnrollmentResponse built = build();
    assertEquals("issued", built.getStatus());
    // getName gives the RFC 2253 form, with no space after the comma.
    assertEquals("CN=device.example.test,O=Example", parse(built.getCert()).getSubjectX500Principal().getName());
  }

  @Test
  public void getsTheBuiltCertificateAndItsIssuerById() throws Exception {
    CertificateEnrollmentResponse built = build();
    GetCertificateResponse got = new AdcsRequestApi().getRequestById(built.getReqId());
    assertEquals(built.getCert(), got.getCert());
    X509Certificate cert = parse(got.getCert());
    X509Certificate issuer = parse(got.getIssuer());
    assertEquals(issuer.getSubjectX500Principal(), cert.getIssuerX500Principal());
    // verify throws if the issuer's key did not sign the certificate, which fails the test.
    cert.verify(issuer.getPublicKey());
  }

  @Test
  public void nullArgumentsFailWith400BeforeAnyCall() {
    try {
      new AdcsCertificateBuilderApi().buildCertificate(null);
      fail();
    } catch (ApiException e) {
      assertEquals(400, e.getCode());
      assertTrue(e.getMessage(), e.getMessage().startsWith("Missing the required parameter 'jwSWrappedRequest'"));
    }
    try {
      new AdcsRequestApi().getRequestById(null);
      fail();
    } catch (ApiException e) {
      assertEquals(400, e.getCode());
      assertTrue(e.getMessage(), e.getMessage().startsWith("Missing the required parameter 'reqId'"));
    }
  }

  @Test
  public void unknownIdIsSentAsOneEscapedSegmentAndReachesTheCallerAs404() {
    try {
      // The stub echoes the raw path segment, so the expected body shows the id as sent: the slash
      // as %2F, keeping it one segment, and the space as %20 rather than URLEncoder's +, as
      // escapeString produces.
      new AdcsRequestApi().getRequestById("no/such id");
      fail();
    } catch (ApiException e) {
      assertEquals(404, e.getCode());
      assertEquals("{\"error\":\"no certificate request no%2Fsuch%20id\"}", e.getResponseBody());
    }
  }

  @Test
  public void instanceDetailsMapTheirJsonPropertyNamesBothWays() throws Exception {
    String json = "{\"caName\":\"ca\",\"caType\":\"enterprise\",\"parentCaName\":null,\"productVersion\":\"10\",\"fileVersion\":\"10.0\","
        + "\"dnsName\":\"ca.example.test\",\"signingCerts\":[\"c1\"],\"signingCertChains\":[\"ch1\"],\"templates\":[\"WebServer\"],"
        + "\"templateOIDs\":[\"1.3.6.1.4.1.311.21.8.1\"],\"subjectTemplateOIDs\":[\"1.3.6.1.4.1.311.21.8.2\"]}";
    ObjectMapper mapper = new ObjectMapper();
    ADCSInstanceDetailsResponse details = mapper.readValue(json, ADCSInstanceDetailsResponse.class);
    assertEquals("ca.example.test", details.getDnsName());
    assertEquals("1.3.6.1.4.1.311.21.8.1", details.getTemplateOIDs().get(0));
    // A plain ObjectMapper fails on unknown properties, so every JSON name must map to a property,
    // and writing back must give the same string, including property order and the null
    // parentCaName.
    assertEquals(json, mapper.writeValueAsString(details));
  }
}

/*
 * Holds the JSON answer to a lookup by request id. Jackson maps the cert and issuer properties
 * through the annotated getters and setters, and the fluent methods set the same fields and return
 * this; either field stays null when its property is absent.
 */
package de.quarotra.ca3s.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import javax.annotation.Nullable;

/**
 * a signed certificate and its issuer
 */
@JsonPropertyOrder({
  GetCertificateResponse.JSON_PROPERTY_CERT,
  GetCertificateResponse.JSON_PROPERTY_ISSUER
})

public class GetCertificateResponse {
  // The test expects this PEM to equal the cert of the build response for the same id.
  public static final String JSON_PROPERTY_CERT = "cert";
  @Nullable
  private String cert;

  // The test checks that this certificate's subject is the issuer of cert and that its public key
  // verifies cert's signature.
  public static final String JSON_PROPERTY_ISSUER = "issuer";
  @Nullable
  private String issuer;

  public GetCertificateResponse() {
  }

  public GetCertificateResponse cert(@Nullable String cert) {

    this.cert = cert;
    return this;
  }

  /**
   * the signed certificate, PEM
   * @return cert
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_CERT, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getCert() {
    return cert;
  }


  @JsonProperty(value = JSON_PROPERTY_CERT, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setCert(@Nullable String cert) {
    this.cert = cert;
  }


  public GetCertificateResponse issuer(@Nullable String issuer) {

    this.issuer = issuer;
    return this;
  }

  /**
   * the issuing CA's certificate, PEM
   * @return issuer
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_ISSUER, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getIssuer() {
    return issuer;
  }


  @JsonProperty(value = JSON_PROPERTY_ISSUER, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setIssuer(@Nullable String issuer) {
    this.issuer = issuer;
  }
}

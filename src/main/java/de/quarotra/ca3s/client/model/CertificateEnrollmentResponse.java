/*
 * Holds the JSON answer to a certificate build. Jackson fills reqId, status and cert through the
 * annotated setters and reads them through the getters, while the fluent methods set the same
 * fields and return this for chaining. Each field may stay null, since no property is required,
 * and the client's mapper skips properties this class doesn't know.
 */
package de.quarotra.ca3s.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import javax.annotation.Nullable;

/**
 * the outcome of a certificate request
 */
@JsonPropertyOrder({
  // Fixes the order Jackson writes the properties in: reqId, then status, then cert.
  CertificateEnrollmentResponse.JSON_PROPERTY_REQ_ID,
  CertificateEnrollmentResponse.JSON_PROPERTY_STATUS,
  CertificateEnrollmentResponse.JSON_PROPERTY_CERT
})

public class CertificateEnrollmentResponse {
  // The id to hand to AdcsRequestApi.getRequestById to fetch this certificate and its issuer
  // again, as the example and the test do.
  public static final String JSON_PROPERTY_REQ_ID = "reqId";
  @Nullable
  private String reqId;

  public static final String JSON_PROPERTY_STATUS = "status";
  @Nullable
  private String status;

  public static final String JSON_PROPERTY_CERT = "cert";
  @Nullable
  private String cert;

  public CertificateEnrollmentResponse() {
  }

  public CertificateEnrollmentResponse reqId(@Nullable String reqId) {

    this.reqId = reqId;
    return this;
  }

  /**
   * the id of the certificate request
   * @return reqId
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_REQ_ID, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getReqId() {
    return reqId;
  }


  // Jackson deserializes reqId through this setter; with required false an absent property leaves
  // the field null rather than failing the read.
  @JsonProperty(value = JSON_PROPERTY_REQ_ID, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setReqId(@Nullable String reqId) {
    this.reqId = reqId;
  }


  public CertificateEnrollmentResponse status(@Nullable String status) {

    this.status = status;
    return this;
  }

  /**
   * the request's disposition, such as issued
   * @return status
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_STATUS, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getStatus() {
    return status;
  }


  @JsonProperty(value = JSON_PROPERTY_STATUS, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setStatus(@Nullable String status) {
    this.status = status;
  }


  public CertificateEnrollmentResponse cert(@Nullable String cert) {

    this.cert = cert;
    return this;
  }

  /**
   * the built certificate, PEM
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
}

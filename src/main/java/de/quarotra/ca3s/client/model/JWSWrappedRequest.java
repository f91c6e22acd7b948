/*
 * Carries a request body signed as a flattened JWS: BuildCertificateExample.wrap fills all three
 * fields with base64url text and AdcsCertificateBuilderApi.buildCertificate sends it, Jackson
 * writing the properties protected, payload and signature in that order. The signature covers the
 * protected and payload strings exactly as set, so changing either afterwards without signing
 * again leaves a signature that no longer matches them.
 */
package de.quarotra.ca3s.client.model;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import javax.annotation.Nullable;

/**
 * a request wrapped in a JWS, in the flattened JSON serialization (RFC 7515)
 */
@JsonPropertyOrder({
  JWSWrappedRequest.JSON_PROPERTY_PROTECTED,
  JWSWrappedRequest.JSON_PROPERTY_PAYLOAD,
  JWSWrappedRequest.JSON_PROPERTY_SIGNATURE
})

public class JWSWrappedRequest {
  // protected is a Java keyword, so the field and fluent method are named _protected while the
  // JSON property, getter and setter use protected. As wrap sets it, it is the unpadded base64url
  // of {"alg":"HS256"}, that is eyJhbGciOiJIUzI1NiJ9.
  public static final String JSON_PROPERTY_PROTECTED = "protected";
  @Nullable
  private String _protected;

  public static final String JSON_PROPERTY_PAYLOAD = "payload";
  @Nullable
  private String payload;

  public static final String JSON_PROPERTY_SIGNATURE = "signature";
  @Nullable
  private String signature;

  public JWSWrappedRequest() {
  }

  public JWSWrappedRequest _protected(@Nullable String _protected) {

    this._protected = _protected;
    return this;
  }

  /**
   * base64url of the JWS protected header
   * @return _protected
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_PROTECTED, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getProtected() {
    return _protected;
  }


  @JsonProperty(value = JSON_PROPERTY_PROTECTED, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setProtected(@Nullable String _protected) {
    this._protected = _protected;
  }


  public JWSWrappedRequest payload(@Nullable String payload) {

    this.payload = payload;
    return this;
  }

  /**
   * base64url of the wrapped request: the PEM certificate signing request
   * @return payload
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_PAYLOAD, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getPayload() {
    return payload;
  }


  @JsonProperty(value = JSON_PROPERTY_PAYLOAD, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setPayload(@Nullable String payload) {
    this.payload = payload;
  }


  // Returns this, as the other fluent setters do, so wrap can chain _protected, payload and
  // signature in one expression.
  public JWSWrappedRequest signature(@Nullable String signature) {

    this.signature = signature;
    return this;
  }

  /**
   * base64url of the signature over protected + "." + payload
   * @return signature
   */
  @Nullable
  @JsonProperty(value = JSON_PROPERTY_SIGNATURE, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)

  public String getSignature() {
    return signature;
  }


  @JsonProperty(value = JSON_PROPERTY_SIGNATURE, required = false)@JsonInclude(value = JsonInclude.Include.USE_DEFAULTS)
  public void setSignature(@Nullable String signature) {
    this.signature = signature;
  }
}

/*
 * Sends a JWS-wrapped certificate build request as a JSON POST to the /adcsCertificateBuilder path
 * and returns the decoded CertificateEnrollmentResponse. buildCertificate delegates to
 * buildCertificateWithHttpInfo and keeps only the body, while the WithHttpInfo variant returns the
 * whole ApiResponse. Both go through the single ApiClient held in the field, which can be replaced
 * between calls.
 */
package de.quarotra.ca3s.client.api;

import de.quarotra.ca3s.client.invoker.ApiClient;
import de.quarotra.ca3s.client.invoker.ApiException;
import de.quarotra.ca3s.client.invoker.ApiResponse;
import de.quarotra.ca3s.client.invoker.Configuration;
import de.quarotra.ca3s.client.invoker.Pair;
import de.quarotra.ca3s.client.model.CertificateEnrollmentResponse;
import de.quarotra.ca3s.client.model.JWSWrappedRequest;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.ws.rs.core.GenericType;

public class AdcsCertificateBuilderApi {
  /**
   * Every request built here goes through this client; replacing it with setApiClient affects only
   * calls made afterwards.
   */
  private ApiClient apiClient;

  public AdcsCertificateBuilderApi() {
    // Falls back to the client that Configuration hands out by default, so instances created this
    // way share that client's settings.
    this(Configuration.getDefaultApiClient());
  }

  public AdcsCertificateBuilderApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * Build the requested certificate
   * @param jwSWrappedRequest  (required)
   * @return CertificateEnrollmentResponse
   * @throws ApiException if fails to make API call
   */

  public CertificateEnrollmentResponse buildCertificate(@Nonnull JWSWrappedRequest jwSWrappedRequest) throws ApiException {
    // The status and headers of the ApiResponse are discarded here; callers that need them use the
    // WithHttpInfo method.
    return buildCertificateWithHttpInfo(jwSWrappedRequest).getData();
  }

  /**
   * Build the requested certificate
   * @param jwSWrappedRequest  (required)
   * @return ApiResponse&lt;CertificateEnrollmentResponse&gt;
   * @throws ApiException if fails to make API call
   */

  public ApiResponse<CertificateEnrollmentResponse> buildCertificateWithHttpInfo(@Nonnull JWSWrappedRequest jwSWrappedRequest) throws ApiException {
    // verify the required parameter 'jwSWrappedRequest' is set
    if (jwSWrappedRequest == null) {
      // A null request is rejected locally with status 400, before any path, header or request is
      // built.
      throw new ApiException(400, "Missing the required parameter 'jwSWrappedRequest' when calling buildCertificate");
    }
    
    // create path and map variables
    String localVarPath = "/adcsCertificateBuilder";

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    Map<String, String> localVarHeaderParams = new LinkedHashMap<String, String>();
    Map<String, String> localVarCookieParams = new LinkedHashMap<String, String>();
    Map<String, Object> localVarFormParams = new LinkedHashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    // JSON is the only media type offered, both for the expected response and, below, for the
    // request body.
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    final String[] localVarContentTypes = {
      "application/json"
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    // The anonymous subclass keeps the generic type at runtime, so the client knows to turn the
    // response into a CertificateEnrollmentResponse.
    GenericType<CertificateEnrollmentResponse> localVarReturnType = new GenericType<CertificateEnrollmentResponse>() {};
    // The request object is passed as the body, with the content type chosen above; the query,
    // header, cookie and form collections are passed in empty.
    return apiClient.invokeAPI("AdcsCertificateBuilderApi.buildCertificate", localVarPath, "POST", localVarQueryParams, jwSWrappedRequest, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAccept, localVarContentType, null, localVarReturnType, false);
  }
}

package de.quarotra.ca3s.client.api;

import de.quarotra.ca3s.client.invoker.ApiClient;
import de.quarotra.ca3s.client.invoker.ApiException;
import de.quarotra.ca3s.client.invoker.ApiResponse;
import de.quarotra.ca3s.client.invoker.Configuration;
import de.quarotra.ca3s.client.invoker.Pair;
import de.quarotra.ca3s.client.model.GetCertificateResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;
import javax.ws.rs.core.GenericType;

/**
 * Client for the GET /adcsRequest/{reqId} endpoint, sent through the ApiClient held at call time.
 */
public class AdcsRequestApi {
  private ApiClient apiClient;

  public AdcsRequestApi() {
    this(Configuration.getDefaultApiClient());
  }

  public AdcsRequestApi(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  public ApiClient getApiClient() {
    return apiClient;
  }

  public void setApiClient(ApiClient apiClient) {
    this.apiClient = apiClient;
  }

  /**
   * Get the signed certificate and issuer
   * @param reqId id of the certificate request (required)
   * @return GetCertificateResponse
   * @throws ApiException if fails to make API call
   */

  public GetCertificateResponse getRequestById(@Nonnull String reqId) throws ApiException {
    // Returns only the body. Use getRequestByIdWithHttpInfo to see the status code and headers.
    return getRequestByIdWithHttpInfo(reqId).getData();
  }

  /**
   * Get the signed certificate and issuer
   * @param reqId id of the certificate request (required)
   * @return ApiResponse&lt;GetCertificateResponse&gt;
   * @throws ApiException if fails to make API call
   */

  public ApiResponse<GetCertificateResponse> getRequestByIdWithHttpInfo(@Nonnull String reqId) throws ApiException {
    // verify the required parameter 'reqId' is set
    if (reqId == null) {
      // This 400 is raised locally and nothing is sent. Only null is rejected, so an empty reqId
      // still reaches the request.
      throw new ApiException(400, "Missing the required parameter 'reqId' when calling getRequestById");
    }
    
    // create path and map variables
    String localVarPath = "/adcsRequest/{reqId}"
      .replaceAll("\\{" + "reqId" + "}", apiClient.escapeString(reqId.toString()));

    // query params
    List<Pair> localVarQueryParams = new ArrayList<Pair>();
    // By this point reqId has been escaped by the client and placed into the path template.
    Map<String, String> localVarHeaderParams = new LinkedHashMap<String, String>();
    Map<String, String> localVarCookieParams = new LinkedHashMap<String, String>();
    Map<String, Object> localVarFormParams = new LinkedHashMap<String, Object>();

    final String[] localVarAccepts = {
      "application/json"
    };
    final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);

    // Empty because this GET carries no body. The body argument below is null.
    final String[] localVarContentTypes = {
      
    };
    final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);

    GenericType<GetCertificateResponse> localVarReturnType = new GenericType<GetCertificateResponse>() {};
    return apiClient.invokeAPI("AdcsRequestApi.getRequestById", localVarPath, "GET", localVarQueryParams, null, localVarHeaderParams, localVarCookieParams, localVarFormParams, localVarAccept, localVarContentType, null, localVarReturnType, false);
  }
}

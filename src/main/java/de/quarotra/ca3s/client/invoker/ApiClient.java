package de.quarotra.ca3s.client.invoker;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.ws.rs.ProcessingException;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.client.WebTarget;
import javax.ws.rs.core.GenericType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ContextResolver;

import org.glassfish.jersey.jackson.JacksonFeature;

/**
 * Sends the API classes' requests to the server at the base path, with a Jersey 2 client and Jackson.
 */
public class ApiClient {
  /**
   * This matches application/json or any type/subtype ending in +json, ignoring case, with
   * optional parameters after ';'. For example, 'application/problem+json; charset=utf-8' matches,
   * but 'text/json' does not.
   */
  private static final Pattern JSON_MIME = Pattern.compile("(?i)^(application/json|[^;/ \t]+/[^;/ \t]+[+]json)[ \t]*(;.*)?$");

  protected String basePath = "http://localhost";
  protected Client httpClient;

  public ApiClient() {
    // Unknown properties in a response are skipped, so extra fields from the server do not fail
    // the call.
    final ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    httpClient = ClientBuilder.newClient()
      .register(JacksonFeature.class)
      .register(new ContextResolver<ObjectMapper>() {
        @Override
        public ObjectMapper getContext(Class<?> type) {
          return mapper;
        }
      });
  }

  /**
   * Set the base path of the server, such as http://localhost:8080
   * @param basePath the base path
   * @return this API client
   */
  public ApiClient setBasePath(String basePath) {
    // The base path is read at each invokeAPI call, so a change applies to all later calls of
    // every API class sharing this client.
    this.basePath = basePath;
    return this;
  }

  /**
   * Select the Accept header's value from the given accepts, JSON preferred.
   * @param accepts the accepts array to select from
   * @return the Accept header to use, null when the array is empty
   */
  public String selectHeaderAccept(String[] accepts) {
    if (accepts.length == 0) {
      return null;
    }
    // The first JSON type in array order wins. Otherwise all types are joined, so
    // {"text/plain","application/xml"} gives "text/plain,application/xml".
    for (String accept : accepts) {
      if (JSON_MIME.matcher(accept).matches()) {
        return accept;
      }
    }
    return String.join(",", accepts);
  }

  /**
   * Select the Content-Type header's value from the given content types, JSON preferred.
   * @param contentTypes the content types array to select from
   * @return the Content-Type header to use, application/json when the array is empty
   */
  public String selectHeaderContentType(String[] contentTypes) {
    if (contentTypes.length == 0) {
      return "application/json";
    }
    for (String contentType : contentTypes) {
      if (JSON_MIME.matcher(contentType).matches()) {
        return contentType;
      }
    }
    // With no JSON type present, the first one is used, unlike the Accept case, which joins them
    // all.
    return contentTypes[0];
  }

  /**
   * Escape the given string to be used as a URL path segment.
   * @param str the string to escape
   * @return the escaped string, a space as %20
   */
  public String escapeString(String str) {
    // URLEncoder does form encoding, which writes a space as '+', but in a path '+' is a literal
    // plus. For example, 'no/such id' gives 'no%2Fsuch%20id'. An input '+' was already turned into
    // %2B, so it is left alone.
    return URLEncoder.encode(str, StandardCharsets.UTF_8).replaceAll("\\+", "%20");
  }

  /**
   * Invoke the API with the given request parameters.
   * @param <T> the return type
   * @param operation the operation's name, such as AdcsRequestApi.getRequestById
   * @param path the path below the base path, its parameters already filled in
   * @param method the HTTP method
   * @param queryParams the query parameters
   * @param body the request body, sent when not null
   * @param headerParams the header parameters
   * @param cookieParams the cookie parameters
   * @param formParams the form parameters
   * @param accept the Accept header's value
   * @param contentType the body's Content-Type
   * @param authNames the names of the authentications to apply
   * @param returnType the type to read a successful response's body as
   * @param isBodyNullable whether the body may be null
   * @return the status code, headers and body of a successful (2xx) response
   * @throws ApiException on any other status, or when the server can't be reached
   */
  public <T> ApiResponse<T> invokeAPI(String operation, String path, String method, List<Pair> queryParams, Object body, Map<String, String> headerParams, Map<String, String> cookieParams, Map<String, Object> formParams, String accept, String contentType, String[] authNames, GenericType<T> returnType, boolean isBodyNullable) throws ApiException {
    WebTarget target = httpClient.target(basePath).path(path);
    for (Pair queryParam : queryParams) {
      target = target.queryParam(queryParam.getName(), escapeString(queryParam.getValue()));
    }
    Invocation.Builder invocationBuilder = target.request();
    if (accept != null) {
      invocationBuilder = invocationBuilder.accept(accept);
    }
    headerParams.forEach(invocationBuilder::header);
    cookieParams.forEach(invocationBuilder::cookie);

    // With a null body no entity is sent, and contentType is unused. The response is closed when
    // this block ends, so its body must be read inside it.
    try (Response response = body == null ? invocationBuilder.method(method) : invocationBuilder.method(method, Entity.entity(body, contentType))) {
      int statusCode = response.getStatus();
      Map<String, List<String>> responseHeaders = response.getStringHeaders();
      // Only 2xx counts as success; 1xx, 3xx, 4xx and 5xx all become ApiException.
      if (response.getStatusInfo().getFamily() == Response.Status.Family.SUCCESSFUL) {
        return new ApiResponse<T>(statusCode, responseHeaders, response.readEntity(returnType));
      }
      // The error body is read as text so the caller gets it even when it is not JSON. It is null
      // when the server sent none.
      String respBody = response.hasEntity() ? response.readEntity(String.class) : null;
      throw new ApiException(statusCode, operation + " failed: HTTP " + statusCode + " " + response.getStatusInfo().getReasonPhrase(), responseHeaders, respBody);
    } catch (ProcessingException e) {
      throw new ApiException(e);
    }
  }
}

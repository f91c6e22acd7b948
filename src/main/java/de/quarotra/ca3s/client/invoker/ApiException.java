package de.quarotra.ca3s.client.invoker;

import java.util.List;
import java.util.Map;

/**
 * A failed API call: the server's status code, response headers and response body where it answered.
 */
public class ApiException extends Exception {
  /**
   * A code of 0 with null headers and body marks a failure where no response was read.
   */
  private int code = 0;
  private Map<String, List<String>> responseHeaders = null;
  private String responseBody = null;

  /**
   * No HTTP answer was read here. The message is the cause's toString().
   */
  public ApiException(Throwable throwable) {
    super(throwable);
  }

  public ApiException(int code, String message) {
    super(message);
    this.code = code;
  }

  public ApiException(int code, String message, Map<String, List<String>> responseHeaders, String responseBody) {
    this(code, message);
    this.responseHeaders = responseHeaders;
    this.responseBody = responseBody;
  }

  /**
   * Get the HTTP status code.
   * @return HTTP status code, 0 when the server did not answer
   */
  public int getCode() {
    return code;
  }

  /**
   * Get the HTTP response headers.
   * @return A map of list of string
   */
  public Map<String, List<String>> getResponseHeaders() {
    return responseHeaders;
  }

  /**
   * Get the HTTP response body.
   * @return Response body in the form of string
   */
  public String getResponseBody() {
    return responseBody;
  }
}

package de.quarotra.ca3s.client.invoker;

public class Configuration {
  /**
   * This client is shared by every caller, so setBasePath here changes all later calls.
   */
  private static final ApiClient defaultApiClient = new ApiClient();

  /**
   * Get the default API client, which the API classes use when they are made without one.
   * @return Default API client
   */
  public static ApiClient getDefaultApiClient() {
    return defaultApiClient;
  }
}

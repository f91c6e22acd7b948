package de.quarotra.ca3s.client.invoker;

import java.util.List;
import java.util.Map;

/** Callback for asynchronous API call.
 *
 * @param <T> The return type
 */
public interface ApiCallback<T> {
    /** This is called when the API call fails.
     *
     * @param e exception causing the failure
     * @param statusCode optional status code if available
     * @param responseHeaders optional headers from response if available
     */
    void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders);

    /** This is called when the API call succeeded.
     *
     * @param result the result
     * @param statusCode status code
     * @param responseHeaders headers from response
     */
    void onSuccess(T result, int statusCode, Map<String, List<String>> responseHeaders);

    /** This is called when the upload request makes progress.
     *
     * @param bytesWritten bytes written so far
     * @param contentLength Content-Length of the request if available, otherwise -1
     * @param done request reached the end
     */
    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    /** This is called when the download response makes progress.
     *
     * @param bytesRead bytes read so far
     * @param contentLength Content-Length of the response in case of uncompressed response if available, otherwise -1
     * @param done response reached the end
     */
    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}

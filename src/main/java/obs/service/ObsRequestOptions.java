/*
 * Mutable holder for per-request headers, metadata and a retry count; the fields are public, and
 * the setters store the given map references as they are.
 */
package obs.service;

import java.util.Map;

public class ObsRequestOptions {

    public Map<String, Object> headers;

    public int retryCount;

    public void setHeaders(Map<String, Object> headers) {
        this.headers = headers;
    }

    public void setMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public Map<String, Object> metadata;
}

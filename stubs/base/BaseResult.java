// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: the result base (HeaderResponse): HTTP status, request id and response headers.
package base;

import java.util.HashMap;
import java.util.Map;

public class BaseResult {
    public int statusCode;
    public String requestId;
    public Map<String, Object> responseHeaders;

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public Map<String, Object> getResponseHeaders() {
        if (responseHeaders == null) {
            responseHeaders = new HashMap<>();
        }
        return responseHeaders;
    }

    public void setResponseHeaders(Map<String, Object> responseHeaders) {
        this.responseHeaders = responseHeaders;
    }
}

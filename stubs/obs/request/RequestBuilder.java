// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, renamed to package obs here) that the tree doesn't hold: a request being built.
package obs.request;

import java.util.Map;

import obs.model.HttpMethod;
import okhttp3.RequestBody;

public class RequestBuilder {
    public HttpMethod method;
    public String bucketName;
    public String objectKey;
    public Map<String, String> headers;
    public Map<String, String> params;
    public RequestBody body;

    public void setMethod(HttpMethod method) {
        this.method = method;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void setBody(RequestBody body) {
        this.body = body;
    }
}

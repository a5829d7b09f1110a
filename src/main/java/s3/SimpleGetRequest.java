package s3;

import base.BaseBucketRequest;
import obs.model.HttpMethod;

public class SimpleGetRequest extends BaseBucketRequest {
    /**
     * Sets HttpMethod.GET after super and carries no body, unlike GetRequest.
     */
    public SimpleGetRequest(String str) {
        super(str);
        this.httpMethod = HttpMethod.GET;
    }
}

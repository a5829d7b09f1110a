package s3;

import base.BaseBucketRequest;
import obs.model.HttpMethod;

public class SimpleGetRequest extends BaseBucketRequest {
    /**
     * Sets HttpMethod.GET after super and carries no body, unlike GetRequest.
     */
    public SimpleGetRequest(String bucketName) {
        super(bucketName);
        this.httpMethod = HttpMethod.GET;
    }
}

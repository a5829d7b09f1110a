package s3;

import base.BaseBucketRequest;
import obs.model.HttpMethod;

public class DeleteRequest extends BaseBucketRequest {
    public String body;

    public DeleteRequest(String bucketName, String body) {
        super(bucketName);
        // This is set after super so it replaces whatever the superclass constructor left in httpMethod.
        this.httpMethod = HttpMethod.DELETE;
        this.body = body;
    }

    public String getBody() {
        if (this.body == null) {
            this.body = "";
        }
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}

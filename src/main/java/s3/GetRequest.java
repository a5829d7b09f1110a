/*
 * Bucket request whose HTTP method is set to GET after the superclass constructor runs, and which
 * carries a string body.
 */
package s3;

import base.BaseBucketRequest;
import obs.model.HttpMethod;

public class GetRequest extends BaseBucketRequest {
    public String body;

    public GetRequest(String bucketName, String body) {
        super(bucketName);
        this.httpMethod = HttpMethod.GET;
        this.body = body;
    }

    /**
     * A null body is replaced by an empty string on first read and kept, so this getter never
     * returns null.
     */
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

/*
 * Bucket request whose HTTP method is set to PUT after the superclass constructor runs, and which
 * carries an ObjectDetails. A null object is replaced on first read by a new empty ObjectDetails,
 * which is then kept.
 */
package s3;

import base.BaseBucketRequest;
import obs.model.HttpMethod;

public class PutRequest extends BaseBucketRequest {
    public ObjectDetails object;

    public PutRequest(String bucketName, ObjectDetails objectDetails) {
        super(bucketName);
        this.httpMethod = HttpMethod.PUT;
        this.object = objectDetails;
    }

    public ObjectDetails getObject() {
        if (this.object == null) {
            this.object = new ObjectDetails();
        }
        return this.object;
    }

    public void setObject(ObjectDetails objectDetails) {
        this.object = objectDetails;
    }
}

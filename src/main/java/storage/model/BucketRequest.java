package storage.model;

import base.BaseBucketNameRequest;

public class BucketRequest extends BaseBucketNameRequest {

    /**
     * Creates a new BucketRequest object.
     */
    public BucketRequest() {
        super();
    }

    /**
     * Creates a new BucketRequest object, with the specified bucket name.
     *
     * @param bucketName The name of the bucket.
     */
    public BucketRequest(String bucketName) {
        // Sets the inherited field directly instead of passing the name to a super constructor.
        this.bucketName = bucketName;
    }
}

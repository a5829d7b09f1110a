package storage.model;

import base.BaseObjectKeyRequest;

/**
 * Thin subclass. Bucket and key handling lives in BaseObjectKeyRequest.
 */
public class ObjectRequest extends BaseObjectKeyRequest {
    /**
     * Constructs a new {@link ObjectRequest}.
     */
    public ObjectRequest() {
        super();
    }

    /**
     * Constructs a new {@link ObjectRequest} with the specified bucketName
     * and key.
     *
     * @param bucketName The name of the bucket containing the desired object.
     * @param objectKey     The key under which the desired object is stored.
     */
    public ObjectRequest(String bucketName, String objectKey) {
        // Passes bucket and key on unchanged.
        super(bucketName, objectKey);
    }
}

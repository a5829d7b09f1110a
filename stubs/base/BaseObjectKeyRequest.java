// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: a request on one object of a bucket (BaseObjectRequest): bucket and object key.
package base;

public class BaseObjectKeyRequest extends BaseBucketRequest {
    public String objectKey;

    public BaseObjectKeyRequest() {
    }

    public BaseObjectKeyRequest(String bucketName, String objectKey) {
        super(bucketName);
        this.objectKey = objectKey;
    }

    public String getObjectKey() {
        return objectKey;
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }
}

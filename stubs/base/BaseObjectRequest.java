// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: the base of the object requests that set their own HTTP method (append, delete).
package base;

public class BaseObjectRequest extends BaseObjectKeyRequest {
    public BaseObjectRequest() {
    }

    public BaseObjectRequest(String bucketName, String objectKey) {
        super(bucketName, objectKey);
    }
}

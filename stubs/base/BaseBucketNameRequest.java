// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: a request on a bucket as a whole (BaseBucketRequest).
package base;

public class BaseBucketNameRequest extends BaseBucketRequest {
    public BaseBucketNameRequest() {
    }

    public BaseBucketNameRequest(String bucketName) {
        super(bucketName);
    }
}

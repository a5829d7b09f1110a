// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: the base of the folder requests of a parallel-file-system bucket.
package base;

public class BaseFolderRequest extends BaseBucketRequest {
    public BaseFolderRequest() {
    }

    public BaseFolderRequest(String bucketName) {
        super(bucketName);
    }
}

// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: the batch request base (AbstractBulkRequest): quiet mode reports only the failed items; objectLink names the object the batch starts from.
package base;

public class BaseBatchRequest extends BaseBucketRequest {
    public boolean quiet;
    public String objectLink;

    public BaseBatchRequest(boolean quiet, String bucketName) {
        super(bucketName);
        this.quiet = quiet;
    }

    public BaseBatchRequest(boolean quiet, String bucketName, String objectLink) {
        this(quiet, bucketName);
        this.objectLink = objectLink;
    }

    public boolean isQuiet() {
        return quiet;
    }

    public void setQuiet(boolean quiet) {
        this.quiet = quiet;
    }

    public String getObjectLink() {
        return objectLink;
    }
}

// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: the request base (GenericRequest): bucket, requester-pays flag and HTTP method.
package base;

import obs.model.HttpMethod;

public class BaseBucketRequest {
    public String bucketName;
    public boolean requesterPays;
    public HttpMethod httpMethod;

    public BaseBucketRequest() {
    }

    public BaseBucketRequest(String bucketName) {
        this.bucketName = bucketName;
    }

    public String getBucketName() {
        return bucketName;
    }

    public void setBucketName(String bucketName) {
        this.bucketName = bucketName;
    }

    public boolean isRequesterPays() {
        return requesterPays;
    }

    public void setRequesterPays(boolean requesterPays) {
        this.requesterPays = requesterPays;
    }

    public HttpMethod getHttpMethod() {
        return httpMethod;
    }
}

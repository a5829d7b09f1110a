/*
 * Bucket request carrying an FsStatus, set through the two-argument constructor or setStatus.
 * Status stays null after the no-arg constructor.
 */
package storage.model;

import base.BaseBucketRequest;

public class SetBucketFsStatusRequest extends BaseBucketRequest {
    /**
     * 是普通兼容桶还是fs桶。
     * Enabled: 启用
     * Disabled: 禁用
     **/
    public FsStatus status;

    public SetBucketFsStatusRequest() {
        super();
    }

    /**
     * 获取是普通兼容桶还是fs桶  示例：Enabled
     *
     * @return 是普通兼容桶还是fs桶
     */
    public FsStatus getStatus() {
        return status;
    }

    /**
     * 设置是普通兼容桶还是fs桶 示例：Enabled
     *
     * @param status 是普通兼容桶还是fs桶
     */
    public void setStatus(FsStatus status) {
        this.status = status;
    }

    /**
     * 转换成String输出
     */
    @Override
    public String toString() {
        // Reads the bucket name and requester-pays flag through the inherited getters, and prints
        // a null status as null.
        return "SetBucketFSStatusRequest [status=" + status + ", getBucketName()=" + getBucketName() + ", isRequesterPays()=" + isRequesterPays() + "]";
    }

    public SetBucketFsStatusRequest(String bucketName, FsStatus status) {
        // Assigns the inherited bucketName field directly after the implicit no-arg super() call.
        this.bucketName = bucketName;
        this.status = status;
    }
}

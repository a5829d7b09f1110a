package storage.model;

import base.BaseBatchRequest;

/**
 * Adds nothing of its own. Both constructors pass their arguments straight to BaseBatchRequest,
 * quiet flag first.
 */
public class FileRequest extends BaseBatchRequest {


    /**
     * 构造函数，该类提供各种重载形式的构造函数，用户可以选择适合的构造函数方式
     *
     * @param isQuiet    是否开启简单模式
     * @param bucketName 桶名
     */
    public FileRequest(boolean isQuiet, String bucketName) {
        super(isQuiet, bucketName);
    }

    /**
     * @param isQuiet    是否开启简单模式
     * @param bucketName 桶名
     * @param objectLink 对象
     */
    public FileRequest(boolean isQuiet, String bucketName, String objectLink) {
        super(isQuiet, bucketName, objectLink);
    }
}

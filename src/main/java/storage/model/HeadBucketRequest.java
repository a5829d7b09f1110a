/*
 * Adds no fields or methods to BaseResult; the constructor just calls super().
 */
package storage.model;

import base.BaseResult;

/**
 * 桶存在性检查请求
 */
public class HeadBucketRequest extends BaseResult {
    
    public HeadBucketRequest() {
        super();
    }
}

/*
 * Request for an append upload whose HTTP method is PUT on both construction paths, with position
 * stored as a plain long. The no-arg constructor leaves bucket, key and position at their defaults
 * (position 0) for the caller to fill in.
 */
package storage.model;

import base.BaseObjectRequest;
import obs.model.HttpMethod;

/**
 * append上传object请求
 */
public class AppendObjectRequest extends BaseObjectRequest {

    public AppendObjectRequest() {
        httpMethod = HttpMethod.PUT;
    }

    /**
     * 上传位置
     */
    public long position;

    /**
     * 获取上传位置
     */
    public long getPosition() {
        return position;
    }

    /**
     * 设置上传位置
     */
    public void setPosition(long position) {
        this.position = position;
    }

    /**
     * @param bucketName 上传object所在的桶名
     * @param objectKey  上传的object名称
     * @param position   处于append所处的位置
     */
    public AppendObjectRequest(String bucketName, String objectKey, long position) {
        // Set again here because this constructor does not chain to the no-arg one.
        httpMethod = HttpMethod.PUT;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.position = position;
    }
}

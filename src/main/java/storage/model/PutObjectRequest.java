package storage.model;

import base.BaseUploadRequest;
import obs.model.HttpMethod;

import java.io.File;
import java.io.InputStream;

/**
 * 上传object请求
 */
public class PutObjectRequest extends BaseUploadRequest {

    /**
     * Every constructor ends up setting PUT, either directly or by chaining to the two-argument
     * form.
     */
    public PutObjectRequest() {
        httpMethod = HttpMethod.PUT;
    }

    /**
     * @param bucketName 上传object所在的桶名
     * @param objectKey  上传的object名称
     */
    public PutObjectRequest(String bucketName, String objectKey) {
        httpMethod = HttpMethod.PUT;
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    /**
     * @param bucketName 上传object所在的桶名
     * @param objectKey  上传的object名称
     * @param file       上传的文件
     */
    public PutObjectRequest(String bucketName, String objectKey, File file) {
        // Chaining sets PUT, bucket and key before the file is attached.
        this(bucketName, objectKey);
        this.file = file;
    }

    /**
     * @param bucketName 上传object所在的桶名
     * @param objectKey  上传的object名称
     * @param file       上传的文件
     * @param byteCount  上传的文件长度
     */
    public PutObjectRequest(String bucketName, String objectKey, File file, long byteCount) {
        this(bucketName, objectKey, file);
        // Only the byteCount overloads set contentLength. The others leave the inherited value
        // untouched.
        this.contentLength = byteCount;
    }

    /**
     * @param bucketName 上传object所在的桶名
     * @param objectKey  上传的object名称
     * @param input      上传的输入流
     */
    public PutObjectRequest(String bucketName, String objectKey, InputStream input) {
        this(bucketName, objectKey);
        // Each constructor sets either file or input, never both.
        this.input = input;
    }

    /**
     * @param bucketName 上传object所在的桶名
     * @param objectKey  上传的object名称
     * @param input      上传的输入流
     * @param byteCount  上传的输入流长度
     */
    public PutObjectRequest(String bucketName, String objectKey, InputStream input, long byteCount) {
        this(bucketName, objectKey, input);
        this.contentLength = byteCount;
    }
}

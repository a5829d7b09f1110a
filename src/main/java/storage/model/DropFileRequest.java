/*
 * Delete request for one object, built on BaseObjectRequest's bucketName and objectKey, with an
 * optional versionId. The fields are filled by the no-arg constructor plus setters, or by the two-
 * and three-argument constructors. versionId stays null unless given.
 */
package storage.model;

import base.BaseObjectRequest;

/**
 * 删除object请求
 */
public class DropFileRequest extends BaseObjectRequest {
    
    public String versionId;
    
    public DropFileRequest() {
        super();
    }

    /**
     * 获取删除指定版本的ID
     */
    public String getVersionId() {
        return versionId;
    }

    /**
     * 设置删除指定版本的ID
     */
    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    /**
     * 转换成String输出
     */
    @Override
    public String toString() {
        // Fields that were never set print as null.
        return "DropFileRequest [bucketName=" + bucketName + ", objectKey=" + objectKey + ", versionId=" + versionId + "]";
    }

    /**
     * 构造函数，该类提供各种重载形式的构造函数，用户可以选择适合的构造函数方式
     * 
     * @param bucketName
     *            删除的object所在的桶名
     * @param objectKey
     *            删除的object名称
     */
    public DropFileRequest(String bucketName, String objectKey) {
        // Assigns the inherited fields directly after the implicit no-arg super() call, so no
        // setter or base-class argument logic runs.
        this.bucketName = bucketName;
        this.objectKey = objectKey;
    }

    /**
     * 构造函数，该类提供各种重载形式的构造函数，用户可以选择适合的构造函数方式
     * 
     * @param bucketName
     *            删除的object所在的桶名
     * @param objectKey
     *            删除的object名称
     * @param versionId
     *            删除对象的版本ID
     */
    public DropFileRequest(String bucketName, String objectKey, String versionId) {
        this.bucketName = bucketName;
        this.objectKey = objectKey;
        this.versionId = versionId;
    }
}

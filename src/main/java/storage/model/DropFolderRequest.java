/*
 * Request to delete a folder in a bucket, holding a folder name, an encoding type and a Handler
 * over BaseBatchRequest and String stored as headers. The three constructors set the bucket and
 * then, optionally, the folder and encoding. Any field not passed stays null, and setters can fill
 * it later.
 */
package storage.model;

import base.BaseBatchRequest;
import base.BaseFolderRequest;
import base.Handler;

/**
 * 删除文件夹及子文件等请求。
 *
 */
public class DropFolderRequest extends BaseFolderRequest {

    /**
     * 文件夹名
     **/
    public String folderName;

    /**
     * 编码格式
     **/
    public String encodingType;

    /**
     * Only stored and returned; this class never calls it.
     */
    public Handler<BaseBatchRequest, String> headers;

    public DropFolderRequest() {
        super();
    }

    public Handler<BaseBatchRequest, String> getHeaders(){
        return headers;
    }

    public String getEncodingType() {
        return encodingType;
    }

    public String getFolderName() {
        return folderName;
    }

    public void setHeaders(Handler<BaseBatchRequest, String> headers){
        this.headers = headers;
    }

    /**
     * 转换成String输出
     */
    @Override
    public String toString() {
        // Leaves out headers, so two requests that differ only in their handler print the same.
        return "DropFolderRequest [bucketName=" + bucketName + ", folderName=" + folderName + ", encodingType=" + encodingType + "]";
    }

    public void setEncodingType(String encodingType) {
        this.encodingType = encodingType;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    /**
     * Leaves folderName and encodingType null.
     */
    public DropFolderRequest(String bucketName) {
        this.bucketName = bucketName;
    }

    public DropFolderRequest(String bucketName, String folderName) {
        this.bucketName = bucketName;
        this.folderName = folderName;
    }

    public DropFolderRequest(String bucketName, String folderName, String encodingType){
        this.bucketName = bucketName;
        this.folderName = folderName;
        this.encodingType = encodingType;
    }
}

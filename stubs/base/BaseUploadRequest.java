// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: the upload request base (PutObjectBasicRequest): the data comes from a file or a stream; contentLength -1 means unknown.
package base;

import java.io.File;
import java.io.InputStream;

public class BaseUploadRequest extends BaseObjectKeyRequest {
    public File file;
    public InputStream input;
    public long contentLength = -1L;

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
        this.input = null;
    }

    public InputStream getInput() {
        return input;
    }

    public void setInput(InputStream input) {
        this.input = input;
        this.file = null;
    }

    public long getContentLength() {
        return contentLength;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
    }
}

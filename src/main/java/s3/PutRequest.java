package s3;

import Mp.l_2;
import Mp.o0_2;

public class PutRequest extends l_2 {
    public ObjectDetails object;

    public PutRequest(String str, ObjectDetails objectDetails) {
        super(str);
        this.d = o0_2.PUT;
        this.object = objectDetails;
    }

    /**
     * A null object is replaced by an empty ObjectDetails and kept, so edits made through the
     * returned value stick.
     */
    public ObjectDetails getObject() {
        if (this.object == null) {
            this.object = new ObjectDetails();
        }
        return this.object;
    }

    public void setObject(ObjectDetails objectDetails) {
        this.object = objectDetails;
    }
}

/*
 * Result carrying one ObjectDetails. Reading a null object creates and stores an empty
 * ObjectDetails, so the getter never returns null.
 */
package s3;

import base.BaseResult;

public class ObjectResult extends BaseResult {
    public ObjectDetails object;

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

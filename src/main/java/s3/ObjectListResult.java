/*
 * Result carrying a list of object details. A null list is swapped for a new empty one on first
 * read and kept, so items added to the returned list stay in this result.
 */
package s3;

import base.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class ObjectListResult extends BaseResult {
    public List<ObjectDetails> objects;

    public List<ObjectDetails> getObjects() {
        if (this.objects == null) {
            this.objects = new ArrayList<>();
        }
        return this.objects;
    }

    public void setObjects(List<ObjectDetails> objects) {
        this.objects = objects;
    }
}

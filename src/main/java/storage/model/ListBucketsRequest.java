/*
 * Adds nothing to BaseResult; the empty constructor relies on the implicit super() call.
 */
package storage.model;

import base.BaseResult;

public class ListBucketsRequest extends BaseResult {

    public ListBucketsRequest() {
    }
}

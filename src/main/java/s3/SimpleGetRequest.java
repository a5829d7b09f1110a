package s3;

import Mp.l_2;
import Mp.o0_2;

public class SimpleGetRequest extends l_2 {
    /**
     * Sets o0_2.GET after super and carries no body, unlike GetRequest.
     */
    public SimpleGetRequest(String str) {
        super(str);
        this.d = o0_2.GET;
    }
}

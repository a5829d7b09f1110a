package s3;

import Mp.l_2;
import Mp.o0_2;

public class GetRequest extends l_2 {
    public String body;

    public GetRequest(String str, String body) {
        super(str);
        this.d = o0_2.GET;
        this.body = body;
    }

    /**
     * A null body becomes "" and is stored, so this never returns null.
     */
    public String getBody() {
        if (this.body == null) {
            this.body = "";
        }
        return this.body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}

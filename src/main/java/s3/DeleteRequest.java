package s3;

import Mp.l_2;
import Mp.o0_2;

public class DeleteRequest extends l_2 {
    public String body;

    public DeleteRequest(String str, String body) {
        super(str);
        // This is set after super so it replaces whatever the superclass constructor left in d.
        this.d = o0_2.DELETE;
        this.body = body;
    }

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

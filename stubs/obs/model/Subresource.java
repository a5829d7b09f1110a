// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, renamed to package obs here) that the tree doesn't hold: the query sub-resources.
package obs.model;

public enum Subresource {
    ACL("acl"),
    POLICY("policy"),
    CORS("cors");

    private final String key;

    Subresource(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

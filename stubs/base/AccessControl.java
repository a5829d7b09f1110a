// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: a bucket's access control list, given as one of the canned ACLs.
package base;

import obs.model.CannedAcl;

public class AccessControl {
    public CannedAcl cannedAcl;

    public AccessControl() {
    }

    public AccessControl(CannedAcl cannedAcl) {
        this.cannedAcl = cannedAcl;
    }

    public CannedAcl getCannedAcl() {
        return cannedAcl;
    }

    public void setCannedAcl(CannedAcl cannedAcl) {
        this.cannedAcl = cannedAcl;
    }
}

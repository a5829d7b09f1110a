// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, renamed to package obs here) that the tree doesn't hold: which protocol a bucket speaks.
package obs.model;

public enum ServiceType {
    OBS,
    S3
}

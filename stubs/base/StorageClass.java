// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: the kind of bucket to create (BucketTypeEnum): a plain object bucket or a parallel file system.
package base;

public enum StorageClass {
    OBJECT,
    PFS
}

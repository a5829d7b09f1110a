// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: the create-bucket request base: grants, ACL, region, redirect, encryption, policy and bucket kind, with its builder.
package base;

import java.util.List;

/**
 * Holds the settings for a PUT bucket-creation request; every constructor sets the HTTP method to
 * PUT. The Builder gathers values through chained with-calls, and build() passes eight of them
 * through the long constructor and then copies encryption, policy and storage class onto the
 * result. Storage class starts as OBJECT in the Builder but stays null when the constructors are
 * used directly.
 */
public class BaseCreateBucketRequest extends BaseBucketRequest {
    public List<String> readGrants;
    public int pageSize;
    public List<String> writeGrants;
    public List<String> writeAclGrants;
    public AccessControl acl;
    public String location;
    public String redirectLocation;
    public EncryptionConfig encryption;
    public String policy;
    public StorageClass storageClass;

    public BaseCreateBucketRequest() {
        this.httpMethod = obs.model.HttpMethod.PUT;
    }

    public BaseCreateBucketRequest(String bucketName, List<String> readGrants, int pageSize, List<String> writeGrants,
                                   List<String> writeAclGrants, AccessControl acl, String location, String redirectLocation) {
        this();
        this.bucketName = bucketName;
        this.readGrants = readGrants;
        this.pageSize = pageSize;
        this.writeGrants = writeGrants;
        this.writeAclGrants = writeAclGrants;
        this.acl = acl;
        this.location = location;
        this.redirectLocation = redirectLocation;
    }

    public List<String> getReadGrants() {
        return readGrants;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<String> getWriteGrants() {
        return writeGrants;
    }

    public List<String> getWriteAclGrants() {
        return writeAclGrants;
    }

    public AccessControl getAcl() {
        return acl;
    }

    public String getLocation() {
        return location;
    }

    public String getRedirectLocation() {
        return redirectLocation;
    }

    public EncryptionConfig getEncryption() {
        return encryption;
    }

    public String getPolicy() {
        return policy;
    }

    public StorageClass getStorageClass() {
        return storageClass;
    }

    public static class Builder {
        private String bucketName;
        private List<String> readGrants;
        private int pageSize;
        private List<String> writeGrants;
        private List<String> writeAclGrants;
        private AccessControl acl;
        private String location;
        private String redirectLocation;
        private EncryptionConfig encryption;
        private String policy;
        private StorageClass storageClass = StorageClass.OBJECT;

        public Builder withBucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public Builder withReadGrants(List<String> readGrants) {
            this.readGrants = readGrants;
            return this;
        }

        public Builder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder withWriteGrants(List<String> writeGrants) {
            this.writeGrants = writeGrants;
            return this;
        }

        public Builder withWriteAclGrants(List<String> writeAclGrants) {
            this.writeAclGrants = writeAclGrants;
            return this;
        }

        public Builder withAcl(AccessControl acl) {
            this.acl = acl;
            return this;
        }

        public Builder withLocation(String location) {
            this.location = location;
            return this;
        }

        public Builder withRedirectLocation(String redirectLocation) {
            this.redirectLocation = redirectLocation;
            return this;
        }

        public Builder withEncryption(EncryptionConfig encryption) {
            this.encryption = encryption;
            return this;
        }

        public Builder withPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public Builder withStorageClass(StorageClass storageClass) {
            this.storageClass = storageClass;
            return this;
        }

        public BaseCreateBucketRequest build() {
            BaseCreateBucketRequest request = new BaseCreateBucketRequest(bucketName, readGrants, pageSize, writeGrants,
                    writeAclGrants, acl, location, redirectLocation);
            request.encryption = encryption;
            request.policy = policy;
            request.storageClass = storageClass;
            return request;
        }
    }
}

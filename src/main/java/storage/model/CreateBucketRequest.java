/*
 * Request to create a bucket, adding an FsStatus field to BaseCreateBucketRequest. A request comes
 * either from the positional constructors or from the nested CreateBucketRequestBuilder. The
 * builder's build() copies all its fields, status included, into a new request through its static
 * getters. toBuilder() instead turns the builder into a BaseCreateBucketRequest.Builder that
 * carries every field except status.
 */
package storage.model;

import base.AccessControl;
import base.BaseCreateBucketRequest;
import base.EncryptionConfig;
import base.StorageClass;

import java.util.List;

/**
 * 创建新的桶的请求
 */
public class CreateBucketRequest extends BaseCreateBucketRequest {

    /**
     * 是普通兼容桶还是fs桶
     **/
    public FsStatus status;

    /**
     * Null unless set through the builder or through a deprecated constructor that takes a status;
     * the eight-argument constructor leaves it null.
     */
    public FsStatus getStatus() {
        return status;
    }

    /**
     * Hands the eight values to the base constructor; encryption, policy, storage class and status
     * are not set here, so status stays null.
     */
    public CreateBucketRequest(String bucketName, List<String> readGrants, int pageSize, List<String> writeGrants,
                                List<String> writeAclGrants, AccessControl acl, String location, String redirectLocation) {
        super(bucketName, readGrants, pageSize, writeGrants, writeAclGrants, acl, location, redirectLocation);
    }

    /**
     * Constructs a new {@link CreateBucketRequest} using the specified request
     * builder.
     *
     * @param builder The builder used to construct the new request.
     */
    public CreateBucketRequest(CreateBucketRequestBuilder builder) {
        // Copies every builder field through the static getters. The request keeps the builder's
        // list objects rather than copies. An untouched builder gives null fields, pageSize 0 and
        // StorageClass.OBJECT.
        this.bucketName = CreateBucketRequestBuilder.getBucketName(builder);
        this.readGrants = CreateBucketRequestBuilder.getReadGrants(builder);
        this.pageSize = CreateBucketRequestBuilder.getPageSize(builder);
        this.writeGrants = CreateBucketRequestBuilder.getWriteGrants (builder);
        this.writeAclGrants = CreateBucketRequestBuilder.getWriteAclGrants(builder);
        this.acl = CreateBucketRequestBuilder.getAcl(builder);
        this.location = CreateBucketRequestBuilder.getLocation(builder);
        this.redirectLocation = CreateBucketRequestBuilder.getRedirectLocation(builder);
        this.encryption = CreateBucketRequestBuilder.getEncryption(builder);
        this.policy = CreateBucketRequestBuilder.getPolicy(builder);
        this.storageClass = CreateBucketRequestBuilder.getStorageClass(builder);
        // Status is copied here, which toBuilder() does not do.
        this.status = CreateBucketRequestBuilder.getStatus(builder);
    }

    @Deprecated
    public CreateBucketRequest(String bucketName, List<String> readGrants, int pageSize,
                               List<String> writeGrants, List<String> writeAclGrants, AccessControl acl,
                               String location, String redirectLocation , FsStatus status) {
        // Chains to the eight-argument constructor, then sets the one extra value that constructor
        // does not take.
        this(bucketName, readGrants, pageSize, writeGrants, writeAclGrants, acl, location, redirectLocation);
        this.status = status;
    }

    @Deprecated
    public CreateBucketRequest(String bucketName, List<String> readGrants, int pageSize,
                               List<String> writeGrants, List<String> writeAclGrants, AccessControl acl,
                               String location, String redirectLocation , FsStatus status, EncryptionConfig encryption) {
        // After the chained call, assigns encryption and status, which the eight-argument
        // constructor does not take; policy and storage class are left unset.
        this(bucketName, readGrants, pageSize, writeGrants, writeAclGrants, acl, location, redirectLocation);
        this.encryption = encryption;
        this.status = status;
    }

    @Deprecated
    public CreateBucketRequest(String bucketName, List<String> readGrants, int pageSize,
                               List<String> writeGrants, List<String> writeAclGrants, AccessControl acl,
                               String location, String redirectLocation , FsStatus status, EncryptionConfig encryption,
                               String policy, StorageClass storageClass) {
        // Once the chained call returns, assigns the four values the eight-argument constructor
        // does not take.
        this(bucketName, readGrants, pageSize, writeGrants, writeAclGrants, acl, location, redirectLocation);
        this.encryption = encryption;
        this.policy = policy;
        this.storageClass = storageClass;
        this.status = status;
    }

    /**
     * Fluent builder with public fields. Each with-method overwrites one field and returns this,
     * so the last call for a field wins. Nothing is validated, so null lists or a negative
     * pageSize pass straight through to the request.
     */
    public static final class CreateBucketRequestBuilder{

        public String bucketName;

        public List<String> readGrants;
        public int pageSize;
        public List<String> writeGrants;
        public List<String> writeAclGrants;
        public AccessControl acl;
        public String location;
        public String redirectLocation;
        public EncryptionConfig encryption;
        public String policy;

        public FsStatus status;

        /**
         * The only field with a starting value. A builder that never calls withStorageClass builds
         * a request with StorageClass.OBJECT, while withStorageClass(null) replaces it with null.
         */
        public StorageClass storageClass = StorageClass.OBJECT;

        public static String getBucketName(CreateBucketRequestBuilder builder) {
            return builder.bucketName;
        }

        /**
         * Returns the builder's own list, not a copy, so changes made to that list after build()
         * also show in the request.
         */
        public static List getReadGrants(CreateBucketRequestBuilder builder) {
            return builder.readGrants;
        }

        public static StorageClass getStorageClass(CreateBucketRequestBuilder builder) {
            return builder.storageClass;
        }

        public static FsStatus getStatus(CreateBucketRequestBuilder builder) {
            return builder.status;
        }

        public static int getPageSize(CreateBucketRequestBuilder builder) {
            return builder.pageSize;
        }

        public static List getWriteGrants(CreateBucketRequestBuilder builder) {
            return builder.writeGrants;
        }

        public static List getWriteAclGrants(CreateBucketRequestBuilder builder) {
            return builder.writeAclGrants;
        }

        public static AccessControl getAcl(CreateBucketRequestBuilder builder) {
            return builder.acl;
        }

        public static String getLocation(CreateBucketRequestBuilder builder) {
            return builder.location;
        }

        public static String getRedirectLocation(CreateBucketRequestBuilder builder) {
            return builder.redirectLocation;
        }

        public static EncryptionConfig getEncryption(CreateBucketRequestBuilder builder) {
            return builder.encryption;
        }

        public static String getPolicy(CreateBucketRequestBuilder builder) {
            return builder.policy;
        }

        /**
         * Keeps the caller's list reference as given; a later call replaces the reference rather
         * than merging lists.
         */
        public CreateBucketRequestBuilder withReadGrants (List<String> readGrants){
            this.readGrants = readGrants;
            return this;
        }

        public CreateBucketRequestBuilder withWriteGrants(List<String> writeGrants) {
            this.writeGrants = writeGrants;
            return this;
        }

        public CreateBucketRequestBuilder withBucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public CreateBucketRequestBuilder withEncryption(EncryptionConfig encryption) {
            this.encryption = encryption;
            return this;
        }

        /**
         * Passing null replaces the OBJECT default with null.
         */
        public CreateBucketRequestBuilder withStorageClass(StorageClass storageClass) {
            this.storageClass = storageClass;
            return this;
        }

        //构造
        public CreateBucketRequest build(){
            // Each call makes a new request from the current fields, so one builder can build
            // several requests that share its list objects.
            return new CreateBucketRequest(this);
        }

        //转化为构造器
        public BaseCreateBucketRequest.Builder toBuilder(){
            // Status has no step in this chain, so a value set with withStatus is not carried into
            // the returned builder; each call returns a new base builder.
            return new BaseCreateBucketRequest.Builder()
                    .withBucketName(this.bucketName)
                    .withReadGrants(this.readGrants)
                    .withPageSize(this.pageSize)
                    .withWriteGrants(this.writeGrants)
                    .withWriteAclGrants(this.writeAclGrants)
                    .withAcl(this.acl)
                    .withLocation(this.location)
                    .withRedirectLocation(this.redirectLocation)
                    .withEncryption(this.encryption)
                    .withPolicy(this.policy)
                    .withStorageClass(this.storageClass);
        }

        public CreateBucketRequestBuilder withPolicy(String policy) {
            this.policy = policy;
            return this;
        }

        public CreateBucketRequestBuilder withWriteAclGrants(List<String> writeAclGrants) {
            this.writeAclGrants = writeAclGrants;
            return this;
        }

        public CreateBucketRequestBuilder withLocation(String location) {
            this.location = location;
            return this;
        }

        /**
         * Stored as given, with no range check.
         */
        public CreateBucketRequestBuilder withPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public CreateBucketRequestBuilder withRedirectLocation(String redirectLocation) {
            this.redirectLocation = redirectLocation;
            return this;
        }

        /**
         * Sets the field that build() copies and toBuilder() leaves out.
         */
        public CreateBucketRequestBuilder withStatus(FsStatus status) {
            this.status = status;
            return this;
        }

        public CreateBucketRequestBuilder withAcl(AccessControl acl) {
            this.acl = acl;
            return this;
        }
    }
}

/*
 * Mutable description of one stored object: its key, bucket, ETag, size, last-modified time,
 * encryption and replication status, enabled flag and tags. Each getter replaces a null field with
 * a default and stores it, so reads never return null: strings become empty, enabled becomes TRUE
 * and tags becomes an empty list. Setters accept null, and the next read fills the default again.
 * The nested classes hold string constants for output format, version filter, object attributes
 * and frequency.
 */
package s3;

import java.util.ArrayList;
import java.util.Objects;

public class ObjectDetails {
    public String bucket;
    public String encryptionStatus;
    public String eTag;
    public Boolean enabled;
    public String key;
    public String lastModified;
    public String replicationStatus;
    public String size;
    public ArrayList<String> tags;

    public static class OutputFormat {
        public static final String CSV = "CSV";
    }

    public static class VersionFilter {
        public static final String ALL = "All";
        public static final String CURRENT = "Current";
    }

    public static class ObjectAttribute {
        public static final String E_TAG = "ETag";
        public static final String ENCRYPTION_STATUS = "EncryptionStatus";
        public static final String IS_MULTIPART_UPLOADED = "IsMultipartUploaded";
        public static final String LAST_MODIFIED_DATE = "LastModifiedDate";
        public static final String REPLICATION_STATUS = "ReplicationStatus";
        public static final String SIZE = "Size";
        public static final String STORAGE_CLASS = "StorageClass";
    }

    public static class Frequency {
        public static final String DAILY = "Daily";
        public static final String WEEKLY = "Weekly";
    }

    /**
     * Leaves every field null, and the getters fill in defaults on first read.
     */
    public ObjectDetails() {
    }

    public String getKey() {
        if (this.key == null) {
            this.key = "";
        }
        return this.key;
    }

    public String getLastModified() {
        if (this.lastModified == null) {
            this.lastModified = "";
        }
        return this.lastModified;
    }

    /**
     * Unlike the string getters, an unset enabled flag defaults to TRUE, not to false.
     */
    public Boolean getEnabled() {
        if (this.enabled == null) {
            this.enabled = Boolean.TRUE;
        }
        return this.enabled;
    }

    public String getETag() {
        if (this.eTag == null) {
            this.eTag = "";
        }
        return this.eTag;
    }

    public String getReplicationStatus() {
        if (this.replicationStatus == null) {
            this.replicationStatus = "";
        }
        return this.replicationStatus;
    }

    public String getSize() {
        if (this.size == null) {
            this.size = "";
        }
        return this.size;
    }

    public String getEncryptionStatus() {
        if (this.encryptionStatus == null) {
            this.encryptionStatus = "";
        }
        return this.encryptionStatus;
    }

    public String getBucket() {
        if (this.bucket == null) {
            this.bucket = "";
        }
        return this.bucket;
    }

    /**
     * Comparing runs the getters on both objects, so any null fields in either one are overwritten
     * with their defaults as a side effect.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only when all nine fields match; both sides are read through their getters, so
        // unset fields compare as their defaults.
        return (obj instanceof ObjectDetails) && this.getKey().equals(((ObjectDetails) obj).getKey()) && this.getEnabled().equals(((ObjectDetails) obj).getEnabled()) && this.getBucket().equals(((ObjectDetails) obj).getBucket()) && this.getETag().equals(((ObjectDetails) obj).getETag()) && this.getSize().equals(((ObjectDetails) obj).getSize()) && this.getLastModified().equals(((ObjectDetails) obj).getLastModified()) && this.getEncryptionStatus().equals(((ObjectDetails) obj).getEncryptionStatus()) && this.getReplicationStatus().equals(((ObjectDetails) obj).getReplicationStatus()) && this.getTags().equals(((ObjectDetails) obj).getTags());
    }

    /**
     * Returns the stored list itself, so adding to it changes this object, and setTags stores the
     * given list as is.
     */
    public ArrayList<String> getTags() {
        if (this.tags == null) {
            this.tags = new ArrayList<>();
        }
        return this.tags;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastModified(String lastModified) {
        this.lastModified = lastModified;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public void setETag(String eTag) {
        this.eTag = eTag;
    }

    public void setReplicationStatus(String replicationStatus) {
        this.replicationStatus = replicationStatus;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setEncryptionStatus(String encryptionStatus) {
        this.encryptionStatus = encryptionStatus;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setTags(ArrayList<String> tags) {
        this.tags = tags;
    }

    /**
     * Sets six of the nine fields; bucket, encryptionStatus and tags stay null until set or first
     * read.
     */
    public ObjectDetails(String key, Boolean enabled, String eTag, String size, String lastModified, String replicationStatus) {
        this.key = key;
        this.enabled = enabled;
        this.eTag = eTag;
        this.size = size;
        this.lastModified = lastModified;
        this.replicationStatus = replicationStatus;
    }

    @Override
    public int hashCode() {
        // Mixes the nine fields as stored, nulls included, through Objects.hash in the order
        // listed.
        return Objects.hash(this.key, this.enabled, this.bucket, this.eTag, this.size, this.lastModified, this.encryptionStatus, this.replicationStatus, this.tags);
    }
}

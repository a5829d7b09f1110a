// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, its model classes renamed to package base here) that the tree doesn't hold: a bucket's server-side encryption (BucketEncryption): algorithm ("AES256" or "kms") and, for kms, the key id.
package base;

public class EncryptionConfig {
    public String algorithm;
    public String kmsKeyId;

    public EncryptionConfig() {
    }

    public EncryptionConfig(String algorithm, String kmsKeyId) {
        this.algorithm = algorithm;
        this.kmsKeyId = kmsKeyId;
    }

    public String getAlgorithm() {
        return algorithm;
    }

    public void setAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    public String getKmsKeyId() {
        return kmsKeyId;
    }

    public void setKmsKeyId(String kmsKeyId) {
        this.kmsKeyId = kmsKeyId;
    }
}

/*
 * Two-valued enum whose constants each carry a string, Enabled or Disabled, returned by getValue.
 */
package storage.model;

/**
 * 桶是普通兼容桶还是fs桶
 */
public enum FsStatus {

    /**
     * 启用
     */
    ENABLED("Enabled"),

    /**
     * 禁用
     */
    DISABLED("Disabled");

    public String value;

    FsStatus(String value) {
        this.value = value;
    }

    /**
     * Matches with case-sensitive equals, so "enabled" returns null; a null argument also returns
     * null, since equals(null) is false for both constants.
     */
    public static FsStatus fromValue(String value) {
        for (FsStatus status : FsStatus.values()) {
            if (status.value.equals(value)) {
                return status;
            }
        }
        return null;
    }

    public String getValue() {
        return this.value;
    }
}

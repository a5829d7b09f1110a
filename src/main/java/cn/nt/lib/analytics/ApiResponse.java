/*
 * Gson-mapped server response whose data object carries temporary access credentials, an expiry, a
 * secret key, a subscription flag and a ztid. ResponseCallback parses every successful body into
 * this type to pick up the ztid.
 */
package cn.nt.lib.analytics;

import java.io.Serializable;

public final class ApiResponse extends BaseResponse {

    private Credentials data;

    public final Credentials getData() {
        return data;
    }

    /**
     * Field names must match the JSON keys exactly, because JsonUtil uses a default Gson with no
     * naming policy. Renaming a field leaves it null or at its default after parsing.
     */
    public static final class Credentials implements Serializable {

        private String AccessKeyId;
        private String AccessKeySecret;
        private String Expiration;
        private String SecurityToken;
        private long exp_time;//过期时间

        private String secret_key;
        private boolean subscribe_status;//订阅状态

        private String appid;
        private Integer StatusCode;
        private String ztid;

        public final String getAccessKeyId() {

            return AccessKeyId;
        }

        public final String getAccessKeySecret() {
            return AccessKeySecret;
        }

        public final long getExpTime() {
            return exp_time;
        }

        public final String getExpiration() {
            return Expiration;
        }

        /**
         * A missing secret_key is returned as "" so callers need no null check.
         */
        public final String getSecretKey() {
            return secret_key == null ? "" : secret_key;
        }

        public final String getSecurityToken() {
            return SecurityToken;
        }

        public final String getZtid() {
            return ztid;
        }

        public final boolean isSubscribed() {
            return subscribe_status;
        }
    }
}

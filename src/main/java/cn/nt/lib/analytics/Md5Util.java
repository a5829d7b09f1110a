/*
 * Hashes strings with MD5 over their UTF-8 bytes and renders the digest as lowercase hex, two
 * characters per byte.
 */
package cn.nt.lib.analytics;

import java.security.MessageDigest;

public final class Md5Util {

    public static final String[] HEX_DIGITS = {
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9",
            "a", "b", "c", "d", "e", "f"};

    /**
     * 转换字节数组为16进制字串
     *
     * @param b 字节数组
     * @return 16进制字串
     */

    public static String bytesToHex(byte[] b) {
        StringBuffer resultSb = new StringBuffer();

        for (int i = 0; i < b.length; i++) {
            int n = b[i];
            // Java bytes are signed, so negatives are shifted into 0..255: -1 becomes 255, which
            // splits into 15 and 15 and gives "ff". A 16-byte MD5 digest therefore gives 32
            // characters.
            if (n < 0) {
                n = 256 + n;
            }
            int d1 = n / 16;
            int d2 = n % 16;
            resultSb.append(HEX_DIGITS[d1] + HEX_DIGITS[d2]);
        }
        return resultSb.toString();
    }


    public static String md5(String strObj) {
        String resultString = null;
        try {
            resultString = new String(strObj);

            MessageDigest digest = MessageDigest.getInstance("MD5");
            resultString = bytesToHex(digest.digest(resultString.getBytes("UTF-8")));
        } catch (Exception ex) {
            Logger.logError("MD5加密失败:" + ex.getMessage(), null);
        }

        // Returns null if hashing fails. A null input throws inside the try, so it also returns
        // null.
        return resultString;
    }
}

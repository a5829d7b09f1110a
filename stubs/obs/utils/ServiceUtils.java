// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, renamed to package obs here) that the tree doesn't hold: string and digest helpers.
package obs.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ServiceUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    /** Base64 of the MD5 digest of the UTF-8 bytes, as the Content-MD5 header wants. */
    public static String computeMd5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}

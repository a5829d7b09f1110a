/*
 * Decides whether a string carries a real value. Null, empty, or only '0', '-' and whitespace,
 * such as "0000-0000", all count as not meaningful.
 */
package app.device2;

import android.text.TextUtils;

public final class ValueUtils {

    public static Boolean isMeaningful(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String repalceValue = value.replaceAll("0", "");
        repalceValue = repalceValue.replaceAll("-", "");
        repalceValue = repalceValue.trim();
        return !repalceValue.isEmpty();
    }
}

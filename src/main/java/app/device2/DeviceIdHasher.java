/*
 * Builds a hashed device ID. It reads the composite ID from the shared DeviceIdManager.cachedInfo,
 * created lazily, strips all whitespace, takes the MD5 digest and returns it as 32 uppercase hex
 * characters. A failure while loading the ID returns an empty string, and so does a failed digest.
 */
package app.device2;

import android.content.Context;
import android.text.TextUtils;

import cn.nt.lib.analytics.Logger;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * 设备标识哈希计算工具类
 * <p>
 * 获取 MD5 编码的设备号
 */
public final class DeviceIdHasher {

    /**
     * 连续的空白字符正则表达式
     */
    public static final Pattern WHITESPACE_PATTERN =
            Pattern.compile("\\s*|\t|\r|\n");

    public static String getMd5DeviceId(Context context) {
        Logger.logDebug("getDeviceId: ");
        String deviceId;
        try {
            // Double-checked locking means concurrent first callers build cachedInfo here only
            // once.
            if (DeviceIdManager.cachedInfo == null) {
                synchronized (DeviceIdManager.DeviceInfo.class) {
                    if (DeviceIdManager.cachedInfo == null) {
                        DeviceIdManager.cachedInfo = new DeviceIdManager(context).loadDeviceInfo();
                    }
                }
            }
            deviceId = DeviceIdManager.cachedInfo.getCompositeId();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        // A null or empty ID is not rejected; it is hashed as the empty string.
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = "";
        }
        deviceId = WHITESPACE_PATTERN
                .matcher(deviceId)
                .replaceAll("");

        Logger.logDebug("getDeviceId: 加密前， deviceId = " + deviceId);
        byte[] deviceIdBytes = deviceId.getBytes();
        String returnVal;

        try {
            MessageDigest instance = MessageDigest.getInstance("md5");
            instance.update(deviceIdBytes);
            byte[] encodeArr = instance.digest();
            StringBuilder sb = new StringBuilder();
            for (byte b : encodeArr) {
                int high = b >> 4 & 0xf; // 高4位
                int low = b & 0xf; // 低4位
                // Nibbles 10–15 become 97–102 and 0–9 become 48–57, giving lowercase hex. A byte
                // 0xAB appends "ab", which is uppercased later to "AB".
                sb.append((char) (high >= 10 ? high + 87 : high + 48));
                sb.append((char) (low >= 10 ? low + 87 : low + 48));
            }
            returnVal = sb.toString();
        } catch (Exception e) {
            returnVal = "";
        }
        // 统一改为大写
        returnVal = returnVal.toUpperCase(Locale.US);
        Logger.logDebug("getDeviceId: 加密后， returnVal = " + returnVal);
        return returnVal;
    }

}

/*
 * Builds the signed request headers and the EntityLog payloads that the SDK uploads, gathering
 * device, app and user identifiers from PrefsManager, DeviceIdHelper and the platform.
 * buildHeaders supplies the headers that NetworkClient attaches to each request. buildReportParams
 * calls getManufacturerModel and getOsVersion and fills only a few fields until privacy consent is
 * stored. Several steps write back into the shared preferences (user agent, real IMEI), so
 * PrefsManager and AppContext.context must be ready before any of these methods run.
 */
package cn.nt.lib.analytics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.PermissionChecker;

import convert.BdConvertState;

import okhttp3.Headers;

import dev.briroria.android.gradle.plugins.interception.mirror.java.lang.reflect.Method;

import java.security.MessageDigest;

public final class AnalyticsHelper {

    /**
     * 构建请求头信息
     *
     * @return Headers
     */
    public static Headers buildHeaders() {
        Headers.Builder builder = new Headers.Builder();
        builder.add("appid", PrefsManager.getInstance().getAppId());
        String timeStamp = String.valueOf(TimeUtils.currentTime());
        builder.add("timeStamp", timeStamp);
        // The token is md5(appid + appkey + timeStamp) joined with no separators. For example,
        // appid "A1", key "K9" and timestamp "12345" hash the string "A1K912345". Because a fresh
        // timestamp is taken on each call, build headers for each request instead of reusing them.
        StringBuilder tempToken = new StringBuilder();
        tempToken.append(PrefsManager.getInstance().getAppId());
        tempToken.append(PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_APPKEY", ""));
        tempToken.append(timeStamp);
        Logger.logError("NETHEADER", null);
        String token = md5(tempToken.toString());
        builder.add("token", token);
        return builder.build();
    }

    /**
     * Joins Build.MANUFACTURER and Build.MODEL with a hyphen, so "MAKER" and "X1" give "MAKER-X1".
     */
    public static String getManufacturerModel() {
        String manufacturer = android.os.Build.MANUFACTURER;
        String model = android.os.Build.MODEL;
        return manufacturer + "-" + model;
    }

    /**
     * Returns the platform version property when the reflected BuildEx.getOsBrand reports
     * "Harmony" (any case), and Build.VERSION.RELEASE otherwise. Any failure in the brand probe,
     * such as the class not existing, is swallowed and counts as not Harmony. On a Harmony device
     * whose version property is empty or unreadable, the result is "" rather than the Android
     * release.
     */
    public static String getOsVersion() {
        String osBrand = null;
        boolean isHarmony = false;
        try {
            Class c = Class.forName("com.huawei.system.BuildEx");
            java.lang.reflect.Method detchOsBrand = c.getMethod("getOsBrand");
            osBrand = Method.invoke(detchOsBrand, c).toString();
            if ("Harmony".equalsIgnoreCase(osBrand)) {
                isHarmony = true;
            }
        } catch (Throwable e) {
        }
        if (isHarmony) {
            try {
                Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
                java.lang.reflect.Method get = SystemProperties.getDeclaredMethod("get", String.class);
                String version = (String) Method.invoke(get, SystemProperties, "hw_sc.build.platform.version");
                if (!TextUtils.isEmpty(version)) {
                    return version;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
            return "";
        }
        return Build.VERSION.RELEASE;
    }


    /**
     * Returns the lowercase 32-character hex MD5 of the string's UTF-8 bytes. It returns null for
     * null input or for any digest or encoding failure.
     */
    public static String md5(String string) {
        if (string == null) return null;
        MessageDigest messageDigest;
        try {
            messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(string.getBytes("UTF-8"));
            byte[] byteArray = messageDigest.digest();
            StringBuffer md5StrBuff = new StringBuffer("");
            for (int i = 0; i < byteArray.length; i++) {
                // Java bytes are signed, so each one is lifted into 0..255 and padded to two
                // digits. Byte -1 becomes 255 and prints "ff"; byte 10 prints "0a".
                int var = byteArray[i];
                if (var < 0) var += 256;
                if (var < 16) md5StrBuff.append("0");
                md5StrBuff.append(Integer.toHexString(var));
            }
            return md5StrBuff.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 构建上报参数
     *
     * @param behavior   行为标识
     * @param timeBefore 上一个行为的执行时间
     * @param timeHappen 当前事件发生的时间
     * @return EntityLog
     */
    public static EntityLog buildReportParams(String behavior, long timeBefore, long timeHappen) {
        EntityLog entityLog = new EntityLog();
        entityLog.setClickIdType(BdConvertState.getClickIdType(AppContext.context));
        entityLog.setBehavior(behavior);
        entityLog.setTimeBefore(timeBefore + "");
        entityLog.setTimeHappen(timeHappen + "");
        entityLog.setDefaultSdkVersion();

        // Until privacy_agree is true, the entity carries only click-id type, behavior, the two
        // times as decimal strings and the SDK version. No identifier below is read before
        // consent.
        if (!PrefsManager.getInstance().isPrivacyAgreed()) {
            Logger.log("未同意隐私，预处理数据");
            return entityLog;
        }

        entityLog.setAppid(PrefsManager.getInstance().getAppId());

        // ---- system ----
        String system = "android";
        // Same Harmony probe as getOsVersion; any reflection failure leaves system as "android".
        try {
            Class c = Class.forName("com.huawei.system.BuildEx");
            java.lang.reflect.Method detchOsBrand = c.getMethod("getOsBrand");
            if ("Harmony".equalsIgnoreCase(Method.invoke(detchOsBrand, c).toString())) {
                system = "harmony";
            }
        } catch (Throwable ignored) {
        }
        entityLog.setSystem(system);

        // ---- deviceId / imei ----
        String deviceId = DeviceIdHelper.getDeviceId();
        // The same device id fills both imei and idfa, and a null or empty id is sent as "".
        entityLog.setImei(TextUtils.isEmpty(deviceId) ? "" : deviceId);
        entityLog.setIdFrom(PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_ID_FROM", ""));
        entityLog.setIdfa(TextUtils.isEmpty(deviceId) ? "" : deviceId);

        // ---- channel ----
        entityLog.setChannel(PrefsManager.getInstance().getChannel());

        // ---- device model ----
        String deviceModel = getManufacturerModel();
        entityLog.setDevice(TextUtils.isEmpty(deviceModel) ? "" : deviceModel);

        // ---- app version ----
        String appVersion = "";
        // Holds versionName of this app's own package, and stays "" if the lookup throws.
        try {
            appVersion = AppContext.context.getPackageManager()
                    .getPackageInfo(AppContext.context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        entityLog.setAppVersion(appVersion);

        // ---- system version ----
        entityLog.setSystemVersion(getOsVersion());

        // ---- 用户 ID ----
        String userId = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_USER_ID", "");
        entityLog.setUid(TextUtils.isEmpty(userId) ? "" : userId);

        // ---- IMEI MD5 ----
        if (TextUtils.isEmpty(DeviceIdHelper.getRealImei())) {
            entityLog.setImeiO("");
        } else {
            entityLog.setImeiO(Md5Util.md5(DeviceIdHelper.getRealImei()));
        }

        // ---- AndroidId ----
        entityLog.setAndroidId(TextUtils.isEmpty(DeviceIdHelper.getAndroidId()) ? "" : DeviceIdHelper.getAndroidId());

        // ---- OAID ----
        entityLog.setOaid(DeviceIdHelper.getOaid());
        // The OAID is sent both raw and hashed, and an empty OAID gives an empty hash rather than
        // the MD5 of "".
        entityLog.setOaidMd5(TextUtils.isEmpty(DeviceIdHelper.getOaid()) ? "" : Md5Util.md5(DeviceIdHelper.getOaid()));

        // ---- User Agent ----
        String ua = "";
        // On every call the JVM http.agent property is also saved under NT_ANALYTICS_DEVICE_UA
        // with a synchronous commit. If either step throws, "" is sent.
        try {
            ua = System.getProperty("http.agent");
            PrefsManager prefsManager = PrefsManager.getInstance();
            prefsManager.editor.putString("NT_ANALYTICS_DEVICE_UA", ua);
            prefsManager.editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
            ua = "";
        }
        entityLog.setUa(ua);

        // ---- VIP ----
        entityLog.setIsVip(PrefsManager.getInstance().prefs.getInt("NT_ANALYTICS_VIP", 0));

        // ---- 标签标识 ----
        entityLog.markTagged();

        // ---- ztid ----
        entityLog.setSpecialTopicId(PrefsManager.getInstance().prefs.getString("nt_device_ztid", ""));

        // ---- AAID ----
        String aaidValue = "";
        try {
            aaidValue = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_AAID", "");
        } catch (Exception e) {
        }
        entityLog.setAaid(aaidValue);

        // ---- IPv6 ----
        entityLog.setIpv6(DeviceIdHelper.getIpv6Address());

        // ---- 其它 OAID（异步）----
        entityLog.setLocalOaid(DeviceIdHelper.getCachedOaidCn());
        // The OAID is read again here, and this value is the reference for both comparisons below.
        String onLineOaid = DeviceIdHelper.getOaid();
        String cnOaid = DeviceIdHelper.getCachedOaidCn();
        Logger.logError("安全联盟oaid->" + onLineOaid + "======cnoaid异步->" + cnOaid, null);
        // 比较两个 OAID：1 相同，2 仅后者有值，3 仅前者有值，0 均有值但不同
        if (onLineOaid.equals(cnOaid)) {
            entityLog.setLocalEquality("1");
        } else if (TextUtils.isEmpty(onLineOaid) && !TextUtils.isEmpty(cnOaid)) {
            entityLog.setLocalEquality("2");
        } else if (!TextUtils.isEmpty(onLineOaid) && TextUtils.isEmpty(cnOaid)) {
            entityLog.setLocalEquality("3");
        } else if (!TextUtils.isEmpty(onLineOaid) && !TextUtils.isEmpty(cnOaid)) {
            entityLog.setLocalEquality("0");
        }

        // ---- 其它同步 OAID ----
        String cnOaidSync = DeviceIdHelper.getSyncOaidCn();
        Logger.logError("cnoaid同步->" + cnOaidSync, null);
        entityLog.setLocalSyncOaid(cnOaidSync);
        // Same classification as above, against the synchronously fetched value, stored as
        // localSyncEquality.
        if (onLineOaid.equals(cnOaidSync)) {
            entityLog.setLocalSyncEquality("1");
        } else if (TextUtils.isEmpty(onLineOaid) && !TextUtils.isEmpty(cnOaidSync)) {
            entityLog.setLocalSyncEquality("2");
        } else if (!TextUtils.isEmpty(onLineOaid) && TextUtils.isEmpty(cnOaidSync)) {
            entityLog.setLocalSyncEquality("3");
        } else if (!TextUtils.isEmpty(onLineOaid) && !TextUtils.isEmpty(cnOaidSync)) {
            entityLog.setLocalSyncEquality("0");
        }
        return entityLog;
    }

    /**
     * Returns the cached NT_ANALYTICS_REAL_IMEI when it is non-empty, and otherwise queries
     * TelephonyManager by SDK level and caches the outcome. An empty result is cached too, but an
     * empty cache is never returned, so later calls query the device again.
     */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context) {
        String imei;
        try {
            if (!TextUtils.isEmpty(PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_REAL_IMEI", ""))) {
                return PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_REAL_IMEI", "");
            }
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                // Below API 26 the legacy getDeviceId path runs with no permission check in this
                // branch.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                    imei = dev.briroria.android.gradle.plugins.interception.mirror.android.telephony.TelephonyManager.getDeviceId(tm);
                } else {
                    // From API 26 on, a value is read only when READ_PHONE_STATE is granted;
                    // otherwise the result is "".
                    if (PermissionChecker.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                            // Android 8.0和Android 8.1获取 IMEI 方法
                            imei = dev.briroria.android.gradle.plugins.interception.mirror.android.telephony.TelephonyManager.getImei(tm);
                        } else {
                            // Android 9.0及以上不再获取 IMEI
                            imei = "";
                        }
                    } else {
                        imei = "";
                    }
                }
            } else {
                imei = "";
            }
            // The cache is written only on the normal path. A thrown exception returns "" and
            // leaves the stored value untouched.
            PrefsManager prefsManager = PrefsManager.getInstance();
            prefsManager.editor.putString("NT_ANALYTICS_REAL_IMEI", imei);
            prefsManager.editor.commit();
        } catch (Exception e) {
            imei = "";
        }
        return imei;
    }

}

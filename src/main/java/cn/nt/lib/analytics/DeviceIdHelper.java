/*
 * Resolves the device identifier used by the analytics log and caches each source value (device
 * id, android_id, IPv6, IMEI, OAID values) in PrefsManager preferences. getDeviceId reads the
 * stored id or asks DeviceIdHasher. validateDeviceId then swaps ids that match one of two fixed
 * values for the OAID or android_id, and ensureDeviceId replaces ids containing "ua_", normalises
 * the id and writes it back. Branches record which path produced the id as a code through
 * setDeviceIdFrom. initOaid starts the OAID SDK and posts a countdown timer to the main thread,
 * and the SDK callback sets the shared isOaidInit flag that the timer polls.
 */
package cn.nt.lib.analytics;

import android.annotation.SuppressLint;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.device2.DeviceIdHasher;

import dev.briroria.android.gradle.plugins.interception.mirror.android.provider.Settings;
import dev.briroria.android.gradle.plugins.interception.mirror.java.lang.reflect.Method;

import app.device2.OaidProvider;
import app.device2.ValueUtils;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 设备ID相关
 */

public final class DeviceIdHelper {

    // has init oaid
    public static boolean isOaidInit;

    /**
     * 读取本地保存或新生成的设备id，并经过校验后返回
     *
     * @return device id
     */
    public static String getDeviceId() {
        // Returns the stored id if there is one, otherwise the id from DeviceIdHasher, otherwise
        // a generated one. It then passes the result through validateDeviceId. Any exception gives
        // "".
        try {
            String deviceId = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_ID", "");

            if (TextUtils.isEmpty(deviceId)) {
                final String readDeviceId = DeviceIdHasher.getMd5DeviceId(AppContext.context);
                deviceId = readDeviceId;
            } else {
                // A stored id records source "0". validateDeviceId may record its own code
                // afterwards and overwrite this one.
                PrefsManager.getInstance().setDeviceIdFrom("0");
            }

            if (deviceId == null || deviceId.isEmpty()) {
                // Produces "unknown-<manufacturer model>-<current time>". It is never empty, so
                // validateDeviceId never returns null for it.
                deviceId = String.format("unknown-%s-%s", AnalyticsHelper.getManufacturerModel(), TimeUtils.currentTime());
            }
            return validateDeviceId(deviceId);
        } catch (Exception e) {
        }
        return "";
    }

    /**
     * Any id containing "ua_" anywhere is replaced by the OAID, else android_id, else "",
     * recording source "2", "3" or "4", then normalised and stored. An id containing "oaid_" is
     * normalised and stored. Other ids pass through unchanged and are not stored. Example:
     * "ua_13Model" with no OAID and android_id "abc" returns "abc" with code "3".
     */
    public static String ensureDeviceId(String deviceId) {
        //ua_前缀的设备id改用oaid或android_id
        if (!TextUtils.isEmpty(deviceId) && deviceId.contains("ua_")) {
            deviceId = getOaid();
            if (!TextUtils.isEmpty(deviceId)) {
                PrefsManager.getInstance().setDeviceIdFrom("2");
            } else {
                deviceId = getAndroidId();
                if (!TextUtils.isEmpty(deviceId)) {
                    PrefsManager.getInstance().setDeviceIdFrom("3");
                } else {
                    PrefsManager.getInstance().setDeviceIdFrom("4");
                    deviceId = "";
                }
            }
            deviceId = normalizeDeviceId(deviceId);
            setDeviceId(deviceId);
            return deviceId;
        }
        if (!TextUtils.isEmpty(deviceId) && deviceId.contains("oaid_")) {
            deviceId = normalizeDeviceId(deviceId);
            setDeviceId(deviceId);
        }
        return deviceId;
    }

    /**
     * Writes under the key getDeviceId reads first, so later getDeviceId calls start from this
     * value instead of DeviceIdHasher.
     */
    private static void setDeviceId(String deviceId) {
        PrefsManager prefsManager = PrefsManager.getInstance();
        prefsManager.editor.putString("NT_ANALYTICS_DEVICE_ID", deviceId);
        prefsManager.editor.commit();
    }

    /**
     * @return android Id
     */
    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        String androidId;
        boolean meaningful;
        try {
            androidId = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_ANDROID_ID", "");
            // The value is cached before the isMeaningful check. A value that check rejects is
            // therefore stored, and later calls still return "" for it without asking Settings
            // again.
            if (androidId == null || androidId.isEmpty()) {
                androidId = Settings.Secure.getString(AppContext.context.getContentResolver(), "android_id");
                PrefsManager prefsManager = PrefsManager.getInstance();
                prefsManager.editor.putString("NT_ANALYTICS_ANDROID_ID", androidId);
                prefsManager.editor.commit();
            }
            meaningful = ValueUtils.isMeaningful(androidId);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        if (meaningful)
            return androidId;
        return "";
    }

    //用于获取当前设备的ipv6地址
    public static String getIpv6Address() {
        try {
            // Once an address is cached it is returned on every later call and never rescanned,
            // even if the network changes.
            String localIpv6 = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_IPV6", "");
            if (!TextUtils.isEmpty(localIpv6)) {
                return localIpv6;
            }

            Enumeration<NetworkInterface> enumerationNetworkInterface = NetworkInterface.getNetworkInterfaces();
            while (enumerationNetworkInterface.hasMoreElements()) {
                NetworkInterface netWork = enumerationNetworkInterface.nextElement();
                Enumeration<InetAddress> enumerationInetAddress = netWork.getInetAddresses();
                while (enumerationInetAddress.hasMoreElements()) {
                    InetAddress inetAddress = enumerationInetAddress.nextElement();
                    // The first IPv6 address that is neither link-local nor loopback wins, in
                    // interface enumeration order. If none is found, nothing is cached and the
                    // next call scans again.
                    if ((!inetAddress.isLinkLocalAddress() && !inetAddress.isLoopbackAddress())
                            && inetAddress instanceof Inet6Address) {
                        String ipv6 = dev.briroria.android.gradle.plugins.interception.mirror.java.net.InetAddress.getHostAddress(inetAddress);
                        Logger.log("ipv6:" + ipv6);
                        //保存到本地
                        PrefsManager prefsManager = PrefsManager.getInstance();
                        prefsManager.editor.putString("NT_ANALYTICS_DEVICE_IPV6", ipv6);
                        prefsManager.editor.commit();
                        return ipv6;
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    //获取oaid
    public static String getOaid() {
        try {
            String oaid = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_OAID", "");
            // -1 is the default when the flag was never stored. OaidCountDownTimer.onFinish treats
            // -1 as unknown support.
            int deviceOaidSupport = PrefsManager.getInstance().prefs.getInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID", -1);
            String lastVersionName = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_APP_VERSION", "");
            String currentVersionName = "";
            try {
                PackageManager packageManager = AppContext.context.getPackageManager();
                PackageInfo packageInfo = packageManager.getPackageInfo(AppContext.context.getPackageName(), 0);
                currentVersionName = packageInfo.versionName;

            } catch (Exception e) {
                e.printStackTrace();
                currentVersionName = "";
            }

            try {
                if (AppContext.initOaid) {
                    // With OAID enabled and nothing cached, the current version name is stored
                    // when support is not known to be 0 or the app version changed. The value
                    // returned is still the empty one read above.
                    if (TextUtils.isEmpty(oaid) && (deviceOaidSupport != 0 || !currentVersionName.equals(lastVersionName))) {
                        PrefsManager versionPrefs = PrefsManager.getInstance();
                        versionPrefs.editor.putString("NT_ANALYTICS_APP_VERSION", currentVersionName);
                        versionPrefs.editor.commit();
                        Logger.logError("返回oaid", null);
                        return oaid;
                    }
                } else {
                    PrefsManager oaidPrefs = PrefsManager.getInstance();
                    if (ValueUtils.isMeaningful("")) {
                        oaidPrefs.editor.putString("NT_ANALYTICS_DEVICE_OAID", "");
                        oaidPrefs.editor.commit();
                    }
                    PrefsManager supportPrefs = PrefsManager.getInstance();
                    // With OAID disabled, support is forced to 0. The enabled branch above and
                    // OaidCountDownTimer.onFinish read this flag.
                    supportPrefs.editor.putInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID", 0);
                    supportPrefs.editor.commit();
                    Logger.logError("oaidHelper: 禁止初始化oaid", null);
                }
                // In both branches the method returns the value read from NT_ANALYTICS_DEVICE_OAID
                // at the start. The branches only update stored state.
                return oaid;
            } catch (Exception e) {
                Logger.log("oaidHelper : " + e.getMessage());
            }


            return "";
        } catch (Exception e) {
            Logger.log(e.getMessage());
        }
        return "";
    }




    //获取本地imei
    public static String getRealImei() {
        String imei = "";
        try {
            // The lookup result is cached whatever it is. It is returned only if isMeaningful
            // accepts it; otherwise "" is returned, both here and on any exception.
            imei = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_REAL_IMEI", "");
            if (TextUtils.isEmpty(imei)) {
                imei = AnalyticsHelper.getImei(AppContext.context);
                PrefsManager prefsManager = PrefsManager.getInstance();
                prefsManager.editor.putString("NT_ANALYTICS_REAL_IMEI", imei);
                prefsManager.editor.commit();
            }
            if (ValueUtils.isMeaningful(imei))
                return imei;

        } catch (Exception e) {
        }

        return "";
    }

    //获取同步方式取得的oaid_cn
    public static String getSyncOaidCn() {
        Logger.log("getSyncAndroidCnOaid====");
        String oaidCn = "";
        try {
            oaidCn = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_SYNC_OAID_CN", "");

            // Only a meaningful OaidProvider result is cached, so a failed lookup is retried on
            // every call. OaidCountDownTimer.onTick calls this on each tick.
            if (TextUtils.isEmpty(oaidCn) && AppContext.initLocalOaid) {
                String syncOaid = OaidProvider.getOaid();
                if (ValueUtils.isMeaningful(syncOaid)) {
                    Logger.logError("保存同步获取oaid: " + syncOaid, null);
                    PrefsManager prefsManager = PrefsManager.getInstance();
                    prefsManager.editor.putString("NT_ANALYTICS_DEVICE_SYNC_OAID_CN", syncOaid);
                    prefsManager.editor.commit();
                    return syncOaid;
                }
            }

            return oaidCn;

        } catch (Exception e) {
            return "";
        }
    }


    //获取上次保存的oaid_cn
    public static String getCachedOaidCn() {
        String oaidCn = "";
        try {
            // Returns "" when the key is missing or reading throws.
            oaidCn = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_OAID_CN", "");
            return oaidCn;
        } catch (Exception e) {
        }
        return oaidCn;
    }

    /**
     * 去掉oaid_前缀；超过64位的设备id转为MD5，可用于日志储存和传输
     */
    public static String normalizeDeviceId(String deviceId) {
        // substring(5) drops five characters, which removes "oaid_" when the id starts with it:
        // "oaid_ABC" becomes "ABC". The remainder is hashed to 32 hex characters only if it is
        // longer than 64.
        if (!TextUtils.isEmpty(deviceId) && deviceId.contains("oaid_")) {
            deviceId = deviceId.substring(5);
            if (!TextUtils.isEmpty(deviceId) && deviceId.length() > 64) {
                deviceId = Md5Util.md5(deviceId);
            }
        } else if (!TextUtils.isEmpty(deviceId)
                && !deviceId.contains("android_id")
                && !deviceId.contains("oaid_")
                && deviceId.length() > 64) {
            PrefsManager.getInstance().setDeviceIdFrom("5");
            deviceId = Md5Util.md5(deviceId);
        }
        return deviceId;
    }


    /**
     * Returns null for empty input. An id that is not the first fixed value is accepted unless the
     * device is MIUI, the system property ro.miui.restrict_imei reads "1" and the id equals the
     * second fixed value (source "6"). Accepted ids record source "1", are stored and go through
     * ensureDeviceId. Otherwise the id is replaced by the OAID, else android_id, else "ua_" plus
     * OS version and model. ensureDeviceId then replaces that "ua_" value again, ending as "" with
     * code "4" when both lookups stay empty.
     */
    public static String validateDeviceId(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }

        if (!deviceId.equals("A7119F38410F2F8F7C9BD17202F09804")) {
            boolean restrictedImei = false;
            if (MiuiDeviceCheck.isMiui()) {
                String restrictImei = "";
                try {
                    // SystemProperties is reached by reflection. Any failure leaves restrictImei
                    // as "", so the MIUI case does not match.
                    Class<?> systemProperties = Class.forName("android.os.SystemProperties");
                    restrictImei = (String) Method.invoke(systemProperties.getMethod("get", String.class), systemProperties, "ro.miui.restrict_imei");
                } catch (Exception e) {
                }
                if ("1".equals(restrictImei) && deviceId.equals("DF5E08AD807B6EEAB453E507B651DC8E")) {
                    PrefsManager.getInstance().setDeviceIdFrom("6");
                    restrictedImei = true;
                }
            }
            if (!restrictedImei) {
                PrefsManager.getInstance().setDeviceIdFrom("1");
                // Stored before ensureDeviceId, which may store a replacement over it.
                setDeviceId(deviceId);
                return ensureDeviceId(deviceId);
            }
        }
        deviceId = getOaid();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getAndroidId();
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = "ua_" + AnalyticsHelper.getOsVersion() + AnalyticsHelper.getManufacturerModel();
            }
        }
        return ensureDeviceId(deviceId);
    }


    //初始化oaid
    public static void initOaid(final VoidCallback callback) {
        // Runs only when a PEM content is stored and AppContext.initOaid is set. Otherwise it
        // records OaidStore.cacheOaid(0, "") at once, and no timer is started.
        if (!TextUtils.isEmpty(PrefsManager.getInstance().getOaidPemContent()) && AppContext.initOaid) {

            try {
                OaidHelper.OaidSupportCallback callbackListener = new OaidHelper.OaidSupportCallback() {
                    @Override
                    public void onInitAaid(final String aaid) {
                        Logger.log("aaid : " + aaid);
                        PrefsManager prefsManager = PrefsManager.getInstance();
                        prefsManager.editor.putString("NT_ANALYTICS_DEVICE_AAID", aaid);
                        prefsManager.editor.commit();
                    }

                    @Override
                    public void onOaidReceived(final String oaid) {
                        Logger.logError("移动安全联盟，oaid回调：" + oaid, null);
                        if (ValueUtils.isMeaningful(oaid)) {
                            // Set before the completion callback, so the countdown timer cancels
                            // on its next tick and onFinish skips its fallback.
                            isOaidInit = true;
                            OaidStore.cacheOaid(1, oaid);
                            Logger.logError("获取oaid成功", null);

                            callback.onComplete();

                        } else {
                            // No callback fires for a non-meaningful OAID, so OaidCountDownTimer
                            // decides the outcome.
                            Logger.logError("设备不支持获取oaid", null);
                        }

                    }
                };

                OaidHelper oaidHelper = new OaidHelper(callbackListener);
                Logger.logError("调用oaidHelper.getDeviceIds()", null);
                // initSdk can call onSupport directly on its failure codes, so the listener may
                // run before the timer below is started.
                oaidHelper.initSdk(AppContext.context);

                Handler mainHandler = new Handler(Looper.getMainLooper());
                // The timer is created on the main thread through its looper, rather than on
                // whichever thread called initOaid.
                mainHandler.post(new OaidTimerStarter());
            } catch (Exception e) {
                Logger.log("oaid初始化异常:" + e.getMessage());
            }
        } else {
            OaidStore.cacheOaid(0, "");
        }

    }



}

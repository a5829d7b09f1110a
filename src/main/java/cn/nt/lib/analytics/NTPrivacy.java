package cn.nt.lib.analytics;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ModuleInfo;
import android.content.pm.PackageInfo;
import android.location.Location;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import dev.briroria.android.gradle.plugins.interception.mirror.android.content.pm.PackageManager;
import dev.briroria.android.gradle.plugins.interception.mirror.android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import androidx.annotation.RequiresApi;
import androidx.core.content.PermissionChecker;

public class NTPrivacy {
    private static final String TAG = "NTPrivacy";
    private static boolean reportFinish = true;
    /**
     * Starts true; stopReport clears it and openReport sets it again.
     */
    private static boolean canReport = true;
    /**
     * Assigned on the main thread by startCountDownTimer and replaced each time that method runs.
     */
    private static CountDownTimer countDownTimer;

    public static String getAnalyAndroidId(ContentResolver cr, String id) {
        // Any key other than "android_id", including null or empty, goes straight to secure
        // settings without the consent check or the cache. The value is read through
        // AppContext.context's resolver.
        if (TextUtils.isEmpty(id) || !id.equals("android_id")) {
            return Settings.Secure.getString(AppContext.context.getContentResolver(), id);
        }
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(new String[]{"androidId"});
                // An empty stored value counts as "not cached", so a device whose id reads as
                // empty is queried again on every call.
                if (TextUtils.isEmpty(PrefsManager.getInstance().prefs.getString("privacy_android_id", ""))) {
                    printInfo("android.provider.Settings$Secure.getString(android.content.ContentResolver,java.lang.String):" + id + " 被调用");
                    printMethodStack();
                    tmp = Settings.Secure.getString(AppContext.context.getContentResolver(), id);
                    PrefsManager prefsManager = PrefsManager.getInstance();
                    prefsManager.editor.putString("privacy_android_id", tmp);
                    // commit writes synchronously, so the cached id is on disk before this method
                    // returns.
                    prefsManager.editor.commit();
                    printInfo("android.provider.Settings$Secure.getString(android.content.ContentResolver,java.lang.String):" + id + " 值：" + tmp);
                } else {
                    tmp = PrefsManager.getInstance().prefs.getString("privacy_android_id", "");
                    printInfo("android.provider.Settings$Secure.getString(android.content.ContentResolver,java.lang.String):" + id + " 使用本地缓存：" + tmp);
                }
            } else {
                printInfo("android.provider.Settings$Secure.getString(android.content.ContentResolver,java.lang.String):" + id + " 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
            printInfo("android.provider.Settings$Secure.getString(android.content.ContentResolver,java.lang.String)" + id + "被拦截异常：" + e.toString());
            printMethodStack();
            return "";
        }
        return tmp;
    }

    @SuppressLint("MissingPermission")
    public static String getAnalyImei(int slotIndex) {
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                //从本地读取缓存中的数据
                savePermission(new String[]{"imei"});
                if (PrefsManager.getInstance().hasGetImei()) {
                    tmp = PrefsManager.getInstance().getImei();
                    printInfo("android.telephony.TelephonyManager.getImei(int) 使用本地缓存：" + tmp);
                    return tmp;
                }
                printInfo("android.telephony.TelephonyManager.getImei(int) 被调用");
                printMethodStack();
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    // The real read happens only on API 26 and 27 (O up to, but not including, P)
                    // and only when READ_PHONE_STATE is granted (checkSelfPermission returns 0).
                    // For example, on an API 29 device tmp stays "", nothing is stored and the
                    // flag stays unset, so each later call comes back here.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P &&
                            PermissionChecker.checkSelfPermission(AppContext.context, Manifest.permission.READ_PHONE_STATE) == 0) {
                        tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.telephony.TelephonyManager.getImei(telephonyManager, slotIndex);
                        PrefsManager.getInstance().setImei(tmp);
                        PrefsManager.getInstance().markImeiFetched();
                    }
                    printInfo("android.telephony.TelephonyManager.getImei() 值：" + tmp + " (手机是android10及以上为null正常，否则异常)");
                }
            } else {
                printInfo("android.telephony.TelephonyManager.getImei(int) 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            // Storing "" and marking the value as fetched means that after one exception, every
            // later call returns "" from the cache and never retries.
            PrefsManager.getInstance().setImei("");
            PrefsManager.getInstance().markImeiFetched();
            e.printStackTrace();
            printInfo("android.telephony.TelephonyManager.getImei(int) 被拦截异常：" + e.toString());
            printMethodStack();
            return "";
        }
        return tmp;
    }

    /**
     * Consent only affects savePermission here. The real query runs whenever
     * NTAnalytics.isInterceptAppList() is false.
     */
    public static List<ModuleInfo> getAnalyInstalledModules(int flags) {
        if (PrefsManager.getInstance().isPrivacyAgreed()) {
            savePermission(new String[]{"应用列表api"});
        }
        List<ModuleInfo> mList = new ArrayList<>();
        if (NTAnalytics.isInterceptAppList()) {
            printInfo("android.content.pm.PackageManager.getInstalledModules(int) 被拦截");
            printMethodStack();
            return mList;
        }
        // getInstalledModules exists from API 29 (Q). Older devices get the empty list created
        // above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mList = PackageManager.getInstalledModules(AppContext.context.getPackageManager(),flags);
        }
        return mList;
    }

    /**
     * Same gate as getAnalyInstalledModules: an empty list when app-list interception is on,
     * otherwise the platform's package list for the given flags.
     */
    public static List<PackageInfo> getAnalyInstalledPackages(int flags) {
        if (PrefsManager.getInstance().isPrivacyAgreed()) {
            savePermission(new String[]{"应用列表api"});
        }
        if (NTAnalytics.isInterceptAppList()) {
            printInfo("android.content.pm.PackageManager.getInstalledPackages(int) 被拦截");
            printMethodStack();
            return new ArrayList<>();
        }
        return PackageManager.getInstalledPackages(AppContext.context.getPackageManager(),flags);
    }

    /**
     * Same gate again, returning the platform's application list or an empty list when
     * interception is on.
     */
    public static List<ApplicationInfo> getAnalyInstalledApplications(int flags) {
        if (PrefsManager.getInstance().isPrivacyAgreed()) {
            savePermission(new String[]{"应用列表api"});
        }
        if (NTAnalytics.isInterceptAppList()) {
            printInfo("android.content.pm.PackageManager.getInstalledApplications(int) 被拦截");
            printMethodStack();
            return new ArrayList<>();
        }
        return PackageManager.getInstalledApplications(AppContext.context.getPackageManager(),flags);
    }

    /**
     * Never asks the platform for a location. Every call logs the provider and returns null,
     * whether or not consent was given.
     */
    public static Location getAnalyLastKnownLocation(String provider) {
        if (PrefsManager.getInstance().isPrivacyAgreed()) {
            savePermission(new String[]{"应用列表api"});
        }
        printInfo("android.location.LocationManager.getLastKnownLocation(java.lang.String) 被拦截 provider:" + provider);
        printMethodStack();
        return null;
    }

    /**
     * Always returns an empty list without querying the platform, whatever the flags and userId.
     */
    public static List<ApplicationInfo> getAnalyInstalledApplicationsAsUser(int flags, int userId) {
        if (PrefsManager.getInstance().isPrivacyAgreed()) {
            savePermission(new String[]{"应用列表api"});
        }
        printInfo("android.content.pm.PackageManager.getInstalledApplicationsAsUser(int,int) 被拦截");
        printMethodStack();
        return new ArrayList<>();
    }

    // MAC地址获取点
    public static byte[] getAnalyHardwareAddress() {
        // Always returns an empty byte array, so callers see a zero-length hardware address, never
        // null.
        if (PrefsManager.getInstance().isPrivacyAgreed()) {
            savePermission(new String[]{"mac"});
        }
        printInfo("hook getHardwareAddress 被调用");
        printMethodStack();
        return new byte[]{};
    }

    // MAC地址获取点
    public static String getAnalyMacAddress() {
        // Always returns "" and never queries a network interface.
        if (PrefsManager.getInstance().isPrivacyAgreed()) {
            savePermission(new String[]{"mac"});
        }
        printInfo("hook getMacAddress 被调用");
        printMethodStack();
        return "";
    }


    @SuppressLint("MissingPermission")
    public static String getAnalyImei() {
        // Same cache, version window and permission rule as getAnalyImei(int), but it reads
        // through the overload without a slot index.
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                //从本地读取缓存中的数据
                savePermission(new String[]{"imei"});
                if (PrefsManager.getInstance().hasGetImei()) {
                    tmp = PrefsManager.getInstance().getImei();
                    printInfo("android.telephony.TelephonyManager.getImei() 使用本地缓存：" + tmp);
                    return tmp;
                }
                printInfo("android.telephony.TelephonyManager.getImei() 被调用");
                printMethodStack();
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P &&
                            PermissionChecker.checkSelfPermission(AppContext.context, Manifest.permission.READ_PHONE_STATE) == 0) {
                        tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.telephony.TelephonyManager.getImei(telephonyManager);
                        PrefsManager.getInstance().setImei(tmp);
                        PrefsManager.getInstance().markImeiFetched();
                    }
                    printInfo("android.telephony.TelephonyManager.getImei() 值：" + tmp + " (手机是android10及以上为null正常，否则异常)");
                }
            } else {
                printInfo("android.telephony.TelephonyManager.getImei() 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            PrefsManager.getInstance().setImei("");
            PrefsManager.getInstance().markImeiFetched();
            e.printStackTrace();
            printInfo("android.telephony.TelephonyManager.getImei() 被拦截异常：" + e.toString());
            printMethodStack();
            return "";
        }
        return tmp;
    }

    @SuppressLint("MissingPermission")
    public static String getAnalyMeid(int slotIndex) {
        // The MEID is stored in the same IMEI slot and behind the same flag, so a cached IMEI is
        // returned here as the MEID and the reverse.
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(new String[]{"meid"});
                if (PrefsManager.getInstance().hasGetImei()) {
                    tmp = PrefsManager.getInstance().getImei();
                    printInfo("android.telephony.TelephonyManager.getMeid(int) 使用本地缓存：" + tmp);
                    return tmp;
                }
                printInfo("android.telephony.TelephonyManager.getMeid(int) 被调用");
                printMethodStack();
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P &&
                            PermissionChecker.checkSelfPermission(AppContext.context, Manifest.permission.READ_PHONE_STATE) == 0) {
                        // Only on API 26–27 with READ_PHONE_STATE granted. Elsewhere "" is
                        // returned and nothing is marked fetched.
                        tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.telephony.TelephonyManager.getMeid(telephonyManager, slotIndex);
                        PrefsManager.getInstance().setImei(tmp);
                        PrefsManager.getInstance().markImeiFetched();
                    }
                    printInfo("android.telephony.TelephonyManager.getImei() 值：" + tmp + " (手机是android10及以上为null正常，否则异常)");
                }
            } else {
                printInfo("android.telephony.TelephonyManager.getMeid(int) 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            PrefsManager.getInstance().setImei("");
            PrefsManager.getInstance().markImeiFetched();
            e.printStackTrace();
            printInfo("android.telephony.TelephonyManager.getMeid() 被拦截异常：" + e.toString());
            printMethodStack();
            return "";
        }
        return tmp;
    }

    @SuppressLint("MissingPermission")
    public static String getAnalyMeid() {
        // Slotless variant of getAnalyMeid(int), with the same shared cache and the same API 26–27
        // permission window.
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(new String[]{"meid"});
                if (PrefsManager.getInstance().hasGetImei()) {
                    tmp = PrefsManager.getInstance().getImei();
                    printInfo("android.telephony.TelephonyManager.getMeid() 使用本地缓存：" + tmp);
                    return tmp;
                }
                printInfo("android.telephony.TelephonyManager.getMeid() 被调用");
                printMethodStack();
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Build.VERSION.SDK_INT < Build.VERSION_CODES.P &&
                            PermissionChecker.checkSelfPermission(AppContext.context, Manifest.permission.READ_PHONE_STATE) == 0) {
                        tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.telephony.TelephonyManager.getMeid(telephonyManager);
                        PrefsManager.getInstance().setImei(tmp);
                        PrefsManager.getInstance().markImeiFetched();
                    }
                    printInfo("android.telephony.TelephonyManager.getImei() 值：" + tmp + " (手机是android10及以上为null正常，否则异常)");
                }
            } else {
                printInfo("android.telephony.TelephonyManager.getMeid() 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            PrefsManager.getInstance().setImei("");
            PrefsManager.getInstance().markImeiFetched();
            e.printStackTrace();
            printInfo("android.telephony.TelephonyManager.getMeid() 被拦截异常：" + e.toString());
            printMethodStack();
            return "";
        }
        return tmp;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getAnalyDeviceId(int slotIndex) {
        // Unlike the IMEI and MEID getters, there is no API-level or permission check. Once a
        // TelephonyManager exists, the result is stored and marked fetched, even if it is null or
        // empty.
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(new String[]{"DeviceId"});
                if (PrefsManager.getInstance().hasGetImei()) {
                    tmp = PrefsManager.getInstance().getImei();
                    printInfo("android.telephony.TelephonyManager.getDeviceId(int) 使用本地缓存：" + tmp);
                    return tmp;
                }
                printInfo("android.telephony.TelephonyManager.getDeviceId(int) 被调用");
                printMethodStack();
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.telephony.TelephonyManager.getDeviceId(telephonyManager,slotIndex);
                    PrefsManager.getInstance().setImei(tmp);
                    PrefsManager.getInstance().markImeiFetched();
                    printInfo("android.telephony.TelephonyManager.getDeviceId(int) 值：" + tmp);
                }
            } else {
                printInfo("android.telephony.TelephonyManager.getDeviceId(int) 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            PrefsManager.getInstance().setImei("");
            PrefsManager.getInstance().markImeiFetched();
            e.printStackTrace();
            printInfo("android.telephony.TelephonyManager.getDeviceId(int) 被拦截异常：" + e.toString());
            printMethodStack();
            return "";
        }
        return tmp;
    }

    public static String getAnalyDeviceId() {
        // Slotless device-id read. It follows the same path as getAnalyDeviceId(int): no version
        // check, and the first result or failure is cached for all IMEI-style getters.
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(new String[]{"DeviceId"});
                if (PrefsManager.getInstance().hasGetImei()) {
                    tmp = PrefsManager.getInstance().getImei();
                    printInfo("android.telephony.TelephonyManager.getDeviceId() 使用本地缓存：" + tmp);
                    return tmp;
                }
                printInfo("android.telephony.TelephonyManager.getDeviceId() 被调用");
                printMethodStack();
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.telephony.TelephonyManager.getDeviceId(telephonyManager);
                    PrefsManager.getInstance().setImei(tmp);
                    PrefsManager.getInstance().markImeiFetched();
                    printInfo("android.telephony.TelephonyManager.getDeviceId() 值：" + tmp + " (手机是android10及以上为null正常，否则异常)");
                }
            } else {
                printInfo("android.telephony.TelephonyManager.getDeviceId() 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            PrefsManager.getInstance().setImei("");
            PrefsManager.getInstance().markImeiFetched();
            e.printStackTrace();
            printInfo("android.telephony.TelephonyManager.getDeviceId() 被拦截异常：" + e.toString());
            printMethodStack();
            return "";
        }
        return tmp;
    }

    public static String getAnalyLine1Number() {
        // Always returns "". The phone number is never read, and consent only decides whether
        // savePermission runs.
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(new String[]{"Line1Number"});
            }
            printInfo("android.telephony.TelephonyManager.getLine1Number() 被拦截");
            printMethodStack();
        } catch (Exception e) {
            e.printStackTrace();
            printInfo("android.telephony.TelephonyManager.getLine1Number() 被拦截异常：" + e.toString());
            printMethodStack();
        }
        return tmp;
    }

    public static String getAnalySimSerialNumber() {
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(new String[]{"SimSerialNumber"});
                // A separate boolean flag marks the serial as fetched, so a null or empty result
                // (for example, with no SIM inserted) still counts as cached and is not queried
                // again.
                if (PrefsManager.getInstance().prefs.getBoolean("privacy_has_get_simserialnumber", false)) {
                    tmp = PrefsManager.getInstance().prefs.getString("privacy_simserialnumber", "");
                    printInfo("android.telephony.TelephonyManager.getSimSerialNumber() 使用本地缓存：" + tmp);
                    return tmp;
                }
                printInfo("android.telephony.TelephonyManager.getSimSerialNumber() 被调用");
                printMethodStack();
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.telephony.TelephonyManager.getSimSerialNumber(telephonyManager);
                    PrefsManager valuePrefs = PrefsManager.getInstance();
                    // The value is committed before the flag, in two separate commits on the same
                    // PrefsManager editor.
                    valuePrefs.editor.putString("privacy_simserialnumber", tmp);
                    valuePrefs.editor.commit();
                    PrefsManager flagPrefs = PrefsManager.getInstance();
                    flagPrefs.editor.putBoolean("privacy_has_get_simserialnumber", true);
                    flagPrefs.editor.commit();
                    printInfo("android.telephony.TelephonyManager.getSimSerialNumber() 值：" + tmp + "(没有sim卡为null正常 否则异常)");
                }
            } else {
                printInfo("android.telephony.TelephonyManager.getSimSerialNumber() 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            PrefsManager valuePrefs = PrefsManager.getInstance();
            valuePrefs.editor.putString("privacy_simserialnumber", "");
            valuePrefs.editor.commit();
            PrefsManager flagPrefs = PrefsManager.getInstance();
            flagPrefs.editor.putBoolean("privacy_has_get_simserialnumber", true);
            flagPrefs.editor.commit();
            e.printStackTrace();
            printInfo("android.telephony.TelephonyManager.getSimSerialNumber() 被拦截异常：" + e.toString());
            printMethodStack();
            return "";
        }
        return tmp;
    }

    public static String getAnalySubscriberId() {
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(new String[]{"SubscriberId"});
                // Same flag-based cache as the SIM serial, stored under its own pair of keys.
                if (PrefsManager.getInstance().prefs.getBoolean("privacy_has_get_subscriberid", false)) {
                    tmp = PrefsManager.getInstance().prefs.getString("privacy_subscriberid", "");
                    printInfo("android.telephony.TelephonyManager.getSubscriberId() 使用本地缓存：" + tmp);
                    return tmp;
                }
                printInfo("android.telephony.TelephonyManager.getSubscriberId() 被调用");
                printMethodStack();
                TelephonyManager telephonyManager = (TelephonyManager) AppContext.context.getSystemService(Context.TELEPHONY_SERVICE);
                if (telephonyManager != null) {
                    tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.telephony.TelephonyManager.getSubscriberId(telephonyManager);
                    PrefsManager prefsManager = PrefsManager.getInstance();
                    // Value and flag go into one commit, so both are written together.
                    prefsManager.editor.putString("privacy_subscriberid", tmp);
                    prefsManager.editor.putBoolean("privacy_has_get_subscriberid", true);
                    prefsManager.editor.commit();
                    printInfo("android.telephony.TelephonyManager.getSubscriberId() 值：" + tmp);
                }
            } else {
                printInfo("android.telephony.TelephonyManager.getSubscriberId() 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            // After a failure, "" is stored as the cached value and marked fetched, so later calls
            // return "" without retrying.
            PrefsManager prefsManager = PrefsManager.getInstance();
            prefsManager.editor.putString("privacy_subscriberid", "");
            prefsManager.editor.putBoolean("privacy_has_get_subscriberid", true);
            prefsManager.editor.commit();
            e.printStackTrace();
            printInfo("android.telephony.TelephonyManager.getSubscriberId() 被拦截异常：" + e.toString());
            printMethodStack();
            return "";
        }
        return tmp;
    }

    @RequiresApi(api = 26)
    public static String getAnalySerial() {
        // Cached under "privacy_serial" using the emptiness test from the Android ID path. An
        // empty serial is read again on each call, and a failure returns "" without caching.
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(new String[]{"Serial"});
                if (TextUtils.isEmpty(PrefsManager.getInstance().prefs.getString("privacy_serial", ""))) {
                    printInfo("android.os.Build.getSerial() 被调用");
                    printMethodStack();
                    tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.os.Build.getSerial();
                    PrefsManager prefsManager = PrefsManager.getInstance();
                    prefsManager.editor.putString("privacy_serial", tmp);
                    prefsManager.editor.commit();
                    printInfo("android.os.Build.getSerial() 值：" + tmp);
                } else {
                    tmp = PrefsManager.getInstance().prefs.getString("privacy_serial", "");
                    printInfo("android.os.Build.getSerial() 使用本地缓存：" + tmp);
                }
            } else {
                printInfo("android.os.Build.getSerial() 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
            printInfo("android.os.Build.getSerial() 被拦截异常：" + e.toString());
            printMethodStack();
            return "";
        }
        return tmp;
    }

    //wifi-ssid
    public static String getAnalyWifiSSID() {
        // A stored time of 0 means no Wi-Fi read has happened yet, so the read goes ahead at once.
        // Otherwise a read needs more than 3000 ms since the time from getWifiTime(). The reads
        // below store their time under "privacy_wifi_time", and the SSID, BSSID and
        // connection-info methods share that time. For example, after getAnalyConnectionInfo runs
        // at t=10000 ms, an SSID call at 12000 gives a 2000 ms gap and returns "". A call at 13001
        // gives 3001 and reads, while exactly 13000 is still blocked.
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                if (PrefsManager.getInstance().getWifiTime() != 0) {
                    long mKeepTimeDifference = System.currentTimeMillis() - PrefsManager.getInstance().getWifiTime();
                    if (mKeepTimeDifference > 3 * 1000) {
                        savePermission(new String[]{"wifi_ssid"});
                        printInfo("android.net.wifi.WifiInfo.getSSID() 被调用");
                        printMethodStack();
                        WifiManager wifiManager = (WifiManager) AppContext.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        PrefsManager prefsManager = PrefsManager.getInstance();
                        // The timestamp is committed before getConnectionInfo, so even a read that
                        // then throws starts a new three-second window.
                        long currentTimeMillis = System.currentTimeMillis();
                        prefsManager.editor.putLong("privacy_wifi_time", currentTimeMillis);
                        prefsManager.editor.commit();
                        WifiInfo wifiInfo = dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi.WifiManager.getConnectionInfo(wifiManager);
                        tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi.WifiInfo.getSSID(wifiInfo);
                    } else {
                        printInfo("android.net.wifi.WifiManager.getConnectionInfo() 不满足3秒以上 超频被拦截");
                        printMethodStack();
                    }
                } else {
                    savePermission(new String[]{"wifi_ssid"});
                    printInfo("android.net.wifi.WifiInfo.getSSID() 被调用");
                    printMethodStack();
                    WifiManager wifiManager = (WifiManager) AppContext.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    PrefsManager prefsManager = PrefsManager.getInstance();
                    long currentTimeMillis = System.currentTimeMillis();
                    prefsManager.editor.putLong("privacy_wifi_time", currentTimeMillis);
                    prefsManager.editor.commit();
                    WifiInfo wifiInfo = dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi.WifiManager.getConnectionInfo(wifiManager);
                    tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi.WifiInfo.getSSID(wifiInfo);
                }
            } else {
                printInfo("android.net.wifi.WifiInfo.getSSID() 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            printInfo("android.net.wifi.WifiInfo.getSSID() 被拦截异常：" + e.toString());
            printMethodStack();
        }
        return tmp;
    }

    //wifi-bssid
    public static String getAnalyWifiBSSID() {
        // Same consent check and shared three-second throttle as getAnalyWifiSSID, returning the
        // BSSID or "" when blocked.
        String tmp = "";
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                if (PrefsManager.getInstance().getWifiTime() != 0) {
                    long mKeepTimeDifference = System.currentTimeMillis() - PrefsManager.getInstance().getWifiTime();
                    if (mKeepTimeDifference > 3 * 1000) {
                        savePermission(new String[]{"wifi_bssid"});
                        printInfo("android.net.wifi.WifiInfo.getBSSID() 被调用");
                        printMethodStack();
                        WifiManager wifiManager = (WifiManager) AppContext.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        PrefsManager prefsManager = PrefsManager.getInstance();
                        long currentTimeMillis = System.currentTimeMillis();
                        prefsManager.editor.putLong("privacy_wifi_time", currentTimeMillis);
                        prefsManager.editor.commit();
                        WifiInfo wifiInfo = dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi.WifiManager.getConnectionInfo(wifiManager);
                        tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi.WifiInfo.getBSSID(wifiInfo);
                    } else {
                        printInfo("android.net.wifi.WifiManager.getConnectionInfo() 不满足3秒以上 超频被拦截");
                        printMethodStack();
                    }
                } else {
                    savePermission(new String[]{"wifi_bssid"});
                    printInfo("android.net.wifi.WifiInfo.getBSSID() 被调用");
                    printMethodStack();
                    WifiManager wifiManager = (WifiManager) AppContext.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    PrefsManager prefsManager = PrefsManager.getInstance();
                    long currentTimeMillis = System.currentTimeMillis();
                    prefsManager.editor.putLong("privacy_wifi_time", currentTimeMillis);
                    prefsManager.editor.commit();
                    WifiInfo wifiInfo = dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi.WifiManager.getConnectionInfo(wifiManager);
                    tmp = dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi.WifiInfo.getBSSID(wifiInfo);
                }
            } else {
                printInfo("android.net.wifi.WifiInfo.getBSSID() 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            printInfo("android.net.wifi.WifiInfo.getBSSID() 被拦截异常：" + e.toString());
            printMethodStack();
        }
        return tmp;
    }

    //wifi连接信息
    public static WifiInfo getAnalyConnectionInfo() {
        // Returns null when consent is missing, when called within three seconds of any Wi-Fi read
        // through these methods, or on an exception. Callers must handle null.
        WifiInfo wifiInfo = null;
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                if (PrefsManager.getInstance().getWifiTime() != 0) {
                    long mKeepTimeDifference = System.currentTimeMillis() - PrefsManager.getInstance().getWifiTime();
                    if (mKeepTimeDifference > 3 * 1000) {
                        savePermission(new String[]{"wifi"});
                        printInfo("android.net.wifi.WifiManager.getConnectionInfo() 被调用");
                        printMethodStack();
                        WifiManager wifiManager = (WifiManager) AppContext.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                        PrefsManager prefsManager = PrefsManager.getInstance();
                        long currentTimeMillis = System.currentTimeMillis();
                        prefsManager.editor.putLong("privacy_wifi_time", currentTimeMillis);
                        prefsManager.editor.commit();
                        wifiInfo = dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi.WifiManager.getConnectionInfo(wifiManager);
                    } else {
                        printInfo("android.net.wifi.WifiManager.getConnectionInfo() 不满足3秒以上 超频被拦截");
                        printMethodStack();
                    }
                } else {
                    savePermission(new String[]{"wifi"});
                    printInfo("android.net.wifi.WifiManager.getConnectionInfo() 被调用");
                    printMethodStack();
                    WifiManager wifiManager = (WifiManager) AppContext.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    PrefsManager prefsManager = PrefsManager.getInstance();
                    long currentTimeMillis = System.currentTimeMillis();
                    prefsManager.editor.putLong("privacy_wifi_time", currentTimeMillis);
                    prefsManager.editor.commit();
                    wifiInfo = dev.briroria.android.gradle.plugins.interception.mirror.android.net.wifi.WifiManager.getConnectionInfo(wifiManager);
                }
            } else {
                printInfo("android.net.wifi.WifiManager.getConnectionInfo() 用户未点击同意隐私协议被拦截");
                printMethodStack();
            }
        } catch (Exception e) {
            printInfo("android.net.wifi.WifiManager.getConnectionInfo() 被拦截异常：" + e.toString());
            printMethodStack();
            return null;
        }
        return wifiInfo;
    }

    //进程信息
    public static List<ActivityManager.RunningAppProcessInfo> getAnalyRunningAppProcesses() {
        // Never queries ActivityManager. Consent and an initialised context only decide between
        // savePermission and a log line. The result always holds exactly one entry, for the
        // calling process, with its pid and its name from /proc.
        List<ActivityManager.RunningAppProcessInfo> mList = new ArrayList<>();
        try {
            if (AppContext.context != null && PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(new String[]{"进程信息"});
            } else {
                Logger.log("未初始化SDK");
            }
            printInfo("android.app.ActivityManager.getRunningAppProcesses() 被拦截");
            printMethodStack();
            try {
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                runningAppProcessInfo.pid = android.os.Process.myPid();
                runningAppProcessInfo.processName = getProcessName(runningAppProcessInfo.pid);
                mList.add(runningAppProcessInfo);
            } catch (Exception e) {
                e.printStackTrace();
                ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                runningAppProcessInfo.pid = 0;
                runningAppProcessInfo.processName = "";
                mList.add(runningAppProcessInfo);
            }
        } catch (Exception e) {
            e.printStackTrace();
            printInfo("android.app.ActivityManager.getRunningAppProcesses() 被拦截异常:" + e.toString());
            printMethodStack();
        }
        return mList;
    }

    /**
     * Reads the first line of /proc/<pid>/cmdline, whose arguments are NUL-separated. readLine
     * does not stop at NUL, but trim removes leading and trailing characters up to U+0020, NUL
     * included. For example, "com.example.app\0" becomes "com.example.app". An error while reading
     * the line is printed and leads to null.
     */
    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }

    //权限拦截
    public static void getPermission(String[] tmpPermissions, int requestCode) {
        // The permission request always goes to AppContext.activity, whether or not consent was
        // given. Consent only decides between savePermission and a log line. AppContext.activity
        // must be set, or the call fails and is only logged.
        try {
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                savePermission(tmpPermissions);
            } else {
                printInfo("android.app.Activity.requestPermissions(String[],int) 用户未点击同意隐私协议被拦截");
            }
            AppContext.activity.requestPermissions(tmpPermissions, requestCode);
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                printMethodStack();
            } else {
                printMethodStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
            printInfo("android.telephony.TelephonyManager.getImei() 被拦截异常：" + e.toString());
            printMethodStack();
        }
    }

    /**
     * Picks the class name of stack frame 5, counted from the getStackTrace frame at index 0,
     * which is a caller several frames above this method. Shorter traces fall back to the last
     * (outermost) frame.
     */
    private static String getFrom() {
        StackTraceElement[] targetStackTrace = Thread.currentThread().getStackTrace();
        if (targetStackTrace.length > 5) {
            return targetStackTrace[5]
                    .getClassName();
        }
        return targetStackTrace[targetStackTrace.length - 1]
                .getClassName();
    }

    public static void savePermission(String[] permissions) {
    }

    /**
     * Only toggles canReport; openReport below restores it to true.
     */
    public static void stopReport() {
        canReport = false;
    }

    public static void openReport() {
        canReport = true;
    }

    /**
     * Posting to the main looper means the timer is constructed and started on the main thread, so
     * its callbacks run there and this method can be called from any thread.
     */
    public static void startCountDownTimer() {
        Looper mainLooper = Looper.getMainLooper();
        Handler mainHandler = new Handler(mainLooper);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                countDownTimer = new ReportCountDownTimer().start();
            }
        });
    }

    /**
     * Skipped entirely when Logger.enabled is false. Otherwise the whole current stack is logged
     * at info level as one message, one frame per line, including the getStackTrace and
     * printMethodStack frames themselves.
     */
    private static void printMethodStack() {
        if (!Logger.enabled) {
            return;
        }
        StackTraceElement[] mStack = Thread.currentThread().getStackTrace();
        StringBuilder mBuilder = new StringBuilder("调用堆栈:\n");
        for (StackTraceElement stackTraceElement : mStack) {
            mBuilder.append(stackTraceElement.toString()).append("\n");
        }
        Log.i(TAG, mBuilder.toString());
    }

    /**
     * All diagnostic messages in this class go through here, under the "NTPrivacy" tag, and only
     * when Logger.enabled is true.
     */
    private static void printInfo(String msg) {
        if (!Logger.enabled) {
            return;
        }
        Log.i(TAG, msg);
    }
}

/*
 * Exposes most AppLogApi operations as static calls on one shared instance. The instance is built
 * once, while the class loads, by createInstance, and most methods pass their arguments to it
 * unchanged and return its result, so behavior and threading are those of ReportParams. The two
 * guarded entry points, initialize and initWithActivity, share the initialized flag and the
 * AppLog.class lock. Both fill in a default app name before handing the config on.
 * setEncryptEnabled bypasses the instance and calls the static Encryptor switch instead.
 */
package applog.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.applog.oneid.IDBindCallback;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import annotation.Internal;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import app.event.EventBuilder;
import app.event.EventFilter;
import exposure.DataStore;
import network.NetworkClient;
import crypto.Encryptor;
import abtest.AbTestManager;
import net.BaseResponse;
import core.Checks;
import core.ReportParams;
import core.Reporter;

/**
 * AppLog objects carry no state of their own; everything the static methods touch lives in api.
 */
public final class AppLog {
    /**
     * This is the single instance behind the static methods. It is created during class
     * initialization, so calling any static method here builds a ReportParams even before
     * initialize has run.
     */
    public static final AppLogApi api = createInstance();

    /**
     * This flag is written only inside the AppLog.class lock in this file, and nothing here sets
     * it back to false. It is volatile, so a thread that reads it without the lock still sees the
     * latest write.
     */
    public static volatile boolean initialized = false;

    /**
     * Returns the same object on every call, so state set through it is the state the static
     * methods see. Use it for AppLogApi methods this class does not forward, such as setFilter or
     * getPageUrl.
     */
    public static AppLogApi getInstance() {
        return api;
    }

    public static void addCallback(EventCallback callback) {
        api.addCallback(callback);
    }

    /**
     * Takes the same argument types as processRawEvent below, but the two reach different
     * interface methods.
     */
    public static void processEvent(JSONObject tag1, BaseResponse tag2) {
        api.processEvent(tag1, tag2);
    }

    @NonNull
    public static AbTestManager getAbTestManager() {
        return api.getAbTestManager();
    }

    public static void addStatsListener(StatsCallback listener) {
        api.addStatsListener(listener);
    }

    @NonNull
    public static String getDeviceId() {
        return api.getDeviceId();
    }

    public static void sendStats(StatsCallback callback, RecordListener listener) {
        api.sendStats(callback, listener);
    }

    public static Map<String, String> getParamsMap() {
        return api.getParamsMap();
    }

    public static void setUserUniqueId(String id) {
        api.setUserUniqueId(id);
    }

    @NonNull
    public static String getSdkVersion() {
        return api.getSdkVersion();
    }

    public static void removeEventListener(@Nullable EventListener listener) {
        api.removeEventListener(listener);
    }

    @NonNull
    public static String getSessionId() {
        return api.getSessionId();
    }

    /**
     * Forwards to the interface's addEventSender, whereas the static addEventSender forwards to
     * registerEventSender. The two static names map to different interface methods, so check the
     * implementation before swapping one for the other.
     */
    public static void addSender(EventSender sender) {
        api.addEventSender(sender);
    }

    @NonNull
    public static String getAppId() {
        return api.getAppId();
    }

    @Deprecated
    public static boolean isDebugEnabled() {
        return api.isDebugEnabled();
    }

    /**
     * The name differs from the target: this lands in the interface's setHeaderParams, with the
     * map passed as given.
     */
    public static void setCustomHeader(Map<String, String> params) {
        api.setHeaderParams(params);
    }

    public static void setChannel(String channel) {
        api.setChannel(channel);
    }

    @NonNull
    public static String getSsid() {
        return api.getSsid();
    }

    public static void setInterceptor(NetworkClient interceptor) {
        api.setInterceptor(interceptor);
    }

    @Nullable
    public static FocusHeaderView getUserInfo() {
        return api.getUserInfo();
    }

    public static void setAccount(Account account) {
        api.setAccount(account);
    }

    @Nullable
    public static String getRealTimeKey() {
        return api.getRealTimeKey();
    }

    public static void setParamsProvider(ParamsProvider provider) {
        api.setParamsProvider(provider);
    }

    @NonNull
    public static String getAppName() {
        return api.getAppName();
    }

    public static void setReporter(@NonNull Reporter reporter) {
        api.setReporter(reporter);
    }

    public static DataStore getDataStore() {
        return api.getDataStore();
    }

    public static void setUserProperty(@NonNull String key, @NonNull String value) {
        api.setUserProperty(key, value);
    }

    public static JSONObject getViewInfo(View view) {
        return api.getViewInfo(view);
    }

    public static void setExtraHeader(JSONObject tag1) {
        api.setExtraHeader(tag1);
    }

    public static boolean isRunning() {
        return api.isRunning();
    }

    public static void setDebugMode(boolean debugMode) {
        api.setDebugMode(debugMode);
    }

    public static void trackView(View tag1) {
        api.trackView(tag1);
    }

    /**
     * Calls Encryptor's static setEnabled instead of going through api, so unlike the other
     * setters it never reaches the instance. isEncrypted, by contrast, asks the instance.
     */
    public static void setEncryptEnabled(boolean enabled) {
        Encryptor.setEnabled(enabled);
    }

    public static void ignoreClasses(Class<?>... clsList) {
        api.ignoreClasses(clsList);
    }

    public static void setAutoTrackEnabled(boolean autoTrackEnabled) {
        api.setAutoTrackEnabled(autoTrackEnabled);
    }

    public static void ignoreAutoTrackClasses(Class<?>... clsList) {
        api.ignoreAutoTrackClasses(clsList);
    }

    public static void setAllowedKeys(List<String> keys, boolean flag) {
        api.setAllowedKeys(keys, flag);
    }

    /**
     * The flag is read and set under the same AppLog.class lock that initWithActivity uses. A
     * second caller therefore always sees the first caller's write when Checks.warnIfInitialized
     * is asked whether to go on.
     */
    public static void initialize(@NonNull Context context, @NonNull SessionState config) {
        synchronized (AppLog.class) {
            // Initialization proceeds only when Checks.warnIfInitialized, given the current flag,
            // returns false.
            if (!Checks.warnIfInitialized(initialized,
                    "Default AppLog is initialized, please create another instance by `AppLog.newInstance()`")) {
                // The flag is set before api.initialize runs, so it stays true even if that call
                // throws.
                initialized = true;
                // TextUtils.isEmpty treats both null and an empty string as empty, and either is
                // replaced by applog_stats. The write goes into the caller's own config object, so
                // the caller sees the change.
                if (TextUtils.isEmpty(config.getAppName())) {
                    config.setAppName("applog_stats");
                }
                // The call runs while the class lock is held, so a slow initialize makes callers
                // of both guarded entry points wait until it returns.
                api.initialize(context, config);
            }
        }
    }

    public static void setEventListener(EventFilter listener) {
        api.setEventListener(listener);
    }

    /**
     * Uses the same guard, lock and default name as initialize, and also passes the activity to
     * api.initWithActivity. Because both share the initialized flag, a call through one entry
     * point counts for the other.
     */
    public static void initWithActivity(@NonNull Context context, @NonNull SessionState config,
                                        Activity activity) {
        synchronized (AppLog.class) {
            if (!Checks.warnIfInitialized(initialized,
                    "Default AppLog is initialized, please create another instance by `new AppLogInstance()`")) {
                initialized = true;
                if (TextUtils.isEmpty(config.getAppName())) {
                    config.setAppName("applog_stats");
                }
                api.initWithActivity(context, config, activity);
            }
        }
    }

    public static void setLocale(@NonNull String string) {
        api.setLocale(string);
    }

    public static void bindViewToEvent(@NonNull View view, @NonNull String event) {
        api.bindViewToEvent(view, event);
    }

    public static void setHeaderProvider(HeaderProvider provider) {
        api.setHeaderProvider(provider);
    }

    public static void setViewTag(@NonNull View view, @NonNull String tag) {
        api.setViewTag(view, tag);
    }

    @Deprecated
    public static void setLogEnabled(boolean z) {
        api.setLogEnabled(z);
    }

    public static boolean isViewTracked(View view) {
        return api.isViewTracked(view);
    }

    public static void trackLocation(float x, float y, String name) {
        api.trackLocation(x, y, name);
    }

    public static boolean isIgnoredClass(Class<?> cls) {
        return api.isIgnoredClass(cls);
    }

    public static void setUserIdentifier(@NonNull String id) {
        api.setUserIdentifier(id);
    }

    public static boolean isActive() {
        return api.isActive();
    }

    public static void putCustomValue(String key, Object value) {
        api.putCustomValue(key, value);
    }

    public static boolean isEncrypted() {
        return api.isEncrypted();
    }

    public static void putAllCustomValues(HashMap<String, Object> data) {
        api.putAllCustomValues(data);
    }

    /**
     * The checked reflection and JSON exceptions declared by the interface pass straight through,
     * so callers must catch or declare them.
     */
    public static void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException, JSONException {
        api.handleDeepLink(uri);
    }

    public static boolean isAutoTrackEnabled() {
        return api.isAutoTrackEnabled();
    }

    @Keep
    public static void addEventListener(@Nullable EventListener listener) {
        api.addEventListener(listener);
    }

    public static void removeCallback(EventCallback callback) {
        api.removeCallback(callback);
    }

    public static boolean isReady() {
        return api.isReady();
    }

    public static void setPrivacyMode(boolean enabled) {
        api.setPrivacyMode(enabled);
    }

    public static void removeStatsListener(StatsCallback listener) {
        api.removeStatsListener(listener);
    }

    public static boolean isUploadEnabled() {
        return api.isUploadEnabled();
    }

    /**
     * Takes a boxed Long, so a null id reaches the instance unchanged.
     */
    public static void setUserId(Long id) {
        api.setUserId(id);
    }

    public static void addStatsRecorder(StatsCallback callback, RecordListener listener) {
        api.addStatsRecorder(callback, listener);
    }

    public static EventBuilder getEventBuffer(@NonNull String tag) {
        return api.getEventBuffer(tag);
    }

    public static void setSessionEnabled(boolean enabled, String callback) {
        api.setSessionEnabled(enabled, callback);
    }

    public static String fetchConfig(Context context, String tag, boolean z, FocusViewModel viewModel) {
        return api.fetchConfig(context, tag, z, viewModel);
    }

    /**
     * Builds a new ReportParams on every call. Only the call made while the class loads is stored
     * in api, so an object returned here later is a different object that none of the static
     * methods reach.
     */
    public static AppLogApi createInstance() {
        return new ReportParams();
    }

    public static void setBaseUrl(@NonNull String string) {
        api.setBaseUrl(string);
    }

    /**
     * Forwards to registerEventSender, not to addEventSender; see addSender.
     */
    public static void addEventSender(EventSender sender) {
        api.registerEventSender(sender);
    }

    public static void resetSession() {
        api.resetSession();
    }

    public static void addEventHeader(JSONObject tag1) {
        api.addEventHeader(tag1);
    }

    public static void bindIdentity(Map<String, String> filterConfig, IDBindCallback callback) {
        api.bindIdentity(filterConfig, callback);
    }

    public static void requestPermission(@NonNull Activity activity, int requestCode) {
        api.requestPermission(activity, requestCode);
    }

    public static void setUserInfo(FocusHeaderView info) {
        api.setUserInfo(info);
    }

    /**
     * Forwards to flushSync. Three distinct interface methods sit behind flushNow, flush and
     * flushEvents: flushSync, flush and flushEvents.
     */
    @Internal
    public static void flushNow() {
        api.flushSync();
    }

    public static void setSpecialKey(@NonNull String key) {
        api.setSpecialKey(key);
    }

    public static void setDeviceName(@NonNull String name) {
        api.setDeviceName(name);
    }

    @Internal
    public static void flush() {
        api.flush();
    }

    public static void trackEventWithBundle(@NonNull String name, @Nullable Bundle bundle) {
        api.trackEventWithBundle(name, bundle);
    }

    public static void setSessionTimeout(long timeout) {
        api.setSessionTimeout(timeout);
    }

    @Nullable
    public static <T> T getValue(String tag, T value) {
        return api.getValue(tag, value);
    }

    public static void trackEventWithBundleDelay(@NonNull String name, @Nullable Bundle bundle, int delay) {
        api.trackEventWithBundleDelay(name, bundle, delay);
    }

    public static void setCustomKey(@Nullable String key) {
        api.setCustomKey(key);
    }

    @NonNull
    public static String getPushToken() {
        return api.getPushToken();
    }

    public static void trackEvent(@NonNull String name, @Nullable JSONObject extra) {
        api.trackEvent(name, extra);
    }

    public static void setTag(@Nullable String name, @Nullable String tag) {
        api.setTag(name, tag);
    }

    @Nullable
    public static ParamsProvider getParamsProvider() {
        return api.getParamsProvider();
    }

    public static void trackEventWithJsonDelay(@NonNull String name, @Nullable JSONObject extra, int delay) {
        api.trackEventWithJsonDelay(name, extra, delay);
    }

    public static void trackDialog(Dialog dialog, String name) {
        api.trackDialog(dialog, name);
    }

    @Deprecated
    public static String getLegacyDeviceId() {
        return api.getLegacyDeviceId();
    }

    public static void trackPageEvent(@NonNull String name, @Nullable JSONObject extra) {
        api.trackPageEvent(name, extra);
    }

    public static void setViewEventName(View view, String name) {
        api.setViewEventName(view, name);
    }

    @NonNull
    public static JSONObject getConfigJson() {
        return api.getConfigJson();
    }

    public static void setAppContext(@NonNull Context context) {
        api.setAppContext(context);
    }

    public static void bindObject(Object object, String name) {
        api.bindObject(object, name);
    }

    @Nullable
    public static Reporter getReporter() {
        return api.getReporter();
    }

    public static void initPlugins(@NonNull Context context) {
        api.initPlugins(context);
    }

    public static void setViewPayload(View view, JSONObject payload) {
        api.setViewPayload(view, payload);
    }

    @NonNull
    public static String getAppVersion() {
        return api.getAppVersion();
    }

    public static void setReportUrl(String string) {
        api.setReportUrl(string);
    }

    /**
     * Exposed here as startTracking but forwards to the interface's start method.
     */
    public static void startTracking() {
        api.start();
    }

    @NonNull
    public static String getDeviceIdentifier() {
        return api.getDeviceIdentifier();
    }

    public static void setHeaderInfo(JSONObject tag1) {
        api.setHeaderInfo(tag1);
    }

    public static void setCookie(String string) {
        api.setCookie(string);
    }

    public static Context getContext() {
        return api.getContext();
    }

    public static void setProfile(JSONObject profile) {
        api.setProfile(profile);
    }

    public static void setUserAccount(@NonNull String string) {
        api.setUserAccount(string);
    }

    @NonNull
    public static String getAbTestKey() {
        return api.getAbTestKey();
    }

    public static void setOpenId(JSONObject openId) {
        api.setOpenId(openId);
    }

    public static void sendCustomEvent(String name, JSONObject extra) {
        api.sendCustomEvent(name, extra);
    }

    public static boolean isLaunched() {
        return api.isLaunched();
    }

    public static void setInstallInfo(JSONObject installInfo) {
        api.setInstallInfo(installInfo);
    }

    public static void trackDisplay(View view) {
        api.trackDisplay(view);
    }

    @Nullable
    public static String getRegion() {
        return api.getRegion();
    }

    public static void setBusinessId(String string) {
        api.setBusinessId(string);
    }

    public static void trackViewWithExtra(View view, JSONObject extra) {
        api.trackViewWithExtra(view, extra);
    }

    @Nullable
    public static JSONObject getSessionInfo() {
        return api.getSessionInfo();
    }

    public static void flushEvents() {
        api.flushEvents();
    }

    public static void setCurrentActivity(Activity activity) {
        api.setCurrentActivity(activity);
    }

    public static DataCallback getResultCallback() {
        return api.getResultCallback();
    }

    public static void setTimerCallback(int eventScene, TimerCallback callback) {
        api.setTimerCallback(eventScene, callback);
    }

    public static void trackActivity(Activity activity, JSONObject extra) {
        api.trackActivity(activity, extra);
    }

    /**
     * Works like getValue, but also hands the expected Class to the instance.
     */
    public static <T> T getValueOfType(String name, T object, Class<T> type) {
        return api.getValueOfType(name, object, type);
    }

    /**
     * Unlike initialize and initWithActivity, this path neither checks nor sets initialized and
     * takes no lock.
     */
    public static void initWithParams(Context context, Map<String, String> params, boolean active, FocusViewModel viewModel) {
        api.initWithParams(context, params, active, viewModel);
    }

    public static void bindUser(Object object) {
        api.bindUser(object);
    }

    @NonNull
    public static String getLanguage() {
        return api.getLanguage();
    }

    public static void setResultCallback(DataCallback callback) {
        api.setResultCallback(callback);
    }

    public static void trackObject(Object object, JSONObject extra) {
        api.trackObject(object, extra);
    }

    public static @Nullable SessionState getInitConfig() {
        return api.getInitConfig();
    }

    public static void clearUserCache() {
        api.clearUserCache();
    }

    /**
     * Has the same parameters as processEvent but reaches the separate processRawEvent method.
     */
    public static void processRawEvent(JSONObject event, BaseResponse response) {
        api.processRawEvent(event, response);
    }
}

/*
 * Declares the operations one logging instance offers: setup, identity, event tracking, listener
 * registration, flushing and configuration queries. AppLog.createInstance returns a ReportParams
 * as this type, so ReportParams implements it. AppLog forwards most of its static methods to that
 * one object, and AppLogFactory looks other instances up by id in AppLogRegistry. Several methods
 * here have no static wrapper and are reachable only through an instance.
 */
package applog.api;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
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
import abtest.AbTestManager;
import net.BaseResponse;
import core.EventFilterConfig;
import core.PageUrl;
import core.Reporter;
import core.SchemeInfo;

public interface AppLogApi {
    void setDebugMode(boolean debugMode);

    void addCallback(EventCallback callback);

    void setUserAccount(@NonNull String userId);

    /**
     * AppLog has no static wrapper for this; call it through AppLog.getInstance() or a factory
     * instance.
     */
    void setFilter(EventFilterConfig config);

    void putCustomValue(String key, Object value);

    void bindObject(Object obj, String key);

    void setOpenId(JSONObject openId);

    void trackObject(Object obj, JSONObject props);

    DataStore getDataStore();

    void setHeaderInfo(JSONObject teaHeader);

    void initPlugins(@NonNull Context context);

    void setCustomKey(@Nullable String customKey);

    void setSpecialKey(@NonNull String specialKey);

    void sendCustomEvent(String eventName, JSONObject params);

    /**
     * AppLog.setCustomHeader lands here.
     */
    void setHeaderParams(Map<String, String> headerParams);

    void setBusinessId(String businessId);

    @NonNull
    String getAppVersion();

    @NonNull
    String getPushToken();

    void bindViewToEvent(@NonNull View view, @NonNull String eventName);

    @NonNull
    String getAppId();

    void setLocale(@NonNull String language);

    void setAllowedKeys(List<String> keys, boolean allow);

    void trackEvent(@NonNull String event, @Nullable JSONObject props);

    void trackActivity(Activity activity, JSONObject props);

    @Nullable
    String getRealTimeKey();

    void setUserProperty(@NonNull String key, @NonNull String value);

    /**
     * AppLog does not forward this; reach it through an instance.
     */
    @Nullable
    PageUrl getPageUrl();

    /**
     * All five checked exceptions propagate unchanged through AppLog.handleDeepLink.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    void setViewEventName(View view, String name);

    void ignoreClasses(Class<?>... classes);

    /**
     * AppLog.addEventSender lands here, while AppLog.addSender reaches addEventSender, a separate
     * method.
     */
    void registerEventSender(EventSender sender);

    boolean isEncrypted();

    void trackPageEvent(@NonNull String event, @Nullable JSONObject props);

    void setCurrentActivity(Activity activity);

    /**
     * AppLog.processRawEvent lands here; processEvent takes the same argument types but is a
     * separate method.
     */
    void processRawEvent(JSONObject event, BaseResponse response);

    void setDeviceName(@NonNull String deviceName);

    JSONObject getViewInfo(View view);

    @Deprecated
    String getLegacyDeviceId();

    String fetchConfig(Context context, String appId, boolean enable, FocusViewModel viewModel);

    DataCallback getResultCallback();

    /**
     * This is not setPrivacyMode. AppLog has no static wrapper for this one.
     */
    void setPrivacyContext(@NonNull Context context);

    boolean isUploadEnabled();

    @NonNull
    String getDeviceIdentifier();

    void setInterceptor(NetworkClient interceptor);

    void addEventHeader(JSONObject headerInfo);

    void setSessionEnabled(boolean restore, String reporter);

    /**
     * Through AppLog, this is called under the class lock with an app name already defaulted, so
     * sessionState arrives with a non-empty name.
     */
    void initialize(@NonNull Context context, @NonNull SessionState sessionState);

    void setInstallInfo(JSONObject installInfo);

    void flushEvents();

    @Nullable
    <T> T getValue(String key, T defaultValue);

    boolean isActive();

    @Nullable
    JSONObject getSessionInfo();

    <T> T getValueOfType(String key, T defaultValue, Class<T> clazz);

    void setUserId(Long userId);

    void setViewTag(@NonNull View view, @NonNull String tag);

    @Deprecated
    boolean isDebugEnabled();

    void setParamsProvider(ParamsProvider provider);

    /**
     * AppLog offers only setInterceptor, not this getter; reach it through an instance.
     */
    NetworkClient getNetworkClient();

    @NonNull
    String getDeviceId();

    void setBaseUrl(@NonNull String baseUrl);

    void bindIdentity(Map<String, String> filterConfig, IDBindCallback callback);

    void setUserInfo(FocusHeaderView headerInfo);

    @NonNull
    String getLanguage();

    void setUserIdentifier(@NonNull String uid);

    @Nullable
    SessionState getInitConfig();

    void sendStats(StatsCallback callback, RecordListener recordListener);

    void removeEventListener(@Nullable EventListener listener);

    void addStatsListener(StatsCallback callback);

    void trackViewWithExtra(View view, JSONObject extras);

    @Internal
    void flush();

    void putAllCustomValues(HashMap<String, Object> additionalProps);

    void setResultCallback(DataCallback callback);

    void setSessionTimeout(long sessionTimeout);

    void trackDialog(Dialog dialog, String str);

    void clearUserCache();

    @Deprecated
    void setLogEnabled(boolean enable);

    void setChannel(String channel);

    void trackDisplay(View view);

    void removeStatsListener(StatsCallback callback);

    @NonNull
    String getSessionId();

    String getRegion();

    @NonNull
    String getAbTestKey();

    /**
     * Through AppLog, this gets the same lock, initialized flag and name default as initialize.
     */
    void initWithActivity(@NonNull Context context, @NonNull SessionState sessionState,
                          Activity activity);

    void addEventSender(EventSender sender);

    /**
     * AppLog forwards to this without taking its lock or touching its initialized flag.
     */
    void initWithParams(Context context, Map<String, String> properties, boolean initApi, FocusViewModel viewModel);

    void setUserUniqueId(String uuid);

    /**
     * This is distinct from clearUserCache, and AppLog has no static wrapper for it.
     */
    void clearIdentify();

    @NonNull
    String getSsid();

    boolean isReady();

    void setCookie(String cookie);

    void requestPermission(@NonNull Activity activity, int requestCode);

    /**
     * AppLog offers only setEventListener; the getter must be called on an instance.
     */
    EventFilter getEventListener();

    /**
     * AppLog.flushNow lands here, while AppLog.flush reaches flush.
     */
    @Internal
    void flushSync();

    void setExtraHeader(JSONObject headerInfo);

    @NonNull
    AbTestManager getAbTestManager();

    void setViewPayload(View view, JSONObject extraData);

    void trackLocation(float latitude, float longitude, String description);

    boolean isViewTracked(View view);

    /**
     * AppLog exposes this as startTracking.
     */
    void start();

    @NonNull
    String getAppName();

    EventBuilder getEventBuffer(@NonNull String tag);

    @Nullable
    ParamsProvider getParamsProvider();

    void ignoreAutoTrackClasses(Class<?>... clsList);

    boolean isLaunched();

    void resetSession();

    boolean isIgnoredClass(Class<?> cls);

    void processEvent(JSONObject event, BaseResponse response);

    void setReportUrl(String reportUrl);

    @Nullable
    FocusHeaderView getUserInfo();

    void trackEventWithBundle(@NonNull String tag, @Nullable Bundle extras);

    /**
     * AppLog has no static wrapper for this.
     */
    String getUserKey();

    void setHeaderProvider(HeaderProvider headerDataFetcher);

    void setTimerCallback(int delay, TimerCallback callback);

    void trackEventWithBundleDelay(@NonNull String name, @Nullable Bundle extras, int timeDelay);

    void setAutoTrackEnabled(boolean enable);

    /**
     * This is reachable only through an instance.
     */
    SchemeInfo getSchemeInfo();

    /**
     * This is reachable only through an instance.
     */
    int getVersionCode();

    void setEventListener(EventFilter eventListener);

    void trackEventWithJsonDelay(@NonNull String event, @Nullable JSONObject extra, int timeDelay);

    void setReporter(@NonNull Reporter reporter);

    void setTag(@Nullable String tag, @Nullable String value);

    void addStatsRecorder(StatsCallback callback, RecordListener recordListener);

    boolean isAutoTrackEnabled();

    Context getContext();

    void bindUser(Object object);

    void removeCallback(EventCallback callback);

    void setAccount(Account account);

    @Nullable
    Reporter getReporter();

    void setAppContext(@NonNull Context context);

    void setPrivacyMode(boolean enabled);

    @NonNull
    JSONObject getConfigJson();

    boolean isRunning();

    /**
     * AppLog does not forward this.
     */
    void setEventNames(String[] names);

    /**
     * AppLog does not forward this.
     */
    void setMode(int mode);

    void setProfile(JSONObject profile);

    /**
     * AppLog keeps its own initialized flag and never consults this method.
     */
    boolean isInitialized();

    void trackView(View view);

    Map<String, String> getParamsMap();

    @NonNull
    String getSdkVersion();

    @Keep
    void addEventListener(@Nullable EventListener listener);
}

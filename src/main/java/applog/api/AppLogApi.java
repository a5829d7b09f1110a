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

import annotation.ExperimentalAnnotation;
import annotation.Internal;
import annotation.Keep;
import annotation.Nullable;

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

/**
 * Contract behind the AppLog statics. setFilter, getPageUrl, setPrivacyContext, getNetworkClient,
 * clearIdentify, getEventListener, getUserKey, getSchemeInfo, getVersionCode, setEventNames,
 * setMode and isInitialized have no AppLog counterpart and are reached only through an instance.
 */
public interface AppLogApi {
    void setDebugMode(boolean debugMode);

    void addCallback(EventCallback callback);

    void setUserAccount(@ExperimentalAnnotation String userId);

    void setFilter(EventFilterConfig config);

    void putCustomValue(String key, Object value);

    void bindObject(Object obj, String key);

    void setOpenId(JSONObject openId);

    void trackObject(Object obj, JSONObject props);

    DataStore getDataStore();

    void setHeaderInfo(JSONObject teaHeader);

    void initPlugins(@ExperimentalAnnotation Context context);

    void setCustomKey(@Nullable String customKey);

    void setSpecialKey(@ExperimentalAnnotation String specialKey);

    void sendCustomEvent(String eventName, JSONObject params);

    void setHeaderParams(Map<String, String> headerParams);

    void setBusinessId(String businessId);

    @ExperimentalAnnotation
    String getAppVersion();

    @ExperimentalAnnotation
    String getPushToken();

    void bindViewToEvent(@ExperimentalAnnotation View view, @ExperimentalAnnotation String eventName);

    @ExperimentalAnnotation
    String getAppId();

    void setLocale(@ExperimentalAnnotation String language);

    void setAllowedKeys(List<String> keys, boolean allow);

    void trackEvent(@ExperimentalAnnotation String event, @Nullable JSONObject props);

    void trackActivity(Activity activity, JSONObject props);

    @Nullable
    String getRealTimeKey();

    void setUserProperty(@ExperimentalAnnotation String key, @ExperimentalAnnotation String value);

    @Nullable
    PageUrl getPageUrl();

    /**
     * Implementations may throw any of these checked exceptions, and AppLog.handleDeepLink passes
     * them on unchanged.
     */
    void handleDeepLink(Uri uri) throws IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException, JSONException;

    void setViewEventName(View view, String name);

    void ignoreClasses(Class<?>... classes);

    /**
     * Separate from addEventSender below. AppLog.addEventSender calls this one, and
     * AppLog.addSender calls the other.
     */
    void registerEventSender(EventSender sender);

    boolean isEncrypted();

    void trackPageEvent(@ExperimentalAnnotation String event, @Nullable JSONObject props);

    void setCurrentActivity(Activity activity);

    void processRawEvent(JSONObject event, BaseResponse response);

    void setDeviceName(@ExperimentalAnnotation String deviceName);

    JSONObject getViewInfo(View view);

    @Deprecated
    String getLegacyDeviceId();

    String fetchConfig(Context context, String appId, boolean enable, FocusViewModel viewModel);

    DataCallback getResultCallback();

    void setPrivacyContext(@ExperimentalAnnotation Context context);

    boolean isUploadEnabled();

    @ExperimentalAnnotation
    String getDeviceIdentifier();

    void setInterceptor(NetworkClient interceptor);

    void addEventHeader(JSONObject headerInfo);

    void setSessionEnabled(boolean restore, String reporter);

    /**
     * AppLog's static initialize calls this at most once on its shared instance. By then an empty
     * app name has already been replaced with "applog_stats".
     */
    void initialize(@ExperimentalAnnotation Context context, @ExperimentalAnnotation SessionState sessionState);

    void setInstallInfo(JSONObject installInfo);

    void flushEvents();

    /**
     * May return null, and the default is passed through from the caller.
     */
    @Nullable
    <T> T getValue(String key, T defaultValue);

    boolean isActive();

    @Nullable
    JSONObject getSessionInfo();

    <T> T getValueOfType(String key, T defaultValue, Class<T> clazz);

    void setUserId(Long userId);

    void setViewTag(@ExperimentalAnnotation View view, @ExperimentalAnnotation String tag);

    @Deprecated
    boolean isDebugEnabled();

    void setParamsProvider(ParamsProvider provider);

    NetworkClient getNetworkClient();

    @ExperimentalAnnotation
    String getDeviceId();

    void setBaseUrl(@ExperimentalAnnotation String baseUrl);

    void bindIdentity(Map<String, String> filterConfig, IDBindCallback callback);

    void setUserInfo(FocusHeaderView headerInfo);

    @ExperimentalAnnotation
    String getLanguage();

    void setUserIdentifier(@ExperimentalAnnotation String uid);

    @Nullable
    SessionState getInitConfig();

    void sendStats(StatsCallback callback, RecordListener recordListener);

    void removeEventListener(@Nullable EventListener listener);

    void addStatsListener(StatsCallback callback);

    void trackViewWithExtra(View view, JSONObject extras);

    /**
     * Reached through AppLog.flush, while flushSync is reached through AppLog.flushNow. Both are
     * marked internal.
     */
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

    @ExperimentalAnnotation
    String getSessionId();

    String getRegion();

    @ExperimentalAnnotation
    String getAbTestKey();

    void initWithActivity(@ExperimentalAnnotation Context context, @ExperimentalAnnotation SessionState sessionState,
                          Activity activity);

    void addEventSender(EventSender sender);

    void initWithParams(Context context, Map<String, String> properties, boolean initApi, FocusViewModel viewModel);

    void setUserUniqueId(String uuid);

    void clearIdentify();

    @ExperimentalAnnotation
    String getSsid();

    boolean isReady();

    void setCookie(String cookie);

    void requestPermission(@ExperimentalAnnotation Activity activity, int requestCode);

    /**
     * Returns EventFilter, the type setEventListener takes, not EventListener.
     */
    EventFilter getEventListener();

    @Internal
    void flushSync();

    void setExtraHeader(JSONObject headerInfo);

    @ExperimentalAnnotation
    AbTestManager getAbTestManager();

    void setViewPayload(View view, JSONObject extraData);

    void trackLocation(float latitude, float longitude, String description);

    boolean isViewTracked(View view);

    void start();

    @ExperimentalAnnotation
    String getAppName();

    EventBuilder getEventBuffer(@ExperimentalAnnotation String tag);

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

    void trackEventWithBundle(@ExperimentalAnnotation String tag, @Nullable Bundle extras);

    String getUserKey();

    void setHeaderProvider(HeaderProvider headerDataFetcher);

    void setTimerCallback(int delay, TimerCallback callback);

    void trackEventWithBundleDelay(@ExperimentalAnnotation String name, @Nullable Bundle extras, int timeDelay);

    void setAutoTrackEnabled(boolean enable);

    SchemeInfo getSchemeInfo();

    int getVersionCode();

    void setEventListener(EventFilter eventListener);

    void trackEventWithJsonDelay(@ExperimentalAnnotation String event, @Nullable JSONObject extra, int timeDelay);

    void setReporter(@ExperimentalAnnotation Reporter reporter);

    void setTag(@Nullable String tag, @Nullable String value);

    void addStatsRecorder(StatsCallback callback, RecordListener recordListener);

    boolean isAutoTrackEnabled();

    Context getContext();

    void bindUser(Object object);

    void removeCallback(EventCallback callback);

    void setAccount(Account account);

    @Nullable
    Reporter getReporter();

    void setAppContext(@ExperimentalAnnotation Context context);

    void setPrivacyMode(boolean enabled);

    @ExperimentalAnnotation
    JSONObject getConfigJson();

    boolean isRunning();

    void setEventNames(String[] names);

    void setMode(int mode);

    void setProfile(JSONObject profile);

    /**
     * Separate from AppLog.initialized, which records only setup done through the AppLog statics.
     */
    boolean isInitialized();

    void trackView(View view);

    Map<String, String> getParamsMap();

    @ExperimentalAnnotation
    String getSdkVersion();

    /**
     * Kept under the same annotation as AppLog.addEventListener, and accepts null.
     */
    @Keep
    void addEventListener(@Nullable EventListener listener);
}

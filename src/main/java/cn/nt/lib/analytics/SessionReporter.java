/*
 * Tracks app sessions and reports open, back and crash events. It sends each event at once when it
 * can; otherwise it appends the event to a JSON log kept in preferences. onForeground and
 * onBackground build or update currentEvent and pass it to report, and the first onForeground also
 * installs CrashHandler with a listener that caches a crash event. report either sends the
 * unexpired stored log plus the new event as one batch, filling device fields on entries that lack
 * them, or sends the single event alone. It falls back to cacheEvent whenever consent, network,
 * app id or OAID are missing. The session fields are shared by these paths and the two upload
 * callbacks.
 */
package cn.nt.lib.analytics;

import android.app.Application;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import okhttp3.OkHttpClient;
import convert.BdConvertState;
import app.device2.DeviceIdHasher;
import app.device2.ValueUtils;
import dev.briroria.android.gradle.plugins.interception.mirror.java.lang.reflect.Method;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * AnalyticsCore - 数据上报核心模块
 *
 * 职责：
 *   1. 监听 App 前后台切换（App 打开 / 关闭）
 *   2. 采集设备信息、IDFA、IMEI、OAID、UA 等
 *   3. 将上报事件加入发送队列
 *   4. 缓存未上报的事件（断网离线场景）
 */
public final class SessionReporter {

    public static SessionReporter instance;
    /**
     * Creates the single reporter lazily. The second null check inside the class lock stops two
     * racing threads from each creating an instance.
     */
    public static SessionReporter getInstance() {
        if (instance == null) {
            synchronized (SessionReporter.class) {
                if (instance == null) {
                    instance = new SessionReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Set to false by onForeground and to true by onBackground.
     */
    public boolean inBackground = true; // 是否在后台
    /**
     * Reused across calls. onBackground turns it into a back event, the crash listener into a
     * crash event, and onForeground replaces it after a long enough absence.
     */
    public EntityLog currentEvent;          // 当前会话事件
    /**
     * While startTime is 0, the next onForeground takes the first-start branch. After that it
     * holds the latest foreground time in seconds from TimeUtils.
     */
    public long startTime = 0; // 会话开始时间（秒），0：未初始化
    /**
     * Seconds at the last background call that passed the SESSION_TIMEOUT gate. onForeground
     * measures its 30-second gap against this value.
     */
    public long lastBackgroundTime = 0;
    public final String tag = "AnalyticsCore";
    public int state = 0;
    public ReportConfig config;
    /**
     * Holds the batch taken from the stored log during report. CacheUploadCallback sets it to null
     * on success, or serializes it back to the log on failure.
     */
    public EntityLogList cachedBatch;
    public SlsUploader slsUploader;


    public SessionReporter() {
    }

    /**
     * Lifecycle callbacks can only be registered on an Application. Any other kind of context gets
     * just an error log, and the reporter is not attached.
     */
    public final void registerLifecycleCallbacks() {
        if (AppContext.context instanceof android.app.Application) {
            Logger.logError("预初始化注册监听", null);
            ((Application) AppContext.context).registerActivityLifecycleCallbacks(new LifecycleCallbacks(this));
        } else {
            Logger.logError("初始化失败，请在application中初始化",null);
        }

    }

    /**
     * The startTime value of 0 separates a first start, which also wires up crash handling, from a
     * later return to the foreground.
     */
    public final void onForeground() {
        inBackground = false;
        // 初始化
        if (startTime == 0) {
            Logger.log( "app start");
            final long currentTime = TimeUtils.currentTime();
            this.startTime = currentTime;
            // On first start, before time and happen time are both currentTime, so the open event
            // spans zero seconds.
            this.currentEvent = AnalyticsHelper.buildReportParams("open", this.startTime, currentTime);
            // The existing default handler is saved before this one replaces it, so CrashHandler
            // can still pass the crash on.
            CrashHandler crashHandler = CrashHandler.getInstance();
            crashHandler.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(crashHandler);
            // The listener reads currentEvent and startTime when a crash happens, not when it is
            // created, so it uses whatever session state exists at that moment.
            CrashHandler.getInstance().listener =
                    new CrashListener() {
                        @Override
                        public void saveCrashInfo() {
                            Logger.log("save crash");
                            if (currentEvent != null) {
                                // Reusing the existing event keeps its app id and device fields.
                                // Both timestamps are set to startTime, the session start.
                                currentEvent.setBehavior("crash");
                                currentEvent.setTimeBefore("" + startTime);
                                currentEvent.setTimeHappen("" + startTime);
                            } else {
                                currentEvent = AnalyticsHelper.buildReportParams("crash", startTime, startTime);
                            }
                            // The crash event only goes to the stored log; no network call is made
                            // here. CrashHandler then calls the saved handler.
                            cacheEvent(currentEvent);
                        }
                    };// 监听奔溃信息
            // The open event goes through the same consent, network and OAID checks as any other
            // report.
            report(this.currentEvent);
        } else {
            final long currentTime = TimeUtils.currentTime();
            // startTime is updated before the comparison, so the gap below is measured from now.
            this.startTime = currentTime;
            // 距上次退到后台超过 30 秒则视为新的启动
            //判断缓存是否存在
            if (((this.startTime - this.lastBackgroundTime) > 30L)) {
                currentEvent = AnalyticsHelper.buildReportParams("open", this.startTime, currentTime);
                report(this.currentEvent);
            } else if (!TextUtils.isEmpty(currentEvent.getAppid())) {
                EntityLogList batch = loadCachedBatch();
                if (batch != null && batch.getList() != null && !batch.getList().isEmpty()) {
                    report(null);
                }
            }
        }

    }

    /**
     * Static, with the reporter passed in explicitly. Background is always marked, but a back
     * event is recorded only when at least SESSION_TIMEOUT seconds have passed since the last
     * accepted background time.
     */
    public static void onBackground(SessionReporter that) {

        Logger.logError( "app in background",null);
        that.inBackground = true;
        final long time = TimeUtils.currentTime();
        if (((time - that.lastBackgroundTime) >= ApiConfig.SESSION_TIMEOUT)) {
            that.lastBackgroundTime = TimeUtils.currentTime();
            // An event with an app id is reused and turned into a back event running from
            // startTime to now. Otherwise a fresh back event is built for the same span.
            if (that.currentEvent != null && !TextUtils.isEmpty(that.currentEvent.getAppid())) {
                that.currentEvent.setBehavior("back");
                that.currentEvent.setTimeBefore(that.startTime + "");
                that.currentEvent.setTimeHappen(time + "");
                that.currentEvent.setSpecialTopicId(PrefsManager.getInstance().prefs.getString("nt_device_ztid", ""));
            } else {
                that.currentEvent = AnalyticsHelper.buildReportParams("back", that.startTime, time);
            }
            // isBackstageReport decides whether to send now or only store the event for a later
            // flush.
            if (NTAnalytics.isBackstageReport()) {
                that.report(that.currentEvent);
            } else {
                that.cacheEvent(that.currentEvent);
            }
        }
    }

    /**
     * 上报
     * 网络状态-》上报信息-》进入cache-》cache上报
     */
    public final void report(EntityLog paramsInfo) {
        // Every call locks on BaseResponse.class, so taking and clearing the stored log does not
        // interleave between calls. The upload itself finishes later in the callbacks.
        synchronized (BaseResponse.class) {
            // Without privacy consent nothing is filled in or sent; a non-null event is only
            // appended to the stored log.
            if (PrefsManager.getInstance().isPrivacyAgreed()) {
                OkHttpClient apiService = NetworkClient.client;
                // A null ConnectivityManager is treated the same as having no network.
                ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.context.getSystemService("connectivity");
                NetworkInfo networkInfo;
                if (connectivityManager == null) {
                    networkInfo = null;
                } else {
                    networkInfo = connectivityManager.getActiveNetworkInfo();
                }
                // With no available network, a non-null event goes straight to the stored log.
                if (networkInfo != null && networkInfo.isAvailable()) {

                    if (paramsInfo != null) {
                        // These two fields are set before any branch, so the event carries them
                        // whether it is sent or cached.
                        paramsInfo.setSpecialTopic(DeviceIdHasher.getMd5DeviceId(AppContext.context));
                        paramsInfo.setDeviceIdStep(PrefsManager.getInstance().prefs.getString("sp_key_device_id_step", ""));
                    }

                    // Entries that loadCachedBatch filters out are never written back, so clearing
                    // the log here discards them. The early returns below, and CacheUploadCallback
                    // on failure, write the kept batch back.
                    EntityLogList batch = loadCachedBatch();
                    cachedBatch = batch;
                    PrefsManager.getInstance().setLog("");
                    // A non-empty batch is sent as a single request with the new event appended.
                    // Otherwise the else branch handles the new event on its own.
                    if ((batch != null && batch.getList() != null && !batch.getList().isEmpty())) {
                        try {
                            //初始化完成，再上报
                            if (TextUtils.isEmpty(PrefsManager.getInstance().getAppId())) {
                                PrefsManager.getInstance().setLog(JsonUtil.toJson(cachedBatch));
                                if (paramsInfo != null) {
                                    cacheEvent(paramsInfo);
                                }
                                return;
                            }
                            //oaid没有的时候，先缓存数据，下次启动补充；存在的时候，直接上报
                            if (TextUtils.isEmpty(DeviceIdHelper.getOaid()) && PrefsManager.getInstance().prefs.getInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID", -1) != 0) {
                                PrefsManager.getInstance().setLog(JsonUtil.toJson(cachedBatch));
                                if (paramsInfo != null) {
                                    cacheEvent(paramsInfo);
                                }
                                return;
                            }
                            Logger.log( "有网络，找到缓存日志数为：" + batch.getList().size());
                            if (batch.getList() != null) {
                                for (int i = 0; i < batch.getList().size(); i++) {
                                    // An entry is filled when it lacks an app id and one is now
                                    // known, or when it lacks an OAID. Other entries get only the
                                    // topic and step fields at the end of the loop.
                                    if ((TextUtils.isEmpty(batch.getList().get(i).getAppid()) && !TextUtils.isEmpty(PrefsManager.getInstance().getAppId())) || TextUtils.isEmpty(batch.getList().get(i).getOaid())) {
                                        Logger.log( "【oaid为空】数据补充");
                                        batch.getList().get(i).setChannel(PrefsManager.getInstance().getChannel());
                                        batch.getList().get(i).setIsVip(PrefsManager.getInstance().prefs.getInt("NT_ANALYTICS_VIP", 0));
                                        batch.getList().get(i).setAppid(PrefsManager.getInstance().getAppId());
                                        batch.getList().get(i).setImei(DeviceIdHelper.ensureDeviceId(DeviceIdHelper.getDeviceId()));
                                        batch.getList().get(i).setIdFrom(PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_ID_FROM", ""));
                                        batch.getList().get(i).setIdfa(DeviceIdHelper.ensureDeviceId(DeviceIdHelper.getDeviceId()));
                                        batch.getList().get(i).setUid(PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_USER_ID", ""));
                                        // 通过系统品牌判断是否为鸿蒙系统
                                        boolean harmony = false;
                                        // Any throwable during the reflective lookup or call,
                                        // including a missing class, leaves harmony false, so the
                                        // entry reports android.
                                        try {
                                            Class buildEx = Class.forName("com.huawei.system.BuildEx");
                                            harmony = "Harmony".equalsIgnoreCase(Method.invoke(buildEx.getMethod("getOsBrand", null), buildEx).toString());
                                        } catch (Throwable e) {
                                        }
                                        batch.getList().get(i).setSystem(harmony ? "harmony" : "android");
                                        String device = AnalyticsHelper.getManufacturerModel();
                                        batch.getList().get(i).setDevice(!TextUtils.isEmpty(device) ? device : "");
                                        String versionName;
                                        // If the package info lookup fails, the version is sent as
                                        // an empty string instead of aborting the batch.
                                        try {
                                            versionName = AppContext.context.getPackageManager().getPackageInfo(AppContext.context.getPackageName(), 0).versionName;

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            versionName = "";
                                        }
                                        batch.getList().get(i).setAppVersion(versionName);
                                        batch.getList().get(i).setSystemVersion(AnalyticsHelper.getOsVersion());
                                        if (TextUtils.isEmpty(DeviceIdHelper.getRealImei())) {
                                            batch.getList().get(i).setImeiO("");
                                        } else {
                                            batch.getList().get(i).setImeiO(Md5Util.md5(DeviceIdHelper.getRealImei()));
                                        }
                                        if (TextUtils.isEmpty(DeviceIdHelper.getAndroidId())) {
                                            batch.getList().get(i).setAndroidId("");
                                        } else {
                                            batch.getList().get(i).setAndroidId(DeviceIdHelper.getAndroidId());
                                        }
                                        batch.getList().get(i).setClickIdType(BdConvertState.getClickIdType(AppContext.context));

                                        try {
                                            // The http.agent property is written to preferences
                                            // and also set on the entry. Any exception sets an
                                            // empty UA.
                                            String ua = System.getProperty("http.agent");
                                            PrefsManager prefsManager = PrefsManager.getInstance();
                                            prefsManager.editor.putString("NT_ANALYTICS_DEVICE_UA", ua);
                                            prefsManager.editor.commit();

                                            batch.getList().get(i).setUa(ua);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            batch.getList().get(i).setUa("");
                                        }
                                        batch.getList().get(i).markTagged();
                                        batch.getList().get(i).setSpecialTopicId(PrefsManager.getInstance().prefs.getString("nt_device_ztid", ""));
                                        //补充aaid
                                        String aaid = "";
                                        try {
                                            aaid = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_AAID", "");
                                        } catch (Exception e) {
                                        }
                                        batch.getList().get(i).setAaid(aaid);
                                        batch.getList().get(i).setIpv6(DeviceIdHelper.getIpv6Address());

                                        // The three values come from separate sources. They are
                                        // compared, recorded and then used in order to choose the
                                        // OAID.
                                        String oaid = DeviceIdHelper.getOaid();
                                        String androidOaid = DeviceIdHelper.getCachedOaidCn();
                                        String syncAndroidOaid = DeviceIdHelper.getSyncOaidCn();
                                        Logger.log("【oaid为空】数据补充 oaid:" + oaid + ", cnOaid: " + androidOaid + ", syncCnOaid: " + syncAndroidOaid);

                                        // Codes against the sync value: 1 when equal (two empty
                                        // strings count as equal), 2 when only sync is present, 3
                                        // when only the current value is present, 0 when both are
                                        // present and different. If none matches, the field keeps
                                        // its old value.
                                        if (oaid.equals(syncAndroidOaid)) {
                                            batch.getList().get(i).setLocalSyncEquality("1");
                                        } else if (TextUtils.isEmpty(oaid) && !(TextUtils.isEmpty(syncAndroidOaid))) {
                                            batch.getList().get(i).setLocalSyncEquality("2");
                                        } else if (!TextUtils.isEmpty(oaid) && TextUtils.isEmpty(syncAndroidOaid)) {
                                            batch.getList().get(i).setLocalSyncEquality("3");
                                        } else if (!TextUtils.isEmpty(oaid) && !TextUtils.isEmpty(syncAndroidOaid)) {
                                            batch.getList().get(i).setLocalSyncEquality("0");
                                        }

                                        // The same coding as above, measured against the cached CN
                                        // value.
                                        if (oaid.equals(androidOaid)) {
                                            batch.getList().get(i).setLocalEquality("1");
                                        } else if (TextUtils.isEmpty(oaid) && !(TextUtils.isEmpty(androidOaid))) {
                                            batch.getList().get(i).setLocalEquality("2");
                                        } else if (!TextUtils.isEmpty(oaid) && TextUtils.isEmpty(androidOaid)) {
                                            batch.getList().get(i).setLocalEquality("3");
                                        } else if (!TextUtils.isEmpty(oaid) && !TextUtils.isEmpty(androidOaid)) {
                                            batch.getList().get(i).setLocalEquality("0");
                                        }

                                        batch.getList().get(i).setLocalOaid(androidOaid);
                                        batch.getList().get(i).setLocalSyncOaid(syncAndroidOaid);

                                        // When the current OAID is empty, the sync value is used
                                        // first, then the cached value, else an empty string. The
                                        // MD5 is taken from whichever value is chosen.
                                        if (TextUtils.isEmpty(oaid)) {
                                            if (!TextUtils.isEmpty(syncAndroidOaid)) {
                                                Logger.logError("syncAndroidOaid有值",null);
                                                batch.getList().get(i).setOaid(syncAndroidOaid);
                                                batch.getList().get(i).setOaidMd5(Md5Util.md5(syncAndroidOaid));
                                            } else if (!TextUtils.isEmpty(androidOaid)) {
                                                Logger.logError("androidOaid有值",null);
                                                batch.getList().get(i).setOaid(androidOaid);
                                                batch.getList().get(i).setOaidMd5(Md5Util.md5(androidOaid));
                                            } else {
                                                batch.getList().get(i).setOaid("");
                                                batch.getList().get(i).setOaidMd5("");
                                            }
                                        } else {
                                            batch.getList().get(i).setOaid(oaid);
                                            batch.getList().get(i).setOaidMd5(Md5Util.md5(oaid));
                                        }
                                    }
                                    // These run for every entry, filled or not, so the whole batch
                                    // carries the current topic and step.
                                    batch.getList().get(i).setSpecialTopic(DeviceIdHasher.getMd5DeviceId(AppContext.context));
                                    batch.getList().get(i).setDeviceIdStep(PrefsManager.getInstance().prefs.getString("sp_key_device_id_step", ""));
                                }

                                // The new event is added last and sent in the same request as the
                                // cached entries.
                                if (paramsInfo != null) {
                                    batch.getList().add(paramsInfo);
                                }
                                Logger.log( "中台统计开始上报");
                                // CacheUploadCallback gets this reporter so it can clear or
                                // restore cachedBatch when the request finishes.
                                NetworkClient.enqueue(NetworkClient.buildRequest(batch), BaseResponse.class, new CacheUploadCallback(SessionReporter.this));
                            }
                        } catch (Exception e) {
                            // If filling or sending the batch throws, only the new event is
                            // appended to the log.
                            e.printStackTrace();
                            if (paramsInfo != null) {
                                cacheEvent(paramsInfo);
                            }
                        }

                    } else {
                        // Single-event path; with a null event and an empty log there is nothing
                        // to do.
                        if (paramsInfo != null) {
                            if (TextUtils.isEmpty(paramsInfo.getAppid())) {
                                cacheEvent(paramsInfo);
                                return;
                            }
                            //oaid没有的时候，先缓存数据，下次启动补充；存在的时候，直接上报
                            if (TextUtils.isEmpty(paramsInfo.getOaid()) && PrefsManager.getInstance().prefs.getInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID", -1) != 0) {
                                cacheEvent(paramsInfo);
                                return;
                            }
                            if (TextUtils.isEmpty(paramsInfo.getOaid())) {
                                if (PrefsManager.getInstance().prefs.getInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID", -1) != 0) {
                                    cacheEvent(paramsInfo);
                                    return;
                                } else {
                                    // When the flag is 0, a CN OAID found in preferences (the sync
                                    // value first, then the cached one) sets the flag to 1. If
                                    // isMeaningful accepts the value, it is also stored as the
                                    // device OAID.
                                    String cnOaid = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_OAID_CN", "");
                                    String syncOaidCn = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_SYNC_OAID_CN", "");

                                    if (!TextUtils.isEmpty(syncOaidCn)) {
                                        PrefsManager supportPrefs = PrefsManager.getInstance();
                                        supportPrefs.editor.putInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID", 1);
                                        supportPrefs.editor.commit();
                                        PrefsManager oaidPrefs = PrefsManager.getInstance();
                                        if (ValueUtils.isMeaningful(syncOaidCn)) {
                                            oaidPrefs.editor.putString("NT_ANALYTICS_DEVICE_OAID", syncOaidCn);
                                            oaidPrefs.editor.commit();
                                        }
                                    } else if (!TextUtils.isEmpty(cnOaid)) {
                                        PrefsManager supportPrefs = PrefsManager.getInstance();
                                        supportPrefs.editor.putInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID", 1);
                                        supportPrefs.editor.commit();
                                        PrefsManager oaidPrefs = PrefsManager.getInstance();
                                        if (ValueUtils.isMeaningful(cnOaid)) {
                                            oaidPrefs.editor.putString("NT_ANALYTICS_DEVICE_OAID", cnOaid);
                                            oaidPrefs.editor.commit();
                                        }
                                    }
                                }
                            }
                            Logger.log("中台统计开始上报");
                            // The event's own imei is passed through ensureDeviceId rather than
                            // being replaced with a fresh device id.
                            paramsInfo.setImei(DeviceIdHelper.ensureDeviceId(paramsInfo.getImei()));
                            paramsInfo.setIdFrom(PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_ID_FROM", ""));
                            String androidOaid = DeviceIdHelper.getOaid();
                            String androidOaidCn = DeviceIdHelper.getCachedOaidCn();
                            String syncAndroidOaid = DeviceIdHelper.getSyncOaidCn();
                            // Same fallback order as the batch path: current, then sync, then
                            // cached, else empty.
                            if (TextUtils.isEmpty(androidOaid)) {
                                if (!TextUtils.isEmpty(syncAndroidOaid)) {
                                    Logger.logError("syncAndroidOaid有值",null);
                                    paramsInfo.setOaid(syncAndroidOaid);
                                    paramsInfo.setOaidMd5(Md5Util.md5(syncAndroidOaid));
                                } else if (!TextUtils.isEmpty(androidOaidCn)) {
                                    Logger.logError("androidOaid有值",null);
                                    paramsInfo.setOaid(androidOaidCn);
                                    paramsInfo.setOaidMd5(Md5Util.md5(androidOaidCn));
                                } else {
                                    paramsInfo.setOaid("");
                                    paramsInfo.setOaidMd5("");
                                }
                            } else {
                                paramsInfo.setOaid(androidOaid);
                                paramsInfo.setOaidMd5(Md5Util.md5(androidOaid));
                            }

                            // Sent alone to REPORT_URL with the helper headers.
                            // ReportUploadCallback appends the event back to the log if the
                            // request fails.
                            NetworkClient.enqueue(NetworkClient.buildRequest(ApiConfig.REPORT_URL, paramsInfo, AnalyticsHelper.buildHeaders()), ApiResponse.class, new ReportUploadCallback(SessionReporter.this, paramsInfo));
                        }

                    }
                } else {
                    if (paramsInfo != null) {
                        cacheEvent(paramsInfo);
                    }
                }

            } else {
                Logger.log( "未同意隐私，不做数据处理");
                if (paramsInfo != null) {
                    cacheEvent(paramsInfo);
                }
            }
        }
    }

    /**
     * 将事件追加到本地缓存日志
     */
    public static void cacheEvent(EntityLog event) {
        // Reads, appends to and rewrites the whole JSON log; an empty log starts a new one-entry
        // list.
        String logStr = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_LOG", "");

        if (TextUtils.isEmpty(logStr)) {
            EntityLogList list = new EntityLogList();
            ArrayList<EntityLog> listTemp = new ArrayList<>();
            listTemp.add(event);
            list.setList(listTemp);
            PrefsManager.getInstance().setLog(JsonUtil.toJson(list));
        } else {
            // If the stored text does not parse to a list, the event is dropped and the log is
            // left unchanged.
            EntityLogList list = (EntityLogList) JsonUtil.fromJson(EntityLogList.class, logStr);
            if (list != null && list.getList() != null) {
                list.getList().add(event);
                PrefsManager.getInstance().setLog(JsonUtil.toJson(list));
            }
        }
    }

    public static EntityLogList loadCachedBatch() {
        // Returns a new list holding only entries that happened after the cutoff. It returns null
        // when the log is empty, unparsable or has no such entries, and never changes the stored
        // log.
        String logStr = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_LOG", "");
        if (!TextUtils.isEmpty(logStr)) {
            EntityLogList list = (EntityLogList) JsonUtil.fromJson(EntityLogList.class, logStr);
            if (list != null && list.getList() != null && !list.getList().isEmpty()) {
                ArrayList<EntityLog> listTemp = new ArrayList<>();
                long currentTime = new Date().getTime();
                // Rounds down to a multiple of 86,400,000 ms, then moves 28,800,000 ms earlier.
                // For example, 1,700,000,000,000 has remainder 80,000,000, which gives
                // 1,699,920,000,000 and then a cutoff of 1,699,891,200,000.
                currentTime = currentTime - (currentTime % 86400000) - 28800000;
                EntityLog temp;
                for (int i = 0, size = list.getList().size(); i < size; i++) {
                    temp = list.getList().get(i);
                    // Happen times are stored in seconds, so they are scaled to milliseconds.
                    // Because the test is strict, an entry at exactly 1,699,891,200 s equals the
                    // cutoff and is dropped. A non-numeric value makes Long.parseLong throw.
                    long eventTime = Long.parseLong(temp.getTimeHappen()) * 1000;
                    if (eventTime > currentTime) {
                        listTemp.add(list.getList().get(i));
                    }
                }
                if (!listTemp.isEmpty()) {
                    EntityLogList list1 = new EntityLogList();
                    list1.setList(listTemp);
                    return list1;
                }
            }
        }
        return null;
    }

}

/*
 * Static entry point of an Android analytics SDK. preInit stores the Application context and
 * registers lifecycle callbacks, and setPrivacyAgree records consent and starts a network-time
 * check. init validates its arguments and persists appId, appKey, channel and VIP level, then
 * picks one device identifier into the OaidStore singleton and reuses or downloads an OAID
 * certificate. The reporting methods (report, reportEvent, reportSls, getSubscribeStatus) gather
 * device and user fields from PrefsManager and DeviceIdHelper and queue HTTP requests through
 * NetworkClient. State is shared through this class's static fields, AppContext statics and
 * SharedPreferences keys, and checkInfo refuses init until preInit and privacy consent have
 * happened.
 */
package cn.nt.lib.analytics;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.bytedance.ads.convert.BDConvert;
import convert.BdConvertState;
import device.DebugHelper;
import device.DeviceIdUtil;
import com.bytedance.hume.readapk.HumeSDK;
import app.device2.DeviceIdHasher;
import app.device2.ValueUtils;
import app.device2.OaidStore;
import com.kwai.monitor.payload.TurboHelper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.tencent.vasdolly.helper.ChannelReaderUtil;

import dev.briroria.android.gradle.plugins.interception.mirror.java.lang.reflect.Method;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state is static, so every instance and every static call shares the same login, user, event
 * and flag values.
 */
public class NTAnalytics {

    /**
     * isLogin, UID and eventId are read only by reportSls and written only through the instance
     * setters further down, so an instance must be used to set them before reportSls runs.
     */
    private static int isLogin;
    private static String UID;
    private static String eventId;
    /**
     * Defaults to true; in this class it is only read and written through isInterceptAppList and
     * setIsInterceptAppList.
     */
    private static boolean isInterceptAppList = true;//安装列表上报

    /**
     * The version name and the version code are hard-coded as a pair, 1.8.2 and 182, so change
     * both together.
     */
    public static String getVersionName() {
        return "1.8.2";
    }
    public static int getVersionCode() {
        return 182;
    }
    public static boolean isBackstageReport() {
        return backstageReport;
    }

    public static void setBackstageReport(boolean backstageReport) {
        NTAnalytics.backstageReport = backstageReport;
    }

    /**
     * Defaults to false and, in this class, is only touched by its accessor pair above.
     */
    private static boolean backstageReport = false;




    /**
     * Runs the checks in order and returns false, after logging, at the first one that fails:
     * preInit done, privacy agreed, non-null context, OAID SDK version exactly "2.5.1", then
     * non-empty appId and appKey. Only after all of these pass are appId and appKey written to
     * preferences, followed by channel resolution and the VIP level. init depends on the true
     * result before it does anything else.
     */
    private static boolean checkInfo(Context context, String appId, String appKey, ChannelConfig cc, int vip, String channel) {
        if(AppContext.context==null){
            Logger.logError("未预初始化，请查看文档，确认api调用流程",null);
            return false;
        }

        if (!PrefsManager.getInstance().isPrivacyAgreed()){
            Logger.logError("初始化前未同意隐私",null);
            return false;
        }
        if (context == null) {
            Logger.logError("context is null",null);
            return false;
        }
        // The comparison is an exact string match against the OAID SDK's version constant, so any
        // other build of that SDK blocks init.
        if (!MdidSdkHelper.SDK_VERSION.equals("2.5.1")) {
            Logger.logError("请使用此版本的oaid：2.5.1",null);
            return  false;
        }
        if (AppContext.context == null) {
            if (context instanceof Activity) {
                AppContext.context = context.getApplicationContext();
            } else {
                AppContext.context = context;
            }
        }
        if (TextUtils.isEmpty(appId)) {
            Logger.logError("appid is empty",null);
            return false;
        }
        if (TextUtils.isEmpty(appKey)) {
            Logger.logError("appKey is empty",null);
            return false;
        }
        // The appId and appKey are committed before the channel is resolved, so they persist even
        // if channel resolution logs a JSON error.
        PrefsManager.getInstance().editor
                .putString("NT_ANALYTICS_APPID", appId)
                .commit();

        PrefsManager.getInstance().editor
                .putString("NT_ANALYTICS_APPKEY", appKey)
                .commit();

        // 优先级 humeChannel > turboChannel > gdtChannel > channel
        String humeChannel = "";
        // Each of the three channel SDKs is queried only when useChannelSdk(true) was called. Any
        // exception is logged and leaves that channel as "".
        String turboChannel = "";
        String gdtChannel = "";

        if (AppContext.channelSdkEnabled) {
            try {
                //优先使用 HumeSDK 获取渠道
                humeChannel = HumeSDK.getChannel(AppContext.context);
                Logger.log("HumeChannel : " + humeChannel);
            } catch (Exception e) {
                Logger.log("HumeChannel : " + e.getMessage());
            }
        }

        if (AppContext.channelSdkEnabled) {
            try {
                //优先使用 TurboSDK 获取渠道
                turboChannel = TurboHelper.getChannel(AppContext.context);
                Logger.log("TurboChannel : " + turboChannel);
            } catch (Exception e) {
                Logger.log("TurboChannel : " + e.getMessage());
            }
        }

        if (AppContext.channelSdkEnabled) {
            try {
                //优先使用 GdtSDK 获取渠道
                gdtChannel = ChannelReaderUtil.getChannel(AppContext.context);
                Logger.log("GdtChannel : " + gdtChannel);
            } catch (Exception e) {
                Logger.log("GdtChannel : " + e.getMessage());
            }
        }



        // The first non-empty value wins in the order hume, turbo, gdt. Only when all three are
        // empty does the caller's ChannelConfig or channel string decide.
        if (!TextUtils.isEmpty(humeChannel)) {
            PrefsManager.getInstance().editor.putString("NT_ANALYTICS_CHANNEL", humeChannel).commit();
            Logger.log("保存 humeChannel : " + humeChannel);
        } else if (!TextUtils.isEmpty(turboChannel)) {
            PrefsManager.getInstance().editor.putString("NT_ANALYTICS_CHANNEL", turboChannel).commit();
            Logger.log("保存 turboChannel : " + turboChannel);
        } else if (!TextUtils.isEmpty(gdtChannel)) {
            PrefsManager.getInstance().editor.putString("NT_ANALYTICS_CHANNEL", gdtChannel).commit();
            Logger.log("保存 gdtChannel : " + gdtChannel);
        } else {
            // A caller-supplied channel string is kept only when cc is ChannelConfig.OTHER and the
            // string is non-empty. In every other case the channel becomes cc.toString(), and the
            // rename table below applies. With cc OTHER and channel "abc", "abc" is stored
            // unchanged.
            if (ChannelConfig.OTHER != cc || TextUtils.isEmpty(channel)) {
                channel = cc.toString();

                //渠道修改
                Logger.log("渠道修改，appId = " + appId + ", channelName = " + channel);
                // The rename table is keyed by appId string, and each entry maps a channel name to
                // a replacement name.
                String json = "{  \"135\": {    \"baidu\": \"BAIDU_STORE\",    \"yingyongbao\": \"TENCENT\"  },  \"241\": {    \"xiaomi\": \"xiami\",    \"samsung\": \"sanxing\",    \"qqyingyongbao\": \"yingyongbao\"  },  \"213\": {    \"xiaomi\": \"xiami\",    \"samsung\": \"sanxing\",    \"360\": \"qh360\",    \"qqyingyongbao\": \"yingyongbao\"  },  \"233\": {    \"360\": \"m360\"  },  \"82\": {    \"360\": \"m360\"  },  \"314\": {    \"360\": \"m360\"  },  \"203\": {    \"360\": \"m360\"  },  \"281\": {    \"360\": \"m360\"  },  \"279\": {    \"360\": \"m360\"  },  \"129\": {    \"360\": \"m360\"  },  \"66\": {    \"360\": \"m360\"  },  \"321\": {    \"360\": \"m360\"  },  \"312\": {    \"360\": \"qh360\"  },  \"258\": {    \"360\": \"m360\"  },  \"272\": {    \"360\": \"qh360\"  },  \"206\": {    \"360\": \"jdc_360\",    \"qqyingyongbao\": \"yingyongbao\"  },  \"86\": {    \"kedaxunfei\": \"kedaxf\"  },  \"315\": {    \"qqyingyongbao\": \"tencent\"  },  \"55\": {    \"qqyingyongbao\": \"tencent\"  },  \"221\": {    \"360\": \"m360\"  },  \"109\": {    \"qqyingyongbao\": \"tencent\"  },  \"51\": {    \"360\": \"m360\"  },  \"228\": {    \"360\": \"m360\"  },  \"94\": {    \"360\": \"m360\"  },  \"262\": {    \"360\": \"m360\"  }}";
                try {
                    JSONObject venomAnalyticalData = new JSONObject(json);

                    //判断是否存在某个混淆 AppID
                    if (venomAnalyticalData.has(appId)) {
                        //获取某个混淆 AppID 的混淆渠道清单
                        JSONObject channelVenomConfig = venomAnalyticalData.getJSONObject(appId);

                        // Only an exact key match renames. For example, appId "233" with channel
                        // "360" becomes "m360", while appId "233" with channel "xiaomi" keeps
                        // "xiaomi" because that key is absent from the entry.
                        if (channelVenomConfig.has(channel)) {
                            String venomChannelName = channelVenomConfig.getString(channel);
                            Logger.log("渠道修改，" + channel + "渠道修改为：" + venomChannelName);
                            TextUtils.isEmpty(venomChannelName);
                            //替换为混淆渠道账号
                            channel = venomChannelName;
                        }
                    }
                } catch (JSONException e) {
                    // A parse failure is logged and the channel keeps its value from
                    // cc.toString(), which is then still saved below.
                    Logger.logError("渠道白名单json解析异常",e);
                }
            }

            // This channel is the one PrefsManager.getChannel() later returns for report and
            // initBdConvert.
            PrefsManager.getInstance().editor.putString("NT_ANALYTICS_CHANNEL", channel).commit();
            Logger.log("保存 channel : " + channel);
        }
        // The VIP level is written on every successful path, whichever channel source won.
        PrefsManager.getInstance().editor.putInt("NT_ANALYTICS_VIP", vip).commit();

        return true;
    }

    /**
     * Maps the enum to a fixed event id and posts uuid, system, event_id and value as parameters.
     * callBack is used without a null check on every path, so callers must supply one.
     */
    public static void reportEvent(AnalyticsEventType eventType, String value, ResponseCallBack callBack) {
        Map<String, String> params = new HashMap<>();
        String event_id = "";

        // Any enum constant not listed leaves event_id as "", which the check below turns into an
        // onError call without any request.
        switch (eventType) {
            case NTStatisticsPageShow:
                event_id = "f_page_show";
                break;
            case NTStatisticsFunctionShow:
                event_id = "f_function_show";
                break;
            case NTStatisticsPageStay:
                event_id = "f_page_stay";
                break;
            case NTStatisticsFunctionStay:
                event_id = "f_function_stay";
                break;
            case NTStatisticsResultAction:
                event_id = "f_result_action";
                break;
            case NTStatisticsClickAction:
                event_id = "f_click_action";
                break;
            case NTStatisticsNumOrder:
                event_id = "f_num_order";
                break;
            case NTStatisticsPayOrder:
                event_id = "f_pay_order";
                break;
            case NTStatisticsPaySubOrder:
                event_id = "f_pay_sub_order";
                break;
        }

        // Only a null value is replaced. For "", isEmpty is true but value == null is false, so ""
        // is sent as is, while null becomes "1".
        if (TextUtils.isEmpty(value) && value == null) {
            value = "1";
        }

        if (TextUtils.isEmpty(event_id)) {
            Logger.log("上报事件id无效");
            callBack.onError("上报事件id无效");
            return;
        }

        // getIMEI returns "" when privacy is not agreed, so the uuid parameter can be empty.
        params.put("uuid", getIMEI());
        params.put("system", getAndroidSystem());
        params.put("event_id", event_id);
        params.put("value", value);

        // Success forwards response.getResult() to onSucess, and failure logs the message and
        // forwards it to onError.
        NetworkClient.enqueue(NetworkClient.buildParamRequest(ApiConfig.reportEventUrl, params, AnalyticsHelper.buildHeaders()), ApiResponse.class, new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                callBack.onSucess(response.getResult());
            }
            @Override
            public void onFailure(String errorMsg) {
                Logger.log(errorMsg);
                callBack.onError(errorMsg);
            }
        });
    }


    /**
     * Tries identifiers in a fixed order and stores the first usable one in OaidStore as
     * primaryValue, with secondaryValue naming the source: real IMEI ("realimei"), OAID, cached
     * domestic OAID, synced domestic OAID (all "ntoaid", also kept in cachedOaid), Android ID
     * ("androidid"), and finally a UUID ("guid").
     */
    public static void init(final Context context, final String appId, final String appKey, final ChannelConfig cc, final int vip, final String channel, final AnalyticsOaidPemCallBack callBack) {
        if (!checkInfo(context, appId, appKey, cc, vip, channel)) {
            return;
        }

        // The context is cast to Application, so init expects the Application object itself, which
        // is also what preInit requires.
        Application application = (Application) context;

        Logger.logDebug("register: ");
        if (application != null) {
            String uniqueID = DeviceIdHelper.getRealImei();
            Logger.logDebug("register: uniqueID = " + uniqueID);
            if (!TextUtils.isEmpty(uniqueID)) {
                OaidStore store = OaidStore.SingletonHolder.INSTANCE;
                store.primaryValue = uniqueID;
                store.secondaryValue = "realimei";
            } else {
                Logger.logDebug("getNTOaid: ");
                String oaid = DeviceIdHelper.getOaid();
                Logger.logDebug("getNTOaid: oaid = " + oaid);
                // OAID candidates are checked with ValueUtils.isMeaningful rather than only for
                // emptiness, while the IMEI and Android ID only need to be non-empty.
                if (ValueUtils.isMeaningful(oaid)) {
                    OaidStore store = OaidStore.SingletonHolder.INSTANCE;
                    store.primaryValue = oaid;
                    store.cachedOaid = oaid;
                    store.secondaryValue = "ntoaid";
                } else {
                    oaid = DeviceIdHelper.getCachedOaidCn();
                    Logger.logDebug("getNTOaid: cnoaid = " + oaid);
                    if (ValueUtils.isMeaningful(oaid)) {
                        OaidStore store = OaidStore.SingletonHolder.INSTANCE;
                        store.primaryValue = oaid;
                        store.cachedOaid = oaid;
                        store.secondaryValue = "ntoaid";
                    } else {
                        oaid = DeviceIdHelper.getSyncOaidCn();
                        Logger.logDebug("getNTOaid: syncCnoaid = " + oaid);
                        if (ValueUtils.isMeaningful(oaid)) {
                            OaidStore store = OaidStore.SingletonHolder.INSTANCE;
                            store.primaryValue = oaid;
                            store.cachedOaid = oaid;
                            store.secondaryValue = "ntoaid";
                        } else {
                            new Exception("oaid获取失败");
                            Logger.logDebug("getOtherId: ");
                            oaid = DeviceIdHelper.getAndroidId();
                            Logger.logDebug("getOtherId: androidid = " + oaid);
                            if (!TextUtils.isEmpty(oaid)) {
                                OaidStore store = OaidStore.SingletonHolder.INSTANCE;
                                store.primaryValue = oaid;
                                store.secondaryValue = "androidid";
                            } else {
                                // The UUID is the last resort and is stored without any emptiness
                                // check.
                                oaid = DeviceIdUtil.getUuid(application);
                                Logger.logDebug("getOtherId: uuid = " + oaid);
                                OaidStore store = OaidStore.SingletonHolder.INSTANCE;
                                store.primaryValue = oaid;
                                store.secondaryValue = "guid";
                            }
                        }
                    }
                }
            }
        }
        Logger.logError("开始初始化",null);
        DeviceIdHelper.getIpv6Address();

        // init returns right after starting the certificate step. callBack is reached only through
        // getOaidPem's success paths.
        getOaidPem(callBack);//拉证书

    }


    /**
     * 预初始化
     * @param context
     */
    public static void preInit(Context context) {
        // A null context is ignored without a log. A non-Application context only logs, leaving
        // AppContext.context null, so a later init is rejected by checkInfo.
        if(context!=null){
            if(context instanceof Application){
                AppContext.context = context;
                try {
                    Logger.logError("开始预初始化",null);
                    // A failure while registering lifecycle callbacks is printed but leaves
                    // AppContext.context set, so init can still pass its preInit check.
                    SessionReporter.getInstance().registerLifecycleCallbacks();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else{
                Logger.logError("预初始化失败，请在application中进行预初始化",null);
            }
        }
    }
    /**
     *  初始化
     *
     * @param context
     * @param appId    appId
     * @param appKey   appKey
     * @param cc       渠道方式
     * @param vip      是否为vip
     * @param callback 证书拉取回调
     */
    public static void init(final Context context, final String appId, final String appKey, final ChannelConfig cc, final int vip, final AnalyticsOaidPemCallBack callback) {
        // Passing a null channel means the stored channel comes from the SDKs or from
        // cc.toString(), because checkInfo keeps a custom string only for a non-empty OTHER value.
        NTAnalytics.init(context, appId, appKey, cc, vip, null, callback);
    }


    public static void useChannelSdk(boolean enable) {
        // checkInfo reads this flag, so it must be set before init to affect channel detection.
        // getChannel queries the SDKs regardless of it.
        AppContext.channelSdkEnabled = enable;
    }

    /**
     * 清除用户ID
     */
    public static void clearUserId() {
        // Does nothing before preInit. Otherwise it blanks the stored user id and the uid on the
        // session's current event, if one exists.
        if (AppContext.context != null) {
            PrefsManager.getInstance().editor.putString("NT_ANALYTICS_USER_ID", "").commit();

            EntityLog entityLog = SessionReporter.getInstance().currentEvent;
            if (entityLog != null) {
                entityLog.setUid("");
            }
        }
    }

    /**
     * 设置用户ID
     *
     * @param userId 用户ID
     */
    public static void setUserId(String userId) {
        // An empty id is ignored rather than clearing the stored one, so clearUserId is the only
        // way to blank it.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (AppContext.context != null) {
            PrefsManager.getInstance().editor.putString("NT_ANALYTICS_USER_ID", userId).commit();
            EntityLog entityLog = SessionReporter.getInstance().currentEvent;
            if (entityLog != null) {
                entityLog.setUid(userId);
            }
        }
    }


    /**
     * 设置VIP
     *
     * @param vip VIP 等级
     */
    public static void setVip(int vip) {
        // Writes the same key init writes, and updates the in-progress session event so its level
        // matches without waiting for a new event.
        if (AppContext.context != null) {
            PrefsManager.getInstance().editor.putInt("NT_ANALYTICS_VIP", vip).commit();

            EntityLog entityLog = SessionReporter.getInstance().currentEvent;
            if (entityLog != null) {
                entityLog.setIsVip(vip);
            }
        }
    }



    /**
     * Builds one EntityLog from preferences, DeviceIdHelper and Build fields, then queues it with
     * no callback. Every exception is printed and swallowed, so the caller never learns of a
     * failure.
     */
    public static void report(String behavior) {
        try {
            if (TextUtils.isEmpty(behavior)) {
                Logger.log("操作未传入");
                return;
            }
            long time = TimeUtils.currentTime();
            EntityLog data = new EntityLog();
            data.setAppid(PrefsManager.getInstance().getAppId());
            data.setSystem(getAndroidSystem());
            String uuid = getIMEI();
            // The same getIMEI value fills both imei and idfa, with idFrom fixed to "1", and "" is
            // used when privacy is not agreed.
            data.setImei(TextUtils.isEmpty(uuid) ? "" : uuid);
            data.setIdFrom("1");
            data.setIdfa(TextUtils.isEmpty(uuid) ? "" : uuid);
            data.setChannel(PrefsManager.getInstance().getChannel());
            data.setDevice(Build.MANUFACTURER + "-" + Build.MODEL);

            String version = "";
            try {
                // If the package lookup throws, the version stays "" and the report still goes
                // out.
                version = AppContext.context.getPackageManager().getPackageInfo(AppContext.context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }

            data.setAppVersion(version);

            // Build.VERSION.RELEASE is used only when the helper returns an empty OS version.
            String systemVersion = AnalyticsHelper.getOsVersion();
            if (TextUtils.isEmpty(systemVersion)) {
                data.setSystemVersion(Build.VERSION.RELEASE);
            } else {
                data.setSystemVersion(systemVersion);
            }

            data.setBehavior(behavior);

            String uid = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_USER_ID", "");
            data.setUid(TextUtils.isEmpty(uid) ? "" : uid);

            // Both timestamps take the same time, read once at the start.
            data.setTimeBefore("" + time);

            data.setTimeHappen("" + time);

            data.setDefaultSdkVersion();



            // Only an MD5 of the real IMEI is sent, never the raw value, while the Android ID
            // below is sent unhashed.
            String imei = DeviceIdHelper.getRealImei();
            if (TextUtils.isEmpty(imei)) {
                data.setImeiO("");
            } else {
                data.setImeiO(Md5Util.md5(imei));
            }

            String androidId = DeviceIdHelper.getAndroidId();
            if (TextUtils.isEmpty(androidId)) {
                data.setAndroidId("");
            } else {
                data.setAndroidId(androidId);
            }

            String deviceOaid = DeviceIdHelper.getOaid();

            if (TextUtils.isEmpty(deviceOaid)) {
                data.setOaid("");
                data.setOaidMd5("");
            } else {
                // When present, the OAID is sent both raw and as an MD5.
                data.setOaid(deviceOaid);
                data.setOaidMd5(Md5Util.md5(deviceOaid));
            }

            //UA 上报
            String userAgent;
            try {
                // The current user agent is also saved to preferences on every report. If reading
                // it throws, an empty string is reported instead.
                userAgent = System.getProperty("http.agent");
                PrefsManager.getInstance().editor.putString("NT_ANALYTICS_DEVICE_UA", userAgent).commit();
            } catch (Exception e) {
                e.printStackTrace();
                userAgent = "";
            }
            data.setUa(userAgent);

            data.setIsVip(PrefsManager.getInstance().prefs.getInt("NT_ANALYTICS_VIP", 0));

            //安卓埋点标记tagged
            data.markTagged();

            //设置专题ID
            data.setSpecialTopicId(PrefsManager.getInstance().prefs.getString("nt_device_ztid", ""));
            //上报aaid
            String aaid = "";
            try {
                // The aaid is only read from preferences here; this method never writes it.
                aaid = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_AAID", "");
            } catch (Exception e) {
            }
            data.setAaid(aaid);
            //上报本地IPv6
            data.setIpv6(DeviceIdHelper.getIpv6Address());
            //上报本地oaid
            String localOaid = DeviceIdHelper.getCachedOaidCn();
            data.setLocalOaid(localOaid);
            // localEquality compares the device OAID with the cached domestic one: "1" when equal
            // (two empty strings also count as equal), "2" when only the cached one is present,
            // "3" when only the device one is present, and "0" when both are present and differ.
            if (deviceOaid.equals(localOaid)) {
                data.setLocalEquality("1");
            } else if (TextUtils.isEmpty(deviceOaid) && !TextUtils.isEmpty(localOaid)) {
                data.setLocalEquality("2");
            } else if (!TextUtils.isEmpty(deviceOaid) && TextUtils.isEmpty(localOaid)) {
                data.setLocalEquality("3");
            } else if (!TextUtils.isEmpty(deviceOaid) && !TextUtils.isEmpty(localOaid)) {
                data.setLocalEquality("0");
            }

            //上报最新的oaid
            String syncCnoaid = DeviceIdHelper.getSyncOaidCn();
            data.setLocalSyncOaid(syncCnoaid);
            // The same four codes as localEquality, this time against the synced domestic OAID.
            if (deviceOaid.equals(syncCnoaid)) {
                data.setLocalSyncEquality("1");
            } else if (TextUtils.isEmpty(deviceOaid) && !TextUtils.isEmpty(syncCnoaid)) {
                data.setLocalSyncEquality("2");
            } else if (!TextUtils.isEmpty(deviceOaid) && TextUtils.isEmpty(syncCnoaid)) {
                data.setLocalSyncEquality("3");
            } else if (!TextUtils.isEmpty(deviceOaid) && !TextUtils.isEmpty(syncCnoaid)) {
                data.setLocalSyncEquality("0");
            }

            //上报点击Id类型
            data.setClickIdType(BdConvertState.getClickIdType(AppContext.context));
            //上报deviceid存储结果
            data.setDeviceIdStep(PrefsManager.getInstance().prefs.getString("sp_key_device_id_step", ""));
            //上报deviceid
            data.setSpecialTopic(DeviceIdHasher.getMd5DeviceId(AppContext.context));

            // A null callback makes this fire-and-forget, so the response is not inspected here.
            NetworkClient.enqueue(NetworkClient.buildRequest(ApiConfig.reportUrl, data, AnalyticsHelper.buildHeaders()), ApiResponse.class, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" without privacy consent or before preInit. Otherwise it returns DeviceIdHasher's
     * MD5 device id, the same value report sends as specialTopic.
     */
    public static String getZt() {
        if (!PrefsManager.getInstance().isPrivacyAgreed()) {
            Logger.logError("未同意隐私",null);
            return "";
        }
        Context context = AppContext.context;
        if (context == null) {
            Logger.log("context为空，检查是否预初始化前获取");
            return "";
        }
        return DeviceIdHasher.getMd5DeviceId(context);
    }
    /**
     * 获取渠道
     *
     * @return 渠道
     */
    public static String getChannel() {
        // Unlike checkInfo, the stored channel comes first here, and the SDKs are queried on every
        // call even when that stored value will win. For example, a stored "huawei" is returned
        // even if HumeSDK reports "abc". Any exception returns "".
        try {
            if (AppContext.context == null) {
                Logger.log("context为空，检查是否预初始化前获取渠道");
                return "";
            }
            String channel = PrefsManager.getInstance().getChannel();

            String humeChannel = "";
            String turboChannel = "";
            String gdtChannel = "";

            try {
                //优先使用 HumeSDK 获取渠道
                humeChannel = HumeSDK.getChannel(AppContext.context);
                Logger.log("HumeChannel : " + humeChannel);
            } catch (Exception e) {
                Logger.log("HumeChannel : " + e.getMessage());
            }
            try {
                //优先使用 TurboSDK 获取渠道
                turboChannel = TurboHelper.getChannel(AppContext.context);
                Logger.log("TurboChannel : " + turboChannel);
            } catch (Exception e) {
                Logger.log("TurboChannel : " + e.getMessage());
            }
            try {
                //优先使用 GdtSDK 获取渠道
                gdtChannel = ChannelReaderUtil.getChannel(AppContext.context);
                Logger.log("GdtChannel : " + gdtChannel);
            } catch (Exception e) {
                Logger.log("GdtChannel : " + e.getMessage());
            }

            if (!TextUtils.isEmpty(channel)) {
                return channel;
            } else if (!TextUtils.isEmpty(humeChannel)) {
                return humeChannel;
            } else if (!TextUtils.isEmpty(turboChannel)) {
                return turboChannel;
            } else if (!TextUtils.isEmpty(gdtChannel)) {
                return gdtChannel;
            } else {
                return "";
            }
        } catch (Exception e) {
            Logger.log(e.getMessage());
            return "";
        }
    }

    /**
     * 其他方式获取IMEI
     *
     * @return String 获取的手机IMEI
     */
    public static String getIMEI() {
        // Blocks device id access until privacy is agreed, and returns "" in that case.
        if (!PrefsManager.getInstance().isPrivacyAgreed()) {
            Logger.logError("未同意隐私",null);
            return "";
        }
        return DeviceIdHelper.getDeviceId();
    }

    //判断是否为鸿蒙系统
    private static String getAndroidSystem() {
        // Reads the OS brand through reflection on the Huawei BuildEx class. A case-insensitive
        // "Harmony" gives "harmony", and any other brand, missing class or Throwable gives
        // "android".
        try {
            Class rom = Class.forName("com.huawei.system.BuildEx");
            Object osBrand = Method.invoke(rom.getMethod("getOsBrand"), rom);
            if ("Harmony".equalsIgnoreCase(osBrand.toString())) {
                return "harmony";
            } else {
                return "android";
            }
        } catch (Throwable e) {
            return "android";
        }
    }




    //获取网络时间
    public static void getNetTime() {
        // Runs on a new thread and reads the Date header of a fixed HTTPS page, converted from
        // milliseconds to seconds. URLConnection.getDate returns 0 when the header is absent,
        // which the ld > 0 check skips.
        try {
            Logger.log("通过百度地址获取网络时间");
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        URL url = new URL("https://www.baidu.com"); // 取得资源对象
                        URLConnection uc = url.openConnection(); // 生成连接对象
                        long ld = uc.getDate() / 1000; // 取得网站日期时间，毫秒转为秒
                        if (uc instanceof HttpURLConnection) {
                            ((HttpURLConnection) uc).disconnect();
                        }
                        if (ld > 0) {
                            Logger.logError("------------检查证书------------" + ld,null);
                            //网络时间与本地时间的差值（秒）
                            long diff = ld - System.currentTimeMillis() / 1000;
                            PrefsManager.getInstance().editor.putLong("sp_key_net_time_diff", diff).commit();
                            //网络时间和本地时间偏差5分钟时重新获取一次证书
                            if (Math.abs(diff) > 5 * 60 && TextUtils.isEmpty(getOaidPemContent())) {
                                Logger.log("------------检查证书------------");
                                getOaidPem(null);
                                SessionReporter.getInstance().report(null);
                                Logger.log("------------检查缓存------------");
                            }
                        }
                    } catch (Exception e) {
                        Logger.logError("------------检查证书------------" + e.getMessage(),null);
                        e.printStackTrace();
                    }
                }
            }).start();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 拉取OAID证书
     *
     * @param callBack 拉取证书后的回调
     */
    private static void getOaidPem(final AnalyticsOaidPemCallBack callBack) {
        // The cached certificate is reused while its content is non-empty and the current epoch
        // second is no later than the stored expiry. Otherwise a new one is downloaded.
        if (!PrefsManager.getInstance().getOaidPemContent().isEmpty()
                && System.currentTimeMillis() / 1000 <= PrefsManager.getInstance().prefs.getLong("sp_key_oaid_pem_time_new", 0L)) {
            Logger.logError("本地有证书",null);

            String deviceOaid = PrefsManager.getInstance().prefs.getString("NT_ANALYTICS_DEVICE_OAID", "");
            // With a valid certificate but no stored device OAID, the OAID is initialised first
            // and the callback fires only when that completes.
            if (TextUtils.isEmpty(deviceOaid)) {
                DeviceIdHelper.initOaid(new VoidCallback() {
                    @Override
                    public void onComplete() {
                        if (callBack != null) {
                            callBack.onGetOaidPemSucess();
                        }
                    }
                });
            } else {
                if (callBack != null) {
                    callBack.onGetOaidPemSucess();
                }
            }
        } else {
            //清除设备oaid
            PrefsManager prefsManager = PrefsManager.getInstance();
            if (ValueUtils.isMeaningful("")) {
                prefsManager.editor.putString("NT_ANALYTICS_DEVICE_OAID", "").commit();
            }

            //拉取oaid证书
            NetworkClient.enqueue(NetworkClient.buildRequest(ApiConfig.oaidPemUrl, (EntityLog) null, AnalyticsHelper.buildHeaders()), ApiResponse.class, new ResultCallback<ApiResponse>() {
                @Override
                public void onSuccess(ApiResponse response) {
                    if (response.getData() != null && response.getData().getSecretKey() != null) {
                        long currentTime = System.currentTimeMillis() / 1000;
                        // An already expired certificate is not stored. Instead OAID support is
                        // marked as 0, and callBack is not called on this path.
                        if (currentTime > response.getData().getExpTime()) {
                            Logger.logError("OAID证书过期，请联系中台", null);
                            PrefsManager.getInstance().editor.putInt("NT_ANALYTICS_DEVICE_SUPPORT_OAID", 0).commit();
                        } else {
                            // Expiry and content are saved before initOaid runs, so the OAID step
                            // can read the new certificate through the preferences.
                            long expireTime = response.getData().getExpTime();
                            PrefsManager.getInstance().editor.putLong("sp_key_oaid_pem_time_new", expireTime).commit();
                            String pemContent = response.getData().getSecretKey();
                            PrefsManager.getInstance().editor.putString("sp_key_oaid_pem_content", pemContent).commit();
                            Logger.logError("OAID证书获取成功", null);
                            // 获取国内oaid
                            DeviceIdHelper.initOaid(new VoidCallback() {
                                @Override
                                public void onComplete() {
                                    if (callBack != null) {
                                        callBack.onGetOaidPemSucess();
                                    }
                                }
                            });
                        }
                    } else {
                        // An empty payload or a missing secret key schedules OaidTimerStarter on
                        // the main thread, and callBack is not called on this path.
                        new Handler(Looper.getMainLooper()).post(new OaidTimerStarter());
                        Logger.logError("OAID后台返回数据是空", null);
                    }
                }


                @Override
                public void onFailure(String errorMsg) {
                    Logger.logError("拉取OAID证书失败:" + errorMsg, null);
                    // A network failure takes the same route as an empty payload: it logs and
                    // posts OaidTimerStarter to the main looper, without calling callBack.
                    new Handler(Looper.getMainLooper()).post(new OaidTimerStarter());
                }
            });
        }
    }

    public static String getOaidPemContent() {
        // The content comes from preferences, and getNetTime treats an empty value as "no
        // certificate".
        return PrefsManager.getInstance().getOaidPemContent();
    }

    /**
     * 获取订阅状态
     *
     * @param callBack 状态回调
     */
    public static void getSubscribeStatus(AnalyticsSubscribeStatusCallBack callBack) {
        // Sends only the uuid, which is "" without privacy consent. On failure the message is
        // logged and the callback is never invoked, so callers must not wait on it for errors.
        Map<String, String> params = new HashMap<>();
        params.put("uuid", getIMEI());

        NetworkClient.enqueue(NetworkClient.buildParamRequest(ApiConfig.subscribeStatusUrl, params, AnalyticsHelper.buildHeaders()), ApiResponse.class, new ResultCallback<ApiResponse>() {
            @Override
            public void onSuccess(ApiResponse response) {
                Logger.log("获取到状态 ： " + response.getData().isSubscribed());
                // getData() is dereferenced directly, so a success response is expected to carry a
                // data object.
                callBack.onReceive(response.getData().isSubscribed());
            }
            @Override
            public void onFailure(String errorMsg) {
                Logger.log(errorMsg);
            }
        });
    }

    public static boolean isUpdateTest() {
        return updateTest;
    }

    /**
     * This is read through the static isUpdateTest but written only through the instance method
     * setUpdateTest.
     */
    private static boolean updateTest = false;

    public void setUpdateTest(boolean updateTest) {
        NTAnalytics.updateTest = updateTest;
    }

    /**
     * Calling SessionReporter.getInstance() makes sure the singleton exists. Passing false turns
     * off Logger.debug but does not undo an earlier DebugHelper.enable().
     */
    public static void setDebug(boolean debug) {
        Logger.debug = debug;
        SessionReporter.getInstance();
        if (debug) {
            DebugHelper.enable();
        }
    }

    /**
     * 设置是否使用本地证书内容
     *
     * @param b true 使用
     */
    public static void setUserLocalPemContent(boolean b) {
        // This only sets a Logger flag; nothing in this class reads it.
        Logger.useLocalPemContent = b;
    }


    /**
     * 设置错误次数
     *
     * @param number
     */
    public static void setErrorTime(int number) {
        // The error count is stored in ApiConfig, where the networking code can read it.
        ApiConfig.errorTime = number;
    }

    /**
     * 设置隐私政策是否同意
     *
     * @param status true 同意，否则不同意
     */
    public static void setPrivacyAgree(boolean status) {
        // The log line and the network-time thread run whatever status is passed, including false.
        Logger.logError("同意隐私协议",null);
        PrefsManager.getInstance().editor.putBoolean("privacy_agree", status).commit();
        getNetTime();
    }

    /**
     * 设置是否初始化oaid
     *
     * @param initOaid true 初始化
     */
    public static void setInitOaid(boolean initOaid) {
        // This only sets an AppContext flag that the OAID code reads; nothing here starts OAID
        // work.
        AppContext.initOaid = initOaid;
    }
    /**
     * 设置是否初始化本地oaid
     *
     * @param initLocalOaid true 初始化
     */
    public static void setInitLocalOaid(boolean initLocalOaid) {
        AppContext.initLocalOaid = initLocalOaid;
    }

    public static void setReportBaseUrl(String baseUrl) {
        // The URL is only persisted under sp_key_base_url; its effect depends on the code that
        // reads that key.
        PrefsManager.getInstance().editor.putString("sp_key_base_url", baseUrl).commit();
    }

    /**
     * 设置权限回调的时候所在的activity
     *
     * @param act 当前页面
     */
    public static void setPermissionActivity(Activity act) {
        // Only the first Activity passed is kept. Later calls are ignored, even if that Activity
        // has finished.
        if (AppContext.permissionActivity == null) {
            AppContext.permissionActivity = act;
        }
    }

    /**
     * Uses the channel stored in preferences, so calling it after init lets the ad-conversion SDK
     * see the resolved channel. BdConvertState.result records true only when both the BDConvert
     * and AppLog initialisation calls finish without throwing.
     */
    public static void initBdConvert(final Context context, String bdAppid) {
        try {
            if (!TextUtils.isEmpty(bdAppid)) {
                InitConfig sessionState = new InitConfig(bdAppid, PrefsManager.getInstance().getChannel());
                sessionState.setUriConfig(0);
                sessionState.setImeiEnable(false);
                sessionState.setAutoTrackEnabled(true);
                sessionState.setLogEnable(true);
                AppLog.setEncryptAndCompress(true);
                sessionState.setEnablePlay(true);
                // BDConvert receives the AppLog instance before AppLog.init is called with the
                // configuration, so keep this order when changing the setup.
                BDConvert.getInstance().init(context, AppLog.getInstance());
                //初始化sdk
                AppLog.init(context, sessionState);
                BdConvertState.result = Boolean.TRUE;
                Logger.log("巨量引擎初始化成功");
            } else {
                BdConvertState.result = Boolean.FALSE;
                Logger.log("未接入巨量引擎sdk,因为bdAppid为空");
            }
        } catch (Exception e) {
            BdConvertState.result = Boolean.FALSE;
            Logger.log("未接入巨量引擎sdk，因为初始化崩溃：" + e.getMessage());
        }
    }

    /**
     * Holds the certificate callback that OaidCallbackAdapter hands the OAID completion to.
     */
    public static final class NTAnalyticsCallback {
        /**
         * This callback reference is public and mutable, and nothing in this class assigns it.
         */
        public AnalyticsOaidPemCallBack pemCallback;
    }

    private static String getEventId() {
        return eventId;
    }

    private static Integer getIsLogin() {
        return isLogin;
    }

    private static String getUID() {
        return UID;
    }

    public static boolean isInterceptAppList() {
        return isInterceptAppList;
    }

    public static void setIsInterceptAppList(boolean value) {
        NTAnalytics.isInterceptAppList = value;
    }

    public void setEventId(String eventId) {
        NTAnalytics.eventId = eventId;
    }

    public void setIsLogin(Integer isLogin) {
        NTAnalytics.isLogin = isLogin;
    }

    public void setUID(String UID) {
        NTAnalytics.UID = UID;
    }


    /**
     * Requires privacy consent and otherwise returns without calling callBack. It reads eventId,
     * UID and isLogin from the static fields, so the instance setters must run first.
     */
    public void reportSls(Context context, Map<String, Object> params, ResponseCallBack callBack) {
        if (!PrefsManager.getInstance().isPrivacyAgreed()) {
            Logger.log("未同意隐私，不做数据处理");
            return;
        }



        SessionReporter sessionReporter = SessionReporter.getInstance();
        String eventId = getEventId();
        String uid = getUID();
        int isLogin = getIsLogin();
        SlsEvent event = new SlsEvent();
        // Each call installs a new uploader on the shared SessionReporter, replacing any previous
        // one.
        sessionReporter.slsUploader = new SlsUploader();
        try {
            event.uid = uid;
            event.eventId = eventId;
            event.isLogin = isLogin;
            event.time = TimeUtils.currentTime();
            event.data = JsonUtil.toJson(params);
            // If building or uploading the event throws, the event is saved locally instead of
            // being lost.
            sessionReporter.slsUploader.upload(event, callBack);
        } catch (Exception e) {
            e.printStackTrace();
            //上传失败时保存事件
            SlsUploader.saveLocal(event);
        }
    }





}

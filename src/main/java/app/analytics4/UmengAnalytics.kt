/*
 * Forwards the app's analytics backend calls to the Umeng SDK. Construction configures and
 * pre-initialises the SDK, including optional crash capture. Full initialisation and policy
 * consent wait until activate() runs. Screen and lifecycle callbacks pass straight through, and
 * events go out as string maps that carry the label. Timed events share the eventStartTimes map
 * between onEventStarted and onEventStopped.
 */
package app.analytics4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.analytics3.AnalyticsBackend
import app.analytics3.AppInfo
import app.crash.CrashMonitor
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash

/**
 * 友盟
 */
class UmengAnalytics @JvmOverloads constructor(
    private val context: Application,
    private val key: String,
    debug: Boolean = false,
    private val channel: String? = AppInfo.getDeviceInfo(context),
    crash: Boolean = true
) : AnalyticsBackend {

    init {
        UMConfigure.setLogEnabled(debug)
        // In manual mode, pages are reported only through onScreenResumed and onPagePaused below.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
        MobclickAgent.setSessionContinueMillis(30_000L)
        UMConfigure.setProcessEvent(true)
        UMConfigure.setEncryptEnabled(true)
        UMConfigure.preInit(context, key, channel)
        MobclickAgent.setCatchUncaughtExceptions(crash)
        // With crash false, uncaught capture is off and no UMCrash config is built.
        if (crash) {
            val bundle = Bundle()
            bundle.apply {
                putLong("pa_timeout_time", 3000L)
                putBoolean("enableJavaLog", true) //设置是否允许上报Java崩溃
                putBoolean("enableNativeLog", false) //设置是否允许上报native崩溃
                putBoolean("enableUnexpLog", true)
                putBoolean("enableANRLog", true)
                putBoolean("enablePaLog", true)
                putBoolean("enableLaunchLog", true) //设置是否允许记录应用启动时间
                putBoolean("enableMemLog", true) //设置是否允许记录内存日志
                putBoolean("enableNetLog", false) //设置是否允许上报网络监控
                putBoolean("enableH5PageLog", false) //设置是否收集app内部H5所加载的页面加载时长
                putBoolean("enablePageLog", false) //设置是否收集App内部所有页面加载时长
            }
            UMCrash.initConfig(bundle)
        }
    }

    override fun activate() {
        // Uses the same key and channel that preInit received in the constructor.
        UMConfigure.init(
            context,
            key,
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            null
        )

        UMConfigure.submitPolicyGrantResult(context, true)

        // 崩溃发生时继续交给原有的默认处理器
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        CrashMonitor.addUncaughtListener(UncaughtHandlerAdapter(defaultHandler))
    }

    override fun onResume(act: Activity) {
        MobclickAgent.onResume(act)
    }

    override fun onScreenResumed(name: String) {
        MobclickAgent.onPageStart(name)
    }

    override fun onPause(act: Activity) {
        MobclickAgent.onPause(act)
    }

    override fun onPagePaused(name: String) {
        MobclickAgent.onPageEnd(name)
    }

    override fun setPushId(kind: Int, token: String?) {

    }

    /**
     * Keyed by event name only, so starting the same event twice overwrites the earlier start
     * time.
     */
    private val eventStartTimes = mutableMapOf<String, Long>()

    override fun onEvent(event: String, params: Map<String, Any?>?, label: String?) {
        val labelPair = "label" to label
        // Each parameter value is turned into its toString, so null becomes "null". The label goes
        // under "label" and replaces any parameter with that key; e.g. {a=1} with label "x" gives
        // {a="1", label="x"}.
        val map = params?.mapValues { v -> v.value.toString() }?.plus(labelPair) ?: mapOf(labelPair)
        MobclickAgent.onEventObject(context, event, map)
    }

    override fun onEventStarted(event: String, label: String?) {
        eventStartTimes[event] = System.currentTimeMillis();
    }

    override fun onEventStopped(event: String, params: Map<String, Any?>?, label: String?) {
        // A stop with no matching start sends nothing. __ct__ is the elapsed milliseconds: a start
        // at 1000 and a stop at 3500 give "2500". The entry is removed afterwards, so the next
        // start begins fresh.
        eventStartTimes[event]?.let { startTime ->
            val pairs = arrayOf("label" to label, "__ct__" to (System.currentTimeMillis() - startTime).toString())
            val map = params?.mapValues { it.value.toString() }?.plus(pairs) ?: mapOf(*pairs)
            MobclickAgent.onEventObject(context, event, map)
            eventStartTimes.remove(event)
        }
    }

    override fun onLogIn(account: String, channelId: String?) {
        MobclickAgent.onProfileSignIn(channelId, account)
    }

    override fun onLogOut() {
        MobclickAgent.onProfileSignOff()
    }

    override fun onEventDuration(event: String, duration: Long, params: Map<String, Any?>?, label: String?) {
        // "__ct__" 为事件时长
        val pairs = arrayOf("label" to label, "__ct__" to duration.toString())
        val map = params?.mapValues { it.value.toString() }?.plus(pairs) ?: mapOf(*pairs)
        MobclickAgent.onEventObject(context, event, map)
    }

    override fun onError(throwable: Throwable) {
        // The throwable's simple class name is used as the log type.
        UMCrash.generateCustomLog(throwable, throwable.javaClass.simpleName)
    }

    override fun isEnabled() = false

    override fun setProperties(properties: Map<String, String>?) {

    }

    /**
     * Adapts the captured default handler into a function listener; if the handler is null, the
     * crash is not forwarded.
     */
    class UncaughtHandlerAdapter(private val handler: Thread.UncaughtExceptionHandler?) :
        (Thread, Throwable) -> Unit {
        override fun invoke(t: Thread, e: Throwable) {
            handler?.uncaughtException(t, e)
        }
    }
}

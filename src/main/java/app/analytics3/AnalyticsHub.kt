/*
 * Fans every analytics call out to a set of registered backends, while itself implementing the
 * same backend interface. Callers register backends with addListeners and then call the hub's
 * methods. Each method writes a debug log under TAG and forwards the call to each listener that
 * reports isEnabled(), or to all listeners once activate() has set the shared activated flag.
 * activate() itself goes to every listener whatever its state. A Throwable from any listener is
 * caught and dropped, which also ends that call's loop, so listeners later in the set's iteration
 * order do not receive that call.
 */
package app.analytics3

import android.app.Activity
import app.log.LogUtils

/**
 * @desc 统计代理
 **/
object AnalyticsHub : AnalyticsBackend {

    /**
     * A HashSet, so a backend equal to one already present is kept only once, and forwarding order
     * follows hashing rather than the order of registration.
     */
    val listeners = hashSetOf<AnalyticsBackend>()
    /**
     * Every log line this hub writes carries this tag, which makes its output easy to filter.
     */
    const val TAG = "_MXM_RPT_"

    internal var delegate: AnalyticsDelegate? = null

    // once set, every listener receives the calls, not only those enabled on their own
    @Volatile
    internal var activated = false

    /**
     * The hub reports itself as disabled; the gating in each method checks every listener's own
     * isEnabled instead.
     */
    override fun isEnabled() = false




    /**
     * Returns true only if at least one of the given backends was not already in the set.
     */
    @JvmStatic
    fun addListeners(vararg analytic: AnalyticsBackend) = listeners.addAll(analytic)

    /**
     * An event without a label (onEvent).
     */
    fun track(event: String, params: Map<String, Any?>?) = onEvent(event, params, null)


    /**
     * Calls activate on each listener whether or not it is enabled. The flag is set only after the
     * loop, even when a listener threw, so calls that arrive during activation are still gated
     * listener by listener.
     */
    override fun activate() {
        LogUtils.logDebugWithTag(message = "activate", tag = TAG)
        try {
            listeners.forEach {
                it.activate()
            }
        }catch (e:Throwable){

        }
        activated = true
    }

    override fun setPushId(kind: Int, token: String?) {
        LogUtils.logDebugWithTag(message = "setPushId: $kind: $token", tag = TAG)
        try {
            listeners.forEach {
                // Example: a listener whose isEnabled() returns false gets no push id before
                // activate() has run, and gets every push id after it.
                if (it.isEnabled() || activated)it.setPushId(kind, token)
            }
        }catch (e:Throwable){

        }

    }
    override fun onResume(act: Activity) {
        LogUtils.logDebugWithTag(message = "onResume: $act", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onResume(act)
            }
        }catch (e:Throwable){

        }

    }
    override fun onPause(act: Activity) {
        LogUtils.logDebugWithTag(message = "onPaused: $act", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onPause(act)
            }
        }catch (e:Throwable){

        }
    }
    override fun onEvent(event: String, params: Map<String, Any?>?, act: String?) {
        LogUtils.logDebugWithTag(message = "onEvent: $event, $act, ${params?.entries?.joinToString()}", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onEvent(event, params, act)
            }
        }catch (e:Throwable){

        }
    }
    override fun onEventStarted(event: String, act: String?) {
        LogUtils.logDebugWithTag(message = "onEventStarted: $event, $act", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onEventStarted(event, act)
            }
        }catch (e:Throwable){

        }
    }
    override fun onEventStopped(event: String, params: Map<String, Any?>?, act: String?) {
        LogUtils.logDebugWithTag(message = "onEventStopped: $event, $act, ${params?.entries?.joinToString()}", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onEventStopped(event, params, act)
            }
        }catch (e:Throwable){

        }
    }
    override fun onEventDuration(event: String, duration: Long, params: Map<String, Any?>?, act: String?) {
        LogUtils.logDebugWithTag(message = "onEventDuration: $event, $act, $duration, ${params?.entries?.joinToString()}", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onEventDuration(event, duration, params, act)
            }
        }catch (e:Throwable){

        }
    }
    override fun onLogOut() {
        LogUtils.logDebugWithTag(message = "onLogOt", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onLogOut()
            }
        }catch (e:Throwable){

        }
    }

    /**
     * Passes the throwable itself to the logger under TAG, rather than a message string, before
     * forwarding it.
     */
    override fun onError(throwable: Throwable) {
        LogUtils.logDebugWithTag(TAG, throwable)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onError(throwable)
            }
        }catch (e:Throwable){

        }
    }

    override fun setProperties(properties: Map<String, String>?) {
        LogUtils.logDebugWithTag(message = "setProperties: ${properties?.entries?.joinToString()}", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.setProperties(properties)
            }
        }catch (e:Throwable){

        }
    }

    override fun onLogIn(account: String, userName: String?) {
        LogUtils.logDebugWithTag(message = "onLogIn: $account, $userName", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onLogIn(account, userName)
            }
        }catch (e:Throwable){

        }
    }

    override fun onScreenResumed(name: String) {
        LogUtils.logDebugWithTag(message = "onResume: $name", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onScreenResumed(name)
            }
        }catch (e:Throwable){

        }
    }
    override fun onPagePaused(name: String) {
        LogUtils.logDebugWithTag(message = "onPaused: $name", tag = TAG)
        try {
            listeners.forEach {
                if (it.isEnabled() || activated) it.onPagePaused(name)
            }
        }catch (e:Throwable){

        }
    }

}

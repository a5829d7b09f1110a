package app.analytics3

import android.app.Activity

/**
 * One analytics service behind AnalyticsHub: the hub forwards each call to every listener that is
 * enabled, or to all of them once activated.
 */
interface AnalyticsBackend {
    fun isEnabled(): Boolean

    fun activate()

    fun setPushId(kind: Int, token: String?)

    fun onResume(act: Activity)

    fun onPause(act: Activity)

    fun onEvent(event: String, params: Map<String, Any?>?, act: String?)

    fun onEventStarted(event: String, act: String?)

    fun onEventStopped(event: String, params: Map<String, Any?>?, act: String?)

    fun onEventDuration(event: String, duration: Long, params: Map<String, Any?>?, act: String?)

    fun onLogOut()

    fun onError(throwable: Throwable)

    fun setProperties(properties: Map<String, String>?)

    fun onLogIn(account: String, userName: String?)

    fun onScreenResumed(name: String)

    fun onPagePaused(name: String)
}

/*
 * Tracks whether the app is visible by counting started activities, and broadcasts true or false
 * on the shared event bus only when that count crosses between zero and one. Callers subscribe
 * through a coroutine scope or a lifecycle owner and get each later transition. Creation and
 * destruction keep ActivityStack in step, and every start or stop is also reported to AppLocking.
 * The count only moves while this object is registered as the application's activity lifecycle
 * callbacks.
 */
package app.visibility

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.helper.ActivityStack
import app.lock.AppLocking
import app.log.LogUtils
import app.ui.SharedEventBus
import app.widget7.AppWidgetStub
import com.valmevik.todolist.Preference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object AppVisibilityMonitor : Application.ActivityLifecycleCallbacks {

    /**
     * 是否进入前台
     */
    val isInForeground: Boolean
        get() = activityStartCount > 0
    /**
     * Counts activities that are started but not yet stopped. When moving from activity A to B, B
     * starts (count 2) before A stops (count 1), so no background event fires in between.
     */
    var activityStartCount = 0

    //比如有些操作可以使用 LifecycleObserver 监听实现，这个类就是做个广播的功能
    private val visibilityFlow = SharedEventBus<Boolean>()

    /**
     * App进入后台
     * @param activity Activity
     */
    private fun onAppBackground(activity: Activity) {
        visibilityFlow.emit(false)
        // Widget handlers are notified only for authorized users, and through the application
        // context rather than the stopping activity.
        if (Preference.isAuthorized()) {
            AppWidgetStub.notifyHandlersCreate(activity.applicationContext)
        }
    }

    /**
     * App进入前台
     * @param activity Activity
     */
    private fun onAppForeground(activity: Activity) {
        visibilityFlow.emit(true)
    }

    /**
     * 需要在[CoroutineScope]范围内可见时执行的回调
     * @param scope CoroutineScope
     * @param callback Function1<Boolean, Unit>
     */
    fun register(scope: CoroutineScope, callback: (Boolean) -> Unit) {
        // The collection lasts until the given scope is cancelled, so the caller controls how long
        // the callback stays subscribed.
        scope.launch { visibilityFlow.flow.collect { callback(it) } }
    }

    /**
     * 需要在[LifecycleOwner]的生命周期范围内可见时执行的回调
     * @param lifecycleOwner LifecycleOwner
     * @param callback Function1<Boolean, Unit>
     */
    fun registerWithLifecycle(
        lifecycleOwner: LifecycleOwner,
        callback: (Boolean) -> Unit
    ) {
        // Tied to lifecycleScope, the subscription ends when the owner is destroyed.
        lifecycleOwner.lifecycleScope.launch {
            visibilityFlow.flow.collect { callback(it) }
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.logVerboseWithTag("_TL_AWG_", "Activity $activity started")
        activityStartCount++
        if (activityStartCount == 1) {
            onAppForeground(activity)
        }
        // Runs on every start, not only the one that brings the app to the foreground.
        AppLocking.onActivityChanged(activity, false, true)
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.logNoticeWithTag("_TL_AWG_", "Activity $activity stopped")
        activityStartCount--
        if (activityStartCount == 0) {
            onAppBackground(activity)
        }
        AppLocking.onActivityChanged(activity, true)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.pushActivity(activity)

    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.removeActivity(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }
}

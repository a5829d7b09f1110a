/*
 * Turns repeated authorization failures from network calls into a single passive logout until
 * pendingLogout is set true again.
 */
package app.currency

import app.log.LogUtils
import com.valmevik.todolist.App
import com.valmevik.todolist.user.login.LoginManager
import kotlin.jvm.Volatile
import kotlinx.coroutines.launch

/**
 * 网络请求鉴权失败时的登出处理，在 [pendingLogout] 重新置为 true 之前只处理一次。
 */
object OverrunLogoutPipeline {

    /**
     * 是否仍需处理鉴权失败；初始值为当前是否已登录。
     */
    @Volatile
    var pendingLogout: Boolean = LoginManager.isLoggedIn()

    /**
     * 鉴权失败回调：仅在 [pendingLogout] 为 true 时处理，并将其置为 false 后异步执行登录状态处理。
     */
    fun notifyAuthorizeFailedByRetrofit() {
        LogUtils.logNoticeWithTag("_TL_NW_", "OverrunLogoutPipeline received at status: $pendingLogout")

        // Checking and clearing the flag under one lock means that, of concurrent failures, only
        // the first caller goes on to the logout.
        synchronized(this) {
            if (!pendingLogout) return

            pendingLogout = false
        }

        // The logout runs on the app scope, outside the lock, so the caller returns without
        // waiting for it.
        App.appScope.launch {
            LoginManager.logout(context = App.context, tips = null, isPassive = true
            )
        }
    }
}

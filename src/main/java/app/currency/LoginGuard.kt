/*
 * Shows the login prompt only when the preference reports the user as authorized but LoginManager
 * has no logged-in user; isEnabled is always true.
 */
package app.currency

import android.content.Context
import com.valmevik.todolist.Preference
import com.valmevik.todolist.user.login.LoginManager

/**
 * 登录保护
 */
object LoginGuard {

    /**
     * 是否启用登录保护
     */
    val isEnabled: Boolean
        get() = true

    /**
     * [Preference.isAuthorized] 为 true 且当前未登录时，弹出登录弹窗。
     */
    fun ensureLoggedIn(context: Context) {
        if (Preference.isAuthorized()) {
            if (!LoginManager.isLoggedIn()) {
                LoginManager.showLoginPrompt(context)
            }
        }
    }
}

package auth

import android.content.Context
import com.valmevik.todolist.user.login.LoginManager

/**
 * Runs an action for logged-in users only; others get the login prompt.
 */
object LoginGuard {
    fun runAfterLogin(context: Context, action: () -> Unit) {
        if (LoginManager.isLoggedIn()) {
            action()
        } else {
            LoginManager.showLoginPrompt(context)
        }
    }
}

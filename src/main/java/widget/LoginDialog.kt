package widget

import androidx.fragment.app.DialogFragment

/**
 * Login dialog of the login screen; while waiting for a third-party reply it can't be cancelled.
 */
class LoginDialog : DialogFragment() {
    fun setWaiting(waiting: Boolean) {
        isCancelable = !waiting
    }
}

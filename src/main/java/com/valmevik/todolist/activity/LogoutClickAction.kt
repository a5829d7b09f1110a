/*
 * Runs a local logout when invoked: it shows a loading dialog, clears the login, shows a
 * confirmation toast and closes the activity.
 */
package com.valmevik.todolist.activity

import android.widget.Toast
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import dialog.LoadingDialogFragment
import kotlinx.coroutines.launch

class LogoutClickAction(
    private val activity: UserInfoActivity
) : () -> Unit {
    override fun invoke() {
        showUnbindDialog()
    }

    fun showUnbindDialog() {
        val loadingDialogFragment = LoadingDialogFragment()
        // The steps run in order inside one coroutine launched on the activity.
        activity.launch {
            loadingDialogFragment.showDialogSafely(activity.supportFragmentManager)
            LoginManager.logout(activity)
            Toast.makeText(
                activity,
                activity.getString(R.string.successful_logout),
                Toast.LENGTH_LONG
            ).show()
            // The dialog stays up through the logout and the toast, and is dismissed just before
            // the activity finishes.
            loadingDialogFragment.dismissSafely()
            activity.finish()
        }
    }

}

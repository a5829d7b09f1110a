/*
 * Logs the account off on the server, then shows the outcome and closes the activity where the
 * reply requires it.
 */
package com.valmevik.todolist.activity

import android.widget.Toast
import api.NetworkClient
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.valmevik.todolist.R

suspend fun handleResult(activity: UserInfoActivity) {
    // The logoff call runs on the IO dispatcher, and the toasts below run back in the caller's
    // context.
    val response = withContext(Dispatchers.IO) {
        NetworkClient.getInstance().logoff()
    }

    if (response == null) {
        Toast.makeText(activity, activity.getString(R.string.user_center_toast_failed2), Toast.LENGTH_SHORT).show()
        return
    }

    // A 401 closes the screen with no toast, and any other non-200 code shows the server's own
    // message.
    if (response.code != 200){
        if (response.code != 401) {
            val errorMessage = response.message
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        } else {
            activity.finish()
        }
        return
    }

    // Only a 200 reply clears the local login, passing the success text along.
    LoginManager.logout(activity, activity.getString(R.string.user_center_toast_success2))

    activity.finish()
}

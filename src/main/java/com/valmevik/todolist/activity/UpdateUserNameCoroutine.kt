/*
 * Sends a new user name to the server and, on success, updates the stored nickname and the name
 * field on screen.
 */
package com.valmevik.todolist.activity

import android.widget.Toast
import api.NetworkClient
import app.response.ReturnValues
import app.response.UserInfo
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun updateUserName(activity: UserInfoActivity, userName: String) {
    // The request runs on the IO dispatcher, and the view updates below run back in the caller's
    // context.
    val response = withContext(Dispatchers.IO) {
        val result: ReturnValues<UserInfo>? =
            NetworkClient.getInstance().updateUserInfo(userName)
        result
    }
    // The server's message is the toast text for failed replies, and a null reply swaps in a local
    // failure string.
    var tips = response?.message

    if (response == null) {
        tips = activity.getString(R.string.request_server_failed_message)
        Toast.makeText(activity, tips, Toast.LENGTH_SHORT).show()
    } else {
        // A 401 closes the screen silently before any other check.
        if (response.code == 401) {
            activity.finish()
            return
        }
        // A 200 without data also counts as failure, so the nickname changes only when user info
        // comes back.
        if (response.code != 200 || response.data == null) {
            Toast.makeText(activity, tips, Toast.LENGTH_SHORT).show()
        } else {
            LoginManager.updateNickname(userName)
            activity.binding.userName.setText(userName)
        }
    }
}

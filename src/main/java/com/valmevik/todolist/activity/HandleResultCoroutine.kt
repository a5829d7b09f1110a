package com.valmevik.todolist.activity

import android.widget.Toast
import api.NetworkClient
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun handleResult(activity: UserInfoActivity) {
    val response = withContext(Dispatchers.IO) {
        NetworkClient.getInstance().fetchPlanTemplates()
    }

    // No response gets a generic toast, a 401 closes silently, and other non-200 codes show the
    // server message.
    if (response == null) {
        Toast.makeText(activity, activity.getString(2131823216), Toast.LENGTH_SHORT).show()
        return
    }

    if (response.code != 200){
        if (response.code != 401) {
            val errorMessage = response.message
            Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show()
        } else {
            activity.finish()
        }
        return
    }

    // Success shows a notice, then closes.
    LoginManager.logout(activity, activity.getString(2131823219))

    activity.finish()
}

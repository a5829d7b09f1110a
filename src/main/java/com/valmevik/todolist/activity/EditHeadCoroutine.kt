/*
 * Updates the user's avatar by running the request on the IO dispatcher and then handling the
 * outcome in the caller's coroutine context.
 */
package com.valmevik.todolist.activity

import android.widget.ImageView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun editHead(activity: UserInfoActivity, url: String, mUserHeadView: ImageView, dialog: Fragment) {
    val result = withContext(Dispatchers.IO) { editHeadRequest(url) }
    // A null result counts as failure, and the failure tip text is read through the dialog
    // fragment.
    if (result == null) {
        Toast.makeText(activity, dialog.getString(R.string.tips_failure), Toast.LENGTH_SHORT).show()
    } else if (result.code == 401) {
        // A 401 response closes the activity instead of showing a message.
        activity.finish()
    } else if (result.code == 200 && result.data != null) {
        LoginManager.updatePhoto(url)
        Glide.with(activity).load(url).into(mUserHeadView)
    } else {
        Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show()
    }
}

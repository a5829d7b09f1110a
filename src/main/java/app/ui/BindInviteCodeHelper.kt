package app.ui

import android.app.Activity

/**
 * Called by BaseActivity each time an activity gains window focus. The tree holds no source for
 * the invite code it binds (no reader, no request, no stored key), so there is nothing to bind yet.
 */
object BindInviteCodeHelper {

    fun bindVipCode(activity: Activity) {
    }
}

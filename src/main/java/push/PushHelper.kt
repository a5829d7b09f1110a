package push

import android.app.Application
import cn.jpush.android.api.JPushInterface

/**
 * Starts JPush and gives the caller the registration id (ThirdLibInterface.initPushSdk uploads it
 * for a logged-in user).
 */
object PushHelper {
    interface Callback {
        fun onSuccess(id: String?)
    }

    /**
     * The registration id of the last register, sent with a new account (LoginManager).
     */
    private var token: String? = null

    fun getToken(): String? = token

    fun register(debug: Boolean, context: Application, callback: Callback) {
        JPushInterface.setDebugMode(debug)
        JPushInterface.init(context)
        token = JPushInterface.getRegistrationID(context)
        callback.onSuccess(token)
    }
}

package util

import api.NetworkClient
import com.google.gson.Gson
import com.valmevik.todolist.user.login.LoginManager

/**
 * Reloads the signed-in user's profile (VIP state included) from the server.
 */
object UserRefresher {
    suspend fun refresh() {
        val info = NetworkClient.fetchRecommendations()?.data ?: return
        LoginManager.saveUserInfo(Gson().toJson(info))
    }
}

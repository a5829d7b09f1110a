/*
 * Describes one login method as Gson reads it from JSON: its type, bound status, nickname and
 * creation time.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class LoginMethod(
    @SerializedName("type") val type: String,
    @SerializedName("status") val status: Boolean,
    @SerializedName("nickname") val nickname: String,
    @SerializedName("create_time") val createTime: Long
) {
    override fun toString(): String {
        // Prints status under the name isBound and createTime under the name time.
        return "LoginMethod(type=$type, isBound=$status, nickname=$nickname, time=$createTime)"
    }
}

/*
 * Gson-mapped challenge message with id, type, level, title and photo; the companion names the
 * type values 0, 1 and 2 as constants.
 */
package app.challenge2

import com.google.gson.annotations.SerializedName

data class ChallengeMessage(
    @SerializedName("id")
    val id: Long,
    @SerializedName("type")
    val type: Int,
    @SerializedName("level")
    val level: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("photo")
    val photo: String
) {
    companion object {
        const val TYPE_NONE = 0

        const val TYPE_ONE = 1

        const val TYPE_TWO = 2
    }
}

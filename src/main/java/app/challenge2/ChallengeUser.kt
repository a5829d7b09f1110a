/*
 * Gson-mapped nickname and photo string of a challenge participant.
 */
package app.challenge2

data class ChallengeUser(
    @com.google.gson.annotations.SerializedName("nickname")
    val nickname: String,

    @com.google.gson.annotations.SerializedName("photo")
    val photo: String
)

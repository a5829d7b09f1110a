/*
 * Reads the server_time and fileUrl keys of an upload reply through Gson.
 */
package app.challenge3

data class UploadChallengeImageResponse(
    @com.google.gson.annotations.SerializedName("server_time")
    val serverTime: Long,
    @com.google.gson.annotations.SerializedName("fileUrl")
    val fileUrl: String
)

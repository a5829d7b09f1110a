/*
 * Describes an image upload as a Gson request body with the same fields and JSON keys as
 * UploadChallengeImageRequest, including md5 under uuid.
 */
package app.challenge3

/**
 * The two are separate data classes, so an instance of one never equals an instance of the other,
 * even when every field matches.
 */
data class UploadImageRequest(
    @com.google.gson.annotations.SerializedName("filebody")
    val fileBody: String,
    @com.google.gson.annotations.SerializedName("uuid")
    val md5: String,
    @com.google.gson.annotations.SerializedName("ext")
    val ext: String,
    @com.google.gson.annotations.SerializedName("width")
    val width: Int,
    @com.google.gson.annotations.SerializedName("height")
    val height: Int,
    @com.google.gson.annotations.SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)

/*
 * Describes an uploaded video as a Gson request body. It carries a file path, a cover URL and the
 * pixel size, and the md5 property is written under the uuid key.
 */
package app.challenge3

/**
 * If time, videoTime or videoSize is omitted, it serializes as 0. timestamp takes the clock at
 * construction, and copy() keeps the old value unless a new one is passed.
 */
data class UploadFocusVideoRequest(
    @com.google.gson.annotations.SerializedName("file_path")
    val filePath: String,
    @com.google.gson.annotations.SerializedName("uuid")
    val md5: String,
    @com.google.gson.annotations.SerializedName("width")
    val width: Int,
    @com.google.gson.annotations.SerializedName("height")
    val height: Int,
    @com.google.gson.annotations.SerializedName("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    @com.google.gson.annotations.SerializedName("cover_url")
    val coverUrl: String,
    @com.google.gson.annotations.SerializedName("time")
    val time: Long = 0L,
    @com.google.gson.annotations.SerializedName("video_time")
    val videoTime: Long = 0L,
    @com.google.gson.annotations.SerializedName("video_size")
    val videoSize: Long = 0L
)

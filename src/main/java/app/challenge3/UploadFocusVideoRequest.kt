package app.challenge3

/**
 * coverUrl has no default but comes after timestamp, so callers who omit timestamp must pass
 * coverUrl by name.
 */
data class UploadFocusVideoRequest(
    @Pe.c_2("file_path")
    val filePath: String,
    @Pe.c_2("uuid")
    val md5: String,
    @Pe.c_2("width")
    val width: Int,
    @Pe.c_2("height")
    val height: Int,
    @Pe.c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis(),
    @Pe.c_2("cover_url")
    val coverUrl: String,
    @Pe.c_2("time")
    val time: Long = 0L,
    @Pe.c_2("video_time")
    val videoTime: Long = 0L,
    @Pe.c_2("video_size")
    val videoSize: Long = 0L
)

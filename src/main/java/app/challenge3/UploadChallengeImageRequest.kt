package app.challenge3

/**
 * The md5 value is tagged "uuid"; timestamp is fixed when the object is built.
 */
data class UploadChallengeImageRequest(
    @Pe.c_2("filebody")
    val fileBody: String,
    @Pe.c_2("uuid")
    val md5: String,
    @Pe.c_2("ext")
    val ext: String,
    @Pe.c_2("width")
    val width: Int,
    @Pe.c_2("height")
    val height: Int,
    @Pe.c_2("timestamp")
    val timestamp: Long = System.currentTimeMillis()
)

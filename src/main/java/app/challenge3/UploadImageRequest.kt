package app.challenge3

/**
 * The fields match UploadChallengeImageRequest exactly, and md5 is likewise tagged "uuid".
 */
data class UploadImageRequest(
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

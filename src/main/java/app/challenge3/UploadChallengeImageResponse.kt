package app.challenge3

/**
 * Neither serverTime nor fileUrl has a default, so both must be supplied.
 */
data class UploadChallengeImageResponse(
    @Pe.c_2("server_time")
    val serverTime: Long,
    @Pe.c_2("fileUrl")
    val fileUrl: String
)

package requests

import Pe.c_2

/**
 * width and height are not checked against fileBody; timestamp is in milliseconds.
 */
data class UploadExperienceImageRequest(
    @field:c_2("filebody") val fileBody: String,
    @field:c_2("width") val width: Int,
    @field:c_2("height") val height: Int,
    @field:c_2("timestamp") val timestamp: Long = System.currentTimeMillis()
)

package app.mood3

import serialization.FieldAlias

/**
 * Every field is nullable; check filePath and fileUrl before use.
 */
data class UploadExperienceImageResponse(
    @FieldAlias("filePath")
    val filePath: String?,

    @FieldAlias("fileUrl")
    val fileUrl: String?,

    @FieldAlias("server_time")
    val serverTime: Long?
)

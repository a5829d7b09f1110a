package app.mood3

import serialization.FieldAlias

/**
 * All fields are nullable and map the same keys as UploadExperienceImageResponse.
 */
data class UploadImageResponse(
    @FieldAlias("filePath")
    val filePath: String?,

    @FieldAlias("fileUrl")
    val fileUrl: String?,

    @FieldAlias("server_time")
    val serverTime: Long?,

    )

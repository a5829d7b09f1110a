/*
 * Gson response to an experience image upload, carrying the stored file path, its URL and server
 * time.
 */
package app.mood3

import com.google.gson.annotations.SerializedName

data class UploadExperienceImageResponse(
    @SerializedName("filePath")
    val filePath: String?,

    @SerializedName("fileUrl")
    val fileUrl: String?,

    @SerializedName("server_time")
    val serverTime: Long?
)

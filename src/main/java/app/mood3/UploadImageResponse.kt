/*
 * Gson response to an image upload, with the same three nullable fields as the experience image
 * upload response.
 */
package app.mood3

import com.google.gson.annotations.SerializedName

data class UploadImageResponse(
    @SerializedName("filePath")
    val filePath: String?,

    @SerializedName("fileUrl")
    val fileUrl: String?,

    @SerializedName("server_time")
    val serverTime: Long?,

    )

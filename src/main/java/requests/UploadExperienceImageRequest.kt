/*
 * Gson request body carrying image data as a string under the JSON key "filebody", plus integer
 * width and height.
 */
package requests

import com.google.gson.annotations.SerializedName

data class UploadExperienceImageRequest(
    @field:SerializedName("filebody") val fileBody: String,
    @field:SerializedName("width") val width: Int,
    @field:SerializedName("height") val height: Int,
    @field:SerializedName("timestamp") val timestamp: Long = System.currentTimeMillis()
)

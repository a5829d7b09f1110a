/*
 * Pairs a local image file path with an uploaded image URL, which may be null.
 */
package app.model3

data class ImageUploadResult(

    val localImageFilepath: String,
    val uploadedImageUrl: String?,
)

/*
 * Compresses the image at the bean's path and uploads it. The result pairs that local path with
 * the returned file URL, which is null when the reply or its data is null.
 */
package com.valmevik.todolist.mood.details

import api.NetworkClient
import app.model3.ImageUploadResult
import app.mood.grid.MoodImageBean
import image.ImageCompressor
import java.io.File

internal suspend fun MoodDetailsActivity.imagesUploadCoroutine(it: MoodImageBean): ImageUploadResult {
    val file = ImageCompressor.compress(this, File(it.image))
    return ImageUploadResult(it.image, NetworkClient.instance.uploadImage(file)?.data?.fileUrl)
}

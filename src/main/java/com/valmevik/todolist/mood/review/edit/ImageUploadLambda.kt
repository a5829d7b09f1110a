package com.valmevik.todolist.mood.review.edit

import android.content.Context
import api.NetworkClient
import app.model3.ImageUploadResult
import image.ImageCompressor
import java.io.File

class ImageUploadLambda(
    private val path: String,
    private val model: DiaryEditViewModel
) {
    // Compresses the local image, uploads it and pairs the local path with the returned url
    suspend operator fun invoke(): ImageUploadResult {
        val context: Context = getApplication(model).applicationContext
        val compress: File = ImageCompressor.compress(context, File(path))
        val response = NetworkClient.uploadImage(compress)
        // A null response or a missing url gives a null realUrl instead of an error, so callers
        // must check it.
        val realUrl: String? = response?.data?.fileUrl
        return ImageUploadResult(path, realUrl)
    }
}

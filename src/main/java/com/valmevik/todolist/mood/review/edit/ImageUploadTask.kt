/*
 * Compresses the local file at url, uploads the compressed copy, and pairs the original path with
 * the returned file URL.
 */
package com.valmevik.todolist.mood.review.edit

import api.NetworkClient
import app.model3.ImageUploadResult
import image.ImageCompressor
import java.io.File

/**
 * DiaryEditViewModel.kt -> 图片上传
 */

suspend fun imageUploadTask(viewModel: DiaryEditViewModel, url: String): ImageUploadResult {
    val file = File(url)

    val file2 = ImageCompressor.compress(getApplication(viewModel).applicationContext, file)
    val response = NetworkClient.uploadAvatar(file2)
    // The remote URL is null when the response or its data is null.
    return ImageUploadResult(
        url,
        response?.data?.fileUrl
    )
}

/*
 * Uploads an experience's images at the same time and returns one result for each image that still
 * needed uploading.
 */
package com.valmevik.todolist.mood.review.edit

import com.valmevik.todolist.network.entities.responses.mood.Experience
import app.model3.ImageUploadResult
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * DiaryEditViewModel.kt -> 内部类实现
 */

suspend fun imageUploadBatch(
    viewModel: DiaryEditViewModel,
    experience: Experience
): List<ImageUploadResult> = coroutineScope {
    // Paths already uploaded are skipped. awaitAll keeps the input order, and inside
    // coroutineScope one failed upload cancels the rest.
    experience.images
        .filterNot { isUploadedUrl(viewModel, it) }
        .map { url ->
            async(ioDispatcher(viewModel)) {
                imageUploadTask(viewModel, url)
            }
        }
        .awaitAll()
}

/*
 * Uploads each experience image that is not already a URL, starting one async upload per path in
 * the caller's scope. Results are returned in path order.
 */
package com.valmevik.todolist.mood.review.edit

import com.valmevik.todolist.network.entities.responses.mood.Experience
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import app.model3.ImageUploadResult

class ImageUploadResultsLambda(
    private val experience: Experience,
    private val model: DiaryEditViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope): List<ImageUploadResult> {
        // Only local images need uploading
        val imagesToUpload = experience.images.filter { !model.isUrl(it) }
        // Uploads run concurrently
        val deferreds: List<Deferred<ImageUploadResult>> = imagesToUpload.map { path ->
            scope.async { ImageUploadLambda(path, model).invoke() }
        }
        // awaitAll fails as soon as any upload throws; with no local images it returns an empty
        // list at once.
        return deferreds.awaitAll()
    }
}

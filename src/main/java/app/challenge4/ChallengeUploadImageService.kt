/*
 * Uploads image paths concurrently through the repository and returns the resulting values,
 * passing paths starting with "http" through unchanged.
 */
package app.challenge4

import app.land.ChallengeRepository
import app.log.LogUtils
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import java.io.File
import javax.inject.Inject

class ChallengeUploadImageService @Inject constructor(private val repository: ChallengeRepository) {
    suspend fun upload(images: List<String>): List<String> {
        LogUtils.logVerboseWithTag("zzzz","ChallengeUploadImageService: $images")
        // coroutineScope waits for every upload, and a failure in any one cancels the others and
        // is rethrown.
        val r =  coroutineScope {
            images.map { path ->
                async {
                    // Remote paths are already uploaded
                    if (path.startsWith("http")) {
                        return@async path
                    }
                    val file = File(path)
                    if (file.exists()) {
                        val rsp = repository.uploadImage(file)
                        return@async rsp
                    }
                    // A local file that does not exist yields null, which mapNotNull drops, so the
                    // result can be shorter than the input.
                    null
                }
            }.awaitAll()
        }.mapNotNull { it }
        LogUtils.logVerboseWithTag("zzzz","ChallengeUploadImageService(after): $r")
        return r
    }
}

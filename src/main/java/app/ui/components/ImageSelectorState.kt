/*
 * Keeps the picked image paths in Compose state and turns picked content URIs into compressed
 * local files. Results from the picker started by launch go to onImageResult, which copies and
 * compresses each accepted URI in parallel on the IO dispatcher, then appends the new paths,
 * capped by selectedCount minus the paths already held.
 */
package app.ui.components

import android.net.Uri
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.toMutableStateList
import app.challenge.ui.copyToDirectory
import app.ui.anim.showToast
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import androidx.activity.result.ActivityResultLauncher
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import image.ImageCompressor

@Stable
class ImageSelectorState(
    private val launcher: ActivityResultLauncher<String>,
    private val maxCount: Int,
    private val initialPaths: List<String>,
) {
    val paths = initialPaths.toMutableStateList()

    var selectedCount by mutableStateOf(maxCount)

    fun launch(input: String = "image/*") {
        launcher.launch(input)
    }

    fun removePath(path: String) {
        this.paths.remove(path)
    }

    fun removePathAt(index: Int) {
        this.paths.removeAt(index)
    }

    suspend fun onImageResult(uris: List<Uri>) {
        if (uris.isEmpty()) return

        coroutineScope {
            // With selectedCount 5, three paths held and four URIs picked, room is 5 - 3 = 2, so
            // only the first two are processed.
            val availableUris = uris.subList(0, uris.size.coerceAtMost(selectedCount - paths.size))
            val result = availableUris.map { uri ->
                async(Dispatchers.IO) {
                    try {
                        val fullPath = uri.copyToDirectory(App.context)

                        // Wait before processing the copied file
                        delay(5000)

                        ImageCompressor.compress(App.context, File(fullPath)).absolutePath
                    } catch (e: Throwable) {
                        e.printStackTrace()
                        null
                    }
                }
            }.awaitAll().filterNotNull()

            // This compares against the uris that were copied, so picks dropped by the cap
            // do not show the toast.
            if (result.size != availableUris.size) {
                App.context.showToast(R.string.ConstantsStrings_pic_upload_failed)
            }
            // awaitAll keeps input order, so paths are appended in pick order.
            paths.addAll(result)
        }
    }
}

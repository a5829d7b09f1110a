/*
 * Pre-decodes pet animations into folders of cached PNG frames in app storage and tells the widget
 * which folder to show. preload gathers a material's image and one-click URLs. tryToDecode skips
 * folders that already hold files and hands .pag URLs to a decoder whose frame callback writes
 * PNGs. buildSpec maps the pet's health to the first URL of the matching list and returns that
 * same folder path, which listFrames reads back.
 */
package pet.animation

import android.graphics.Bitmap
import app.log.LogUtils
import app.widget.beans.AppWidgetPetImageLocation
import action.material.ActionMaterial
import action.material.MyPet
import action.material.buildPredicate
import com.valmevik.todolist.App
import widget.ext.sha1HexString
import java.io.File
import java.io.FileOutputStream

object PetImageManager {

  private const val TAG = "AppWidgetPetImageManager"

  private const val IMAGE_DIR = "image"
  private const val ONE_CLICK_DIR = "oneclick"
  /**
   * Folders below this root are id/stage/scene/the URL's sha1HexString, one per URL.
   */
  private val petImageDir = File(App.context.filesDir, "appwidget/pet_image")

  /**
   * Creates the folder even when only a path is wanted, as in buildSpec.
   */
  private fun getCacheDir(id: Int, stage: String, scene: String, alias: String): File {
    return File(petImageDir, "$id${File.separatorChar}$stage${File.separatorChar}${scene}${File.separatorChar}${alias.sha1HexString()}").apply {
      if (!exists()) {
        mkdirs()
      }
    }
  }

  suspend fun preload(id: Int, stage: String, material: ActionMaterial) {
    material.image.run {
      sequence {
        yieldAll(death.orEmpty())
        yieldAll(ghost.orEmpty())
        yieldAll(unhealthy.orEmpty())
        yieldAll(healthy.orEmpty())
      }.toList().apply {
        tryToDecode(id, stage, IMAGE_DIR, this)
      }
    }

    material.oneClick.run {
      sequence {
        yieldAll(healthy.orEmpty())
        yieldAll(unhealthy.orEmpty())
      }.toList().apply {
        tryToDecode(id, stage, ONE_CLICK_DIR, this)
      }
    }
  }

  private suspend fun tryToDecode(id: Int, stage: String, scene: String, urls: List<String>) {
    urls.forEach { alias ->
      val cacheDir = getCacheDir(id, stage, scene, alias)
      // Any file present counts as a full decode, so failed runs must empty the folder.
      if (cacheDir.listFiles().orEmpty().isNotEmpty()) {
        LogUtils.logVerboseWithTag(TAG, "hitCache: ${cacheDir.absolutePath}")
        return@forEach
      }

      // Only URLs ending in .pag, in any case, get a decoder; other URLs are never cached.
      val decoder = alias.createDecoder() ?: return@forEach
      // A throw from onFailure or a failed compress check during decode deletes the partial
      // frames.
      runCatching {
        decodeFrames(alias, cacheDir, decoder)
      }.onFailure {
        LogUtils.logDebug(it)
        cacheDir.listFiles()?.forEach { decodedFile ->
          decodedFile?.delete()
        }
      }
    }
  }

  private suspend fun decodeFrames(uri: String, cacheDir: File, decoder: AnimationDecoder) {
    val cacheName = cacheDir.absolutePath
    val fileName = uri.sha1HexString()
    decoder.decode(
      path = uri,
      onStart = { onReady(cacheName, it) },
      onFrame = { index, frame -> saveFrame(fileName, cacheDir, index, frame) },
      onProgress = { onSuccess(cacheName, it) },
      onError = { onFailure(cacheName, it) },
    )
  }

  private fun onSuccess(cacheName: String, index: Long) {
    LogUtils.logVerboseWithTag(TAG, "onSuccess($cacheName): $index")
  }

  private fun onReady(cacheName: String, message: String) {
    LogUtils.logVerboseWithTag(TAG, "onReady($cacheName): $message")
  }

  private fun onFailure(cacheName: String, message: String) {
    LogUtils.logVerboseWithTag(TAG, "onFailure($cacheName): $message")
    // Throws IllegalStateException with the message, so a decode error becomes a failure that
    // tryToDecode handles.
    error(message)
  }

  /** The frames in dir in the order saveFrame numbered them (_2 before _10); null when dir is no directory. */
  fun listFrames(dir: String): Array<File>? =
    File(dir).listFiles()?.apply { sortBy { it.name.substringAfterLast('_').toIntOrNull() } }

  private fun saveFrame(fileName: String, cacheDir: File, index: Int, frame: Bitmap) {
    // Only every second frame is written to the cache
    if (index % 2 != 0) return
    // Files are named hash_index, so for 10 frames the indices 0, 2, 4, 6 and 8 become five files.
    File(cacheDir, "${fileName}_${index}").apply {
      if (!exists()) {
        createNewFile()
      }
      // PNG ignores the quality value 80, and a false return from compress throws.
      FileOutputStream(this).use { stream ->
        check(frame.compress(Bitmap.CompressFormat.PNG, 80, stream)) {
          "bitmap.compress error"
        }
      }
    }
  }

  private fun String.createDecoder(): AnimationDecoder? {
    return when {
      endsWith(".pag", true) -> PagAnimationDecoder()
      else -> null
    }
  }

  /**
   * Each path is null when the material, the list or a matching spec is missing.
   */
  fun buildSpec(myPet: MyPet): AppWidgetPetImageLocation {
    return AppWidgetPetImageLocation(
      image = myPet.getImagePath(),
      oneClick = myPet.getOneClickPath(),
    )
  }

  private fun MyPet.getImagePath(): String? {
    val material = actionMaterial ?: return null
    val sub = material.image ?: return null
    // The first matching spec wins, so a pet matching both lowHealthSpec and midHealthSpec shows
    // ghost; an empty list yields null.
    val alias: String = when {
      buildPredicate { zeroHealthSpec }.matches(this) -> sub.death?.firstOrNull()
      buildPredicate { lowHealthSpec }.matches(this) -> sub.ghost?.firstOrNull()
      buildPredicate { midHealthSpec }.matches(this) -> sub.unhealthy?.firstOrNull()
      buildPredicate { highHealthSpec }.matches(this) -> sub.healthy?.firstOrNull()
      else -> null
    } ?: return null

    return getCacheDir(pet.id, stage.name, IMAGE_DIR, alias).absolutePath
  }

  private fun MyPet.getOneClickPath(): String? {
    val material = actionMaterial ?: return null
    val sub = material.oneClick ?: return null
    // Only midHealthSpec and highHealthSpec have one-click art; other states yield null.
    val alias = when {
      buildPredicate { midHealthSpec }.matches(this) -> sub.unhealthy?.firstOrNull()
      buildPredicate { highHealthSpec }.matches(this) -> sub.healthy?.firstOrNull()
      else -> null
    } ?: return null

    return getCacheDir(pet.id, stage.name, ONE_CLICK_DIR, alias).absolutePath
  }
}

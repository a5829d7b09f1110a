/*
 * Copies a video file into the shared Movies collection. saveVideo uses a MediaStore insert on
 * Android 10 and later, where RELATIVE_PATH exists. On older versions it copies the file directly
 * and then runs a media scan. Failures are printed rather than thrown, so callers never learn the
 * outcome.
 */
package app.ui

import android.Manifest
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.ContextCompat
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object VideoSaver {

    fun saveVideo(context: Context, videoFile: File) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            insertVideoToMediaStore(context, videoFile)
        } else {
            copyToMovies(context, videoFile)
        }
    }

    fun copyToMovies(context: Context, videoFile: File) {
        // Without the write permission the copy is skipped silently, and nothing tells the caller.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            return
        }
        val moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
        if (!moviesDir.exists()) moviesDir.mkdirs()
        val dest = File(moviesDir, videoFile.name)
        try {
            // overwrite replaces any existing file of the same name in Movies.
            videoFile.copyTo(dest, overwrite = true)
            // The scan registers the copied file with the media database so that media queries can
            // find it.
            MediaScannerConnection.scanFile(context, arrayOf(dest.absolutePath), arrayOf("video/mp4"), null)
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    fun insertVideoToMediaStore(context: Context, videoFile: File) {
        val resolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.name)
            put(MediaStore.Video.Media.MIME_TYPE, "video/mp4")
            put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
        }
        val itemUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues)
        try {
            // If insert returned null, !! throws inside the try. The catch then finds no row to
            // delete.
            resolver.openOutputStream(itemUri!!).use { os ->
                FileInputStream(videoFile).use { input ->
                    val buffer = ByteArray(1024)
                    // Copies in 1024-byte chunks until read returns -1 at the end of the file.
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        os?.write(buffer, 0, read)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Removes the partly written row so a failed copy leaves no broken entry in the
            // collection.
            itemUri?.let { resolver.delete(it, null, null) }
        }
    }
}

package app.media.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object MediaStoreSaver {

    /**
     * Inserta un archivo de video en MediaStore compatible con Android.
     *
     * @param context Contexto de Android
     * @param video Archivo de video a guardar
     * @param title Nombre con el que se guardará (por defecto derivado del archivo)
     * @param mimeType Tipo MIME del video (por defecto video/mp4)
     * @return Resultado según API: Int (filas actualizadas) o null para Android 10+, Unit para versiones anteriores
     *
     * @JvmOverloads genera las sobrecargas:
     * - insertVideoIntoMediaStore(context, video)
     * - insertVideoIntoMediaStore(context, video, title)
     * - insertVideoIntoMediaStore(context, video, title, mimeType)
     */
    @JvmStatic
    @JvmOverloads
    fun insertVideoIntoMediaStore(
        context: Context,
        video: File,
        title: String = video.nameWithoutExtension,
        mimeType: String = "video/mp4"
    ): Any? {
        val resolver = context.contentResolver

        // RELATIVE_PATH and IS_PENDING exist only from API 29. Older versions register the file
        // path through DATA instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Android 10+ (API 29+)
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.DISPLAY_NAME, title)
                put(MediaStore.Video.Media.MIME_TYPE, mimeType)
                put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES)
                // A pending item stays hidden from other apps until the flag is cleared below,
                // after the bytes are written.
                put(MediaStore.Video.Media.IS_PENDING, 1)
            }

            val collection = MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
            // If the insert fails, null is returned and nothing is written.
            val itemUri = resolver.insert(collection, values) ?: return null

            val pfd = resolver.openFileDescriptor(itemUri, "w")
            // If no descriptor is returned, nothing is copied, but the pending flag is still
            // cleared.
            pfd?.use { descriptor ->
                descriptor.fileDescriptor?.let { fd ->
                    FileOutputStream(fd).use { output ->
                        FileInputStream(video).use { input ->
                            input.copyTo(output)
                        }
                    }
                }
            }

            values.clear()
            values.put(MediaStore.Video.Media.IS_PENDING, 0)
            // Returns the number of rows updated.
            return resolver.update(itemUri, values, null, null)

        } else {
            // Android 9 o inferior
            val values = ContentValues().apply {
                put(MediaStore.Video.Media.TITLE, title)
                put(MediaStore.Video.Media.MIME_TYPE, mimeType)
                // The entry points at the file where it is. Nothing is copied, so moving or
                // deleting the file leaves the entry dangling.
                put(MediaStore.Video.Media.DATA, video.absolutePath)
            }

            val uri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
            // The broadcast is sent even when insert returned a null uri.
            context.sendBroadcast(
                android.content.Intent(
                    android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri
                )
            )

            // Unit lets both branches share the Any? return type.
            return Unit
        }
    }
}

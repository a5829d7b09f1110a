/*
 * Resolves a content or file Uri to a filesystem path, and copies a Uri's bytes into a file inside
 * a given folder. getFilePath sends document Uris to a MediaStore or Downloads lookup based on the
 * provider authority, and otherwise decides by scheme; each lookup ends in getDataColumn.
 * copyUriToFile takes the file name from the provider, refuses names that escape the folder, and
 * streams the bytes with throttled progress.
 */
package app.util2

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import app.log.LogUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Returns the DATA value of the first row, or null when the query gives no cursor, no rows, no
 * such column or a null value.
 */
private fun Context.getDataColumn(uri: Uri, selection: String?, selectionArgs: Array<String>?): String? {
    val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
    contentResolver.query(uri, projection, selection, selectionArgs, null)?.use {
        if (it.moveToFirst()) {
            val columnIndex = it.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            if (columnIndex >= 0 && !it.isNull(columnIndex)) return it.getString(columnIndex)
        }
        return null
    }
    return null
}

/** @param context The context. */
fun Uri.getFilePath(context: Context): String? {
    // DocumentProvider
    if (isDocumentUri(context)) {
        when {
            isExternalStorageDocument() -> {
                // The volume comes before the colon, as in "primary:DCIM/a.jpg"; only the primary
                // volume maps to a path, and any other volume ends in null.
                val split = documentId.split(":").toTypedArray()
                if ("primary".equals(split[0], true)) return "${Environment.getExternalStorageDirectory()}/${split[1]}"
            }
            isDownloadsDocument() -> {
                val uri2 = Uri.parse("content://downloads/public_downloads")
                // The document id must be numeric here, otherwise toLong throws
                // NumberFormatException.
                val uri1 = ContentUris.withAppendedId(uri2, documentId.toLong())
                return context.getDataColumn(uri1, null, null)
            }
            isMediaDocument() -> {
                val split = documentId.split(":").toTypedArray()
                // The part before the colon picks the collection and the part after it is the row
                // id, so "image:42" queries Images with _id=42.
                val uri1 = when (split[0]) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    "document" -> MediaStore.Files.getContentUri("external")
                    else -> null
                }
                if (uri1 != null) return context.getDataColumn(uri1, "_id=?", arrayOf(split[1]))
            }
        }
    } // MediaStore
    else if ("content".equals(scheme, true)) return context.getDataColumn(this, null, null)
    else if ("file".equals(scheme, true)) return path
    // Reached for document Uris that no branch resolved and for schemes other than content and
    // file.
    return null
}

fun Uri.isDocumentUri(context: Context): Boolean = DocumentsContract.isDocumentUri(context, this)

fun Uri.isExternalStorageDocument(): Boolean = "com.android.externalstorage.documents" == authority
fun Uri.isDownloadsDocument(): Boolean = "com.android.providers.downloads.documents" == authority
fun Uri.isMediaDocument(): Boolean = "com.android.providers.media.documents" == authority

val Uri.documentId: String
    get() = DocumentsContract.getDocumentId(this)

private fun File.isWithinFolder(folder: File): Boolean {
    // Canonical paths resolve ".." and links, and the added separator stops /data/app2 from
    // counting as inside /data/app.
    val basePath = folder.canonicalPath
    val path = canonicalPath
    if (path == basePath) return true
    val prefix = if (basePath.endsWith(File.separator)) basePath else basePath + File.separator
    return path.startsWith(prefix)
}

//=====================================================================================================================

fun Uri.copyUriToFile(
    context: Context, folder: File,
    onProgress: ((file: File, copiedBytes: Long, totalBytes: Long) -> Unit)? = null
): File? {
    // The provider's display name replaces this fallback when it is present.
    var filename: String = lastPathSegment ?: ""
    val contentResolver = context.contentResolver
    var totalBytes = 0L

    contentResolver.query(this, null, null, null, null, null)?.use { cursor ->
        if (cursor.moveToFirst()) {
            var columnIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) filename = cursor.getString(columnIndex)

            columnIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            if (columnIndex >= 0 && !cursor.isNull(columnIndex))
                totalBytes = cursor.getLong(columnIndex)
        }
    }

    LogUtils.logDebug("Get $this's filename: $filename")
    val file = File(folder, filename)
    // A display name such as "../x" would otherwise write outside folder.
    if (!file.isWithinFolder(folder)) {
        LogUtils.logDebug("Filename $filename of $this resolves outside $folder")
        return null
    }

    contentResolver.openInputStream(this)?.use { input ->
        FileOutputStream(file).use { output ->
            if (totalBytes != 0L) {
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var copiedBytes = 0L
                var read = input.read(buffer)
                var lastLog = 0L
                var lastProgress = 0L
                while (read >= 0) {
                    output.write(buffer, 0, read)
                    copiedBytes += read

                    val now = System.currentTimeMillis()
                    // lastLog and lastProgress start at 0, so the first chunk is both logged and
                    // reported; after that, logging happens at most once a second and progress at
                    // most every 50 ms.
                    if (now - lastLog >= 1000) {
                        LogUtils.logDebug("Bytes copied $copiedBytes/$totalBytes")
                        lastLog = now
                    }
                    if (now - lastProgress >= 50) {
                        onProgress?.invoke(file, copiedBytes, totalBytes)
                        lastProgress = now
                    }
                    read = input.read(buffer)
                }
                // Reports the final count, which the throttling may have skipped.
                onProgress?.invoke(file, copiedBytes, totalBytes)
            } else {
                onProgress?.invoke(file, -1, 100)
                input.copyTo(output)
            }
        }

        LogUtils.logDebug("Copied $this to $file")
    }

    // If the input stream could not be opened, the result depends on whether a file already
    // existed at that path.
    return if (file.exists() && file.isFile) file else null
}

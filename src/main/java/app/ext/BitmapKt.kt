/*
 * Saves bitmaps as PNG to a file, to the shared gallery, or to a cache file exposed for sharing.
 * Saving to the gallery inserts a MediaStore row that points at DCIM, writes the PNG through the
 * returned Uri, and then asks the media scanner to scan the newest image row. Sharing first writes
 * a fixed cache file, wraps it in a FileProvider Uri under the package's fileProvider authority,
 * and launches a chooser. getDataColumn reads the DATA path column both for the scanner and for
 * date logging.
 */
package app.ext

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import app.log.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

private fun buildContentValues(block: ContentValues.() -> Unit): ContentValues {
    return ContentValues().apply { block() }
}

private fun writeBitmapToUri(context: Context, uri: Uri, bitmap: Bitmap) {
    // The stream is opened in "rw" mode, and a null stream means nothing is written and no error
    // is raised. PNG is lossless, so the quality value 100 has no effect on the output.
    context.contentResolver.openOutputStream(uri, "rw")?.use {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
    }
}

private fun getDcimPath(fileName: String): String {
    val dcimDirectory =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath
    // The result is the absolute public DCIM directory, a separator, and the given name, for
    // example "<DCIM dir>/<millis>.png".
    return dcimDirectory + File.separator + fileName
}

private fun insertImageUri(context: Context): Uri? {
    return buildContentValues {
        fillImageValues(this)
    }.let {
        // Returns null when the resolver cannot create the row, and saveBitmapToGallery passes
        // that null on as its failure result.
        context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it)
    }
}

private fun fillImageValues(contentValues: ContentValues) {
    contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, "${System.currentTimeMillis()}.png")
    contentValues.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
    // DATE_ADDED is stored in seconds, hence the division of the millisecond clock by 1000.
    contentValues.put(MediaStore.Images.Media.DATE_ADDED, System.currentTimeMillis() / 1000)
    putStoragePath(contentValues)
}

fun logImageDates(context: Context) {
    val projection = arrayOf(MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.DATA)
    context.contentResolver.query(
        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
        projection,
        null,
        null,
        null
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            // Writes one verbose line per image row, pairing the DATE_ADDED value in seconds (or
            // null) with the DATA path (or null).
            do {
                val dataColumn = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATE_ADDED)
                val path = if (cursor.isNull(dataColumn)) null else cursor.getLong(dataColumn)
                val savePath = getDataColumn(cursor)
                LogUtils.logVerboseWithTag("INAN_CONTRIBUTION", "$path-$savePath")
            } while (cursor.moveToNext())
        }
    }
}

private fun putStoragePath(values: ContentValues) {
    // From Android 10 (Q) only a relative DCIM path is given and the provider places the file.
    // Before that, an absolute DCIM path with its own millisecond-based name is stored in DATA.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM)
    } else {
        values.put(MediaStore.MediaColumns.DATA, getDcimPath("${System.currentTimeMillis()}.png"))
    }
}
/**
 * 将bitmap存为file
 * @receiver 需要保存的Bitmap
 * @param[file] 保存的文件
 * @param[fileType] 文件类型png/jpeg等
 * @param[quality] 压缩质量 0-100
 * */
fun Bitmap.saveBitmapToFile(
    file: File,
    fileType: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100
): Boolean {
    try {
        file.apply {
            // An existing regular file is deleted and recreated so the new image replaces it
            // completely. A directory at this path is left in place, and opening the stream then
            // fails with an IOException, which makes the method return false.
            if (exists() && isFile) {
                delete()
            }
            // The result of mkdirs is not checked. A parent that still does not exist makes
            // createNewFile throw IOException, which is caught below.
            parentFile?.mkdirs()
            createNewFile()
            FileOutputStream(file).use { bos ->
                this@saveBitmapToFile.compress(fileType, quality, bos)
                bos.flush()
            }
        }

        // Success means only that no IOException occurred; the Boolean returned by compress is not
        // consulted.
        return true
    } catch (e: IOException) {
        LogUtils.logErrorWithTag("_TL_", "save $this to $file failed", e)
    }
    return false
}

fun Bitmap.getShareBitmapUri(context: Context): Uri? {

    // The same cache file name is used every time, so each share overwrites the previous bitmap.
    val shareFile = File(context.cacheDir, "SystemShareBitmap.png")
    // The authority must match a FileProvider declared as <packageName>.fileProvider that covers
    // the cache directory; otherwise getUriForFile throws IllegalArgumentException.
    return if (saveBitmapToFile(shareFile)) FileProvider.getUriForFile(
        context,
        "${context.packageName}.fileProvider",
        shareFile
    ) else null
}

fun Bitmap.saveBitmapToGallery(context: Context): Uri? {
    val uri = insertImageUri(context)
    if (uri != null) {
        writeBitmapToUri(context, uri, this)
        // The scan is asynchronous, and its result only reaches the verbose log.
        scanLatestImage(context)
    }
    // Returns the inserted Uri even when no output stream could be opened for it; the result is
    // null only when the insert itself failed.
    return uri
}

private fun scanFiles(context: Context, paths: Array<String?>) {
    MediaScannerConnection.scanFile(context, paths, null) { path, uri ->
        logScanResult(path, uri)
    }
}

private fun logScanResult(path: String?, uri: Uri?) {
    LogUtils.logVerboseWithTag("INAN_DEBUG", "scanFile: path=${path}, uri=${uri}")
}

fun scanLatestImage(context: Context) {
    val imageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
    val projection = arrayOf(MediaStore.Images.Media.DATA)
    // Rows are sorted newest first by _ID, so the row scanned is the most recently inserted one.
    context.contentResolver.query(
        imageUri,
        projection,
        null,
        null,
        "${MediaStore.Images.Media._ID} DESC"
    )?.use { cursor ->
        if (cursor.moveToFirst()) {
            scanFiles(context, arrayOf(getDataColumn(cursor)))
        }
    }
}

/**
 * 分享bitmap
 * */
fun Bitmap.shareBitmap(context: Context): Boolean {
    // Returns false when the cache file could not be written. Otherwise it starts the chooser and
    // returns true.
    val contentUri = getShareBitmapUri(context) ?: return false

    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_STREAM, contentUri)
    // NEW_TASK allows the chooser to be started from a context that is not an Activity.
    shareIntent.flags =
        (Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
    shareIntent.type = "image/*"
    val chooser = Intent.createChooser(shareIntent, "Here is the title of Select box")
    context.startActivity(chooser)
    return true
}

private fun getDataColumn(cursor: Cursor): String? {
    // Returns null both for a NULL value and when the cursor has no DATA column, in which case
    // getColumnIndexOrThrow throws IllegalArgumentException.
    return try {
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
        if (cursor.isNull(columnIndex)) {
            null
        } else {
            cursor.getString(columnIndex)
        }
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
        null
    }
}

/*
 * Copies the bytes behind a content Uri into a new file with a random UUID name in the app cache
 * directory, and returns that file.
 */
package app.ext

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

fun Uri.copyUriToCache(context: Context): File? { // 拷贝到缓存中的文件
    val cacheFile = File(context.cacheDir, UUID.randomUUID().toString())
    val inputStream = context.contentResolver.openInputStream(this)
    inputStream.use { input ->
        FileOutputStream(cacheFile).use { output ->
            input?.copyTo(output)
        }
    }
    // If the resolver gives no stream, FileOutputStream has still created the file, so an empty
    // file passes this check.
    return if (cacheFile.exists() && cacheFile.isFile) {
        cacheFile
    } else {
        null
    }
}

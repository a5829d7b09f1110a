/*
 * Writes a bitmap into a file, first deleting a regular file already at that path; an IOException
 * is logged and turns into false.
 */
package app.util2

import android.graphics.Bitmap
import app.log.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/**
 * 保存到文件，IO 失败时返回 false
 */
fun Bitmap.saveBitmap(
    file: File,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100
): Boolean = try {
    // A directory at this path is not deleted, so opening the stream fails and the function
    // returns false.
    if (file.exists() && file.isFile) file.delete() // 删除已存在的文件
    file.createNewFile()
    FileOutputStream(file).use { compress(format, quality, it) }
    true
} catch (e: IOException) {
    LogUtils.logErrorWithTag("save $this to $file failed", e)
    false
}

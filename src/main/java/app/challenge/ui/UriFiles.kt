/*
 * Copies the content behind a URI into a new file in a directory, the app's files directory by
 * default, and returns that file's absolute path. Missing directories are created, and if the
 * source cannot be opened the empty file is deleted before the error is thrown.
 */
package app.challenge.ui

import android.content.Context
import android.net.Uri
import app.crypto.Md5Hasher
import java.io.File
import java.io.FileNotFoundException
import java.io.InputStream

internal fun Uri.copyToDirectory(
    context: Context,
    dir: String = context.filesDir.absolutePath
): String {
    val directory = File(dir)
    if (!directory.exists() || !directory.isDirectory) {
        directory.mkdirs()
    }
    val currentTime = System.currentTimeMillis()
    // Adding the time to the hash gives each copy of one URI its own file name.
    val md5 = Md5Hasher.md5Hex("$this+$currentTime")
    val file = File(directory, md5)
    if (file.exists() && file.isFile) {
        file.delete()
    }
    file.createNewFile()
    // An unreadable source removes the created file and throws
    val stream: InputStream? = try {
        context.contentResolver.openInputStream(this)
    } catch (e: FileNotFoundException) {
        file.delete()
        throw e
    }
    // A null stream is treated the same way as a missing source.
    if (stream == null) {
        file.delete()
        throw FileNotFoundException("Unable to open $this")
    }
    stream?.use { input ->
        file.outputStream().use { output ->
            input.copyTo(output)
        }
    }
    return file.absolutePath
}

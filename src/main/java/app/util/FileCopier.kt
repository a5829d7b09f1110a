/*
 * Copies files through the image loader, or streams an input into a new destination file.
 */
package app.util

import app.imageload.ImageLoadUtil
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileCopier {

    fun copyFile(moveFile: File, file: File) = ImageLoadUtil.copyFile(moveFile, file)

    fun copyStream(moveFile: FileInputStream, file: File) {
        // An existing destination is kept as is, and the input stream is not read.
        if (file.exists()) return
        file.parentFile?.mkdirs()

        moveFile.use { input -> FileOutputStream(file).use { input.copyTo(it, 1024) } }
    }
}

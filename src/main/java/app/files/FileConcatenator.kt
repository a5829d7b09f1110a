/*
 * Appends the bytes of each named file to the end of the output file, in argument order, through a
 * 10 KiB buffer, and keeps any existing output content.
 */
package app.files

import java.io.BufferedInputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException

object FileConcatenator {
     @JvmStatic
     @Throws(IOException::class)
     fun concat(output: File, vararg paths: String) {
        val buffer = ByteArray(10 * 1024)
        val files = paths.map { File(it) }
        for (file in files) {
            BufferedInputStream(FileInputStream(file), 8 * 1024).use {
                while (true) {
                    val read = it.read(buffer)
                    if (read <= 0) break
                    // Only the first `read` bytes are valid, because an earlier read may have left
                    // stale data past that index.
                    output.appendBytes(buffer.sliceArray(0 until read))
                }
            }
        }
    }
}

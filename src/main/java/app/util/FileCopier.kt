package app.util

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

object FileCopier {

    fun copyFile(moveFile: File, file: File) {
        // An existing target is left untouched, so an older copy is never overwritten.
        if (file.exists()) return
        file.parentFile?.mkdirs()

        val `in` = FileInputStream(moveFile)
        try {
            val out = FileOutputStream(file)
            try {
                val bytes = ByteArray(1024)
                var len: Int
                while (`in`.read(bytes).also { len = it } != -1) {
                    out.write(bytes, 0, len)
                }
                out.flush()
            } finally {
                out.close()
            }
        } finally {
            `in`.close()
        }
    }

    /**
     * Once copied, the caller's stream is closed here. If the target already exists, it is left
     * open.
     */
    fun copyStream(moveFile: FileInputStream, file: File) {
        if (file.exists()) return
        file.parentFile?.mkdirs()

        try {
            val out = FileOutputStream(file)
            try {
                val bytes = ByteArray(1024)
                var len: Int
                while (moveFile.read(bytes).also { len = it } != -1) {
                    out.write(bytes, 0, len)
                }
                out.flush()
            } finally {
                out.close()
            }
        } finally {
            moveFile.close()
        }
    }
}

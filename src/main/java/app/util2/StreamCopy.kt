/*
 * Copies a stream to out in bufferSize chunks and calls onCopy with the running total and the
 * chunk size; it then flushes and closes out, but not the input.
 */
package app.util2

import java.io.InputStream
import java.io.OutputStream

/** 拷贝文件复制，监听进度 */
fun InputStream.copyStreamWithProgress(
    out: OutputStream,
    bufferSize: Int = DEFAULT_BUFFER_SIZE,
    onCopy: (total: Long, read: Int) -> Unit
): Long {
    val buffer = ByteArray(bufferSize)
    var read = read(buffer)
    var total = 0L
    while (read >= 0) {
        out.write(buffer, 0, read)
        total += read
        onCopy(total, read)
        read = read(buffer)
    }
    out.flush()
    out.close()
    return total
}

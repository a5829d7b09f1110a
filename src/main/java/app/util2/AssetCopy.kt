/*
 * Copies an asset into a file through its file descriptor, reporting whole-number percentages
 * through onCopy as bytes are written; nested use blocks close the descriptor and both streams.
 */
package app.util2

import android.content.res.AssetManager
import java.io.File
import java.io.IOException

/**
 * 拷贝文件
 */
//=====================================================================================================================
/**
 * from filepath into target
 * @param onCopy receives the copied percentage
 */
fun AssetManager.copyAsset(filepath: String, target: File, onCopy: (percentage: Int) -> Unit) {
    openFd(filepath).use { afd ->
        val total = afd.length
        // A negative length means the descriptor cannot give the size, so no percentage could be
        // computed.
        if (total < 0) throw IOException("Unknown file length from descriptor by $filepath!")
        target.outputStream().use { out ->
            @Suppress("BlockingMethodInNonBlockingContext")
            afd.createInputStream().use { ins ->
                var copied = 0L
                var lastPercentage = 0
                val buffer = ByteArray(8192)
                var len = ins.read(buffer)
                while (len >= 0) {
                    out.write(buffer, 0, len)
                    copied += len
                    // For example, 8192 of 16384 bytes gives 50; onCopy runs only when this value
                    // changes, so 0 is never reported.
                    val percentage = (copied * 100f / total).toInt()
                    if (lastPercentage != percentage) {
                        onCopy(percentage)
                        lastPercentage = percentage
                    }
                    len = ins.read(buffer)
                }
            }
        }
    }
}
//=====================================================================================================================

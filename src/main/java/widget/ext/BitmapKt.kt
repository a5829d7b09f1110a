/*
 * Serializes a Bitmap by compressing it with the given format and quality, either to a Base64
 * string in memory or to a file at a path.
 */
package widget.ext

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.util.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmap to base64 string
 */
fun Bitmap.toBase64(quality: Int = 100, format: CompressFormat = CompressFormat.PNG): String {
    val baos = ByteArrayOutputStream()
    compress(format, quality, baos)
    val bytes = baos.toByteArray()
    // Base64.DEFAULT inserts line breaks into long output, so the returned string contains
    // newlines.
    val result =  Base64.encode(bytes, Base64.DEFAULT)
    return String(result)
}

/**
 * Save to file target specify location
 */
fun Bitmap.saveToFile(path: String, format: CompressFormat = CompressFormat.PNG, quality: Int = 100) {
    val file = File(path)
    val fos = FileOutputStream(file)
    try {
        compress(format, quality, fos)
        fos.flush()
    } finally {
        // Closing in finally releases the file even when compress or flush throws.
        fos.close()
    }
}

/*
 * Computes MD5 digests of a file's contents or of a string's UTF-8 bytes as lowercase hex. A
 * digest is 32 hex characters, and unless full is true only the first 16 are returned, which cover
 * the first 8 digest bytes.
 */
package crypto

import java.io.File
import java.io.FileInputStream
import java.security.MessageDigest

object Md5Hash {

    fun hashFile(file: File, full: Boolean = false): String {

        val md5 = MessageDigest.getInstance("MD5")

        val input = FileInputStream(file)
        val bb = ByteArray(1024)

        input.use {
            while (true) {
                val b = input.read(bb)
                if (b == -1) {
                    break
                }
                // read may fill fewer than 1024 bytes, so only the b bytes it returned are hashed.
                md5.update(bb, 0, b)
            }
        }

        val dig = md5.digest()
        val res = dig.joinToString("") { "%02x".format(it) }

        return if (full) res else res.substring(0, 16)
    }

    fun hashText(text: String, full: Boolean = false): String {

        val md5 = MessageDigest.getInstance("MD5")
        val dig = md5.digest(text.toByteArray())

        val res = dig.joinToString("") { "%02x".format(it) }

        return if (full) res else res.substring(0, 16)
    }
}

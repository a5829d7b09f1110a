/*
 * Returns the lowercase hex MD5 digest of a string's UTF-8 bytes, always 32 characters.
 */
package app.crypto

import java.security.MessageDigest

object Md5Hasher {
    fun md5Hex(text: String): String {
        val digest = MessageDigest.getInstance("MD5").digest(text.toByteArray())
        val stringBuilder = StringBuilder()
        for (it in digest) {
            // OR-ing with 0x100 forces three hex digits, so substring keeps two with the leading
            // zero: byte 0x0A gives "10a", then "0a".
            stringBuilder.append(
                Integer.toHexString(it.toInt() and 0xFF or 0x100).substring(1, 3)
            )
        }
        return stringBuilder.toString()
    }
}

/*
 * Encrypts and decrypts with AES in CBC mode with PKCS7 padding, taking the key and an optional IV
 * as the bytes of strings. The text methods only add Base64 around the byte methods: encryptText
 * encodes the ciphertext, and decryptText decodes before decrypting. When no IV string is passed,
 * encryption puts the IV the cipher chose in front of the ciphertext, and decryption reads it back
 * from there. Both sides must therefore agree on whether an IV string is used.
 */
package app.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {
    /**
     * @param flag Base64.NO_WRAP = 2
     */
    fun decryptText(text: String, password: String, iv: String? = null, flag: Int = Base64.NO_WRAP): String {
        // The decrypted bytes become a String using Kotlin's default UTF-8 charset, matching how
        // encryptText turns text into bytes.
        return String(decryptBytes(Base64.decode(text, flag), password, iv))
    }

    fun decryptBytes(bytes: ByteArray, key: String, iv: String? = null): ByteArray {
        val keyBytes = key.toByteArray()
        // AES accepts only 16, 24 or 32 key bytes, so any other key length makes cipher.init
        // throw.
        val keySpec = SecretKeySpec(keyBytes, "AES")

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        if (iv == null) {
            val ivLen = cipher.blockSize
            // The first blockSize bytes (16 for AES) are the IV and the rest is ciphertext; a
            // 48-byte input gives a 16-byte IV and 32 bytes to decrypt.
            cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(bytes, 0, ivLen))
            return cipher.doFinal(bytes, ivLen, bytes.size - ivLen)
        } else {
            val ivBytes = iv.toByteArray()
            // The IV string must encode to exactly 16 bytes, or cipher.init throws.
            val ivSpec = IvParameterSpec(ivBytes)
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
        }

        return cipher.doFinal(bytes)
    }

    /**
     * @param flag Base64.NO_WRAP = 2
     */
    fun encryptText(text: String, password: String, iv: String? = null, flag: Int = Base64.NO_WRAP): String {
        return String(Base64.encode(encryptBytes(text.toByteArray(), password, iv), flag))
    }

    fun encryptBytes(bytes: ByteArray, key: String, iv: String? = null): ByteArray {
        val keyBytes = key.toByteArray()
        val keySpec = SecretKeySpec(keyBytes, "AES")

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        if (iv == null) {
            // With a null iv the cipher picks its own IV, which is written ahead of the output.
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            // The cipher.iv getter is read after init, so it holds the chosen IV; a 5-byte
            // plaintext pads to 16 bytes, giving 32 bytes in all.
            return cipher.iv + cipher.doFinal(bytes)
        } else {
            val ivBytes = iv.toByteArray()
            val ivSpec = IvParameterSpec(ivBytes)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec)
        }

        return cipher.doFinal(bytes)
    }
}

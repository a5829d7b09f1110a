/*
 * Encrypts and decrypts strings with AES-CBC and PKCS7 padding, using the UTF-8 bytes of password
 * as the raw key and those of vector as the 16-byte IV. encrypt Base64-encodes the ciphertext
 * without line breaks and decrypt undoes that, so a round trip needs the same password and vector.
 */
package crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object AesCipher {

    @JvmStatic
    fun decrypt(
        text: String,
        password: String,
        vector: String
    ): String {

        val enc = Base64.decode(text, Base64.NO_WRAP)

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

        val spec = if (vector == null) SecretKeySpec(password.toByteArray(), "AES")
            else SecretKeySpec(password.toByteArray(), "AES")

        if (vector == null) {
            cipher.init(Cipher.DECRYPT_MODE, spec)
        } else {
            cipher.init(Cipher.DECRYPT_MODE, spec,
                IvParameterSpec(vector.toByteArray()))
        }

        val dec = cipher.doFinal(enc)

        return String(dec)
    }

    @JvmStatic
    fun encrypt(
        text: String,
            password: String,
            vector: String
    ): String {

        var dec = text.toByteArray()

        val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
        // The key bytes must number 16, 24 or 32, so a 16-character ASCII password gives AES-128,
        // while other lengths make init throw.
        val key    = SecretKeySpec(password.toByteArray(), "AES")

        if ( vector == null) {
            cipher.init(Cipher.ENCRYPT_MODE, key)
        } else {
            cipher.init(Cipher.ENCRYPT_MODE, key,
                IvParameterSpec(vector.toByteArray()))
        }

        dec = cipher.doFinal(dec)
        val enc = Base64.encode(dec, Base64.NO_WRAP)

        return String(enc)
    }
}

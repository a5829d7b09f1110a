/*
 * Produces uppercase hex MD5, SHA-1, SHA-256 and SHA-512 digests of strings, and an MD5 digest of
 * a file's contents. Byte input flows through digest2 and then toHexString, while files are
 * streamed through a DigestInputStream. Null or empty input, an unknown algorithm and an I/O error
 * all end as "", because each step passes null on.
 */
package widget.ext

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.DigestInputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/*
 * IO Stream's utils
 */

val HEX_DIGITS = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F')

private fun ByteArray?.toHexString(): String {
	if (this == null) return ""
	val len = size
	if (len <= 0) return ""
	val ret = CharArray(len shl 1)
	var j = 0
	for (i in indices) {
		// Each byte becomes two chars, high nibble first: 0x3C gives '3' then 'C'. The and 0x0f
		// drops sign-extended bits, so byte -1 gives "FF".
		ret[j++] = HEX_DIGITS[this[i].toInt() shr 4 and 0x0f]
		ret[j++] = HEX_DIGITS[this[i].toInt() and 0x0f]
	}
	return String(ret)
}

private fun ByteArray?.digest2(algorithm: String): ByteArray? {
	// An empty array returns null, so the hash of an empty string is reported as "".
	if (this == null || this.isEmpty()) return null
	try {
		val md = MessageDigest.getInstance(algorithm)
		md.update(this)
		return md.digest()
	} catch (e: NoSuchAlgorithmException) {
		e.printStackTrace()
	}
	return null
}

private fun md5(data: ByteArray?) = data.digest2("MD5")

private fun File?.md5File(): ByteArray? {
	if (this == null) return null
	var fileInputStream: FileInputStream? = null
	try {
		fileInputStream = FileInputStream(this)
		val messageDigest = MessageDigest.getInstance("MD5")
		val digestInputStream = DigestInputStream(fileInputStream, messageDigest)
		val buffer = ByteArray(256 * 1024)
		while (digestInputStream.read(buffer) > 0);
		return digestInputStream.messageDigest.digest()
	} catch (e: NoSuchAlgorithmException) {
		e.printStackTrace()
	} catch (e: IOException) {
		e.printStackTrace()
	} finally {
		try {
			fileInputStream?.close()
		} catch (e: IOException) {
			e.printStackTrace()
		}
	}
	return null
}

private fun ByteArray?.md5Hex() = md5(this).toHexString()

fun File?.md5HexFile() = md5File().toHexString()

fun String?.md5HexString(): String {
	if (this == null || isEmpty()) return ""
	return this.toByteArray().md5Hex()
}

private fun sha1(data: ByteArray?) = data.digest2("SHA-1")

private fun sha256(data: ByteArray?) = data.digest2("SHA-256")

private fun sha512(data: ByteArray?) = data.digest2("SHA-512")

fun String.sha1HexString() = sha1(toByteArray()).toHexString()

fun String.sha256HexString() = sha256(toByteArray()).toHexString()

fun String.sha512HexString() = sha512(toByteArray()).toHexString()

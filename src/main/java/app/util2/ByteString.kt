/*
 * Maps each signed byte to one char, so 0x41 gives 'A'.
 */
package app.util2

fun ByteArray.bytesToString(): String = String(map { it.toInt().toChar() }.toCharArray())

/*
 * Left-pads an integer's text with zeros. Longer text is returned unchanged, for example 7 with
 * length 3 gives "007".
 */
package app.ui.ext2

fun Int.padWithZeros(length: Int): String {
    val s = this.toString()
    return if (s.length >= length) s else StringBuilder().apply {
        repeat(length - s.length) { append('0') }
        append(s)
    }.toString()
}

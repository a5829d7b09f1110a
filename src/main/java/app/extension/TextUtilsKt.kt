/*
 * String helpers for phone number checks and truncation that accepts null.
 */
package app.extension

import kotlin.jvm.JvmOverloads

fun String?.isValidPhoneNumber(): Boolean =
    (this?.trim() ?: "").matches(Regex("^1[3-9]\\d{9}$"))

@JvmOverloads
fun String?.truncate(length: Int) = this.truncateWithSymbol(length)

@JvmOverloads
fun String?.truncateWithSymbol(length: Int, symbol: String = "...") = if (this == null || this.length <= length) {
    this
} else {
    this.substring(0, length) + symbol
}

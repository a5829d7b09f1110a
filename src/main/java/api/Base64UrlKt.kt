/*
 * toUrlSafe maps _ - . to + / =, and fromUrlSafe maps them back.
 */
package api

fun String.toUrlSafe() = replace("_", "+").replace("-", "/").replace(".", "=")
fun String.fromUrlSafe() = replace("+", "_").replace("/", "-").replace("=", ".")

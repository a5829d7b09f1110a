package app.content2

/**
 * Where [part] first stands in [text], or -1 when it does not (e.g. a number in a localized
 * title, to colour it).
 */
fun findTextIndex(text: String, part: String): Int = text.indexOf(part)

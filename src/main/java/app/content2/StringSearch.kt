package app.content2

/**
 * An empty pattern gives -1, and a longer pattern leaves 0..r empty.
 */
fun String.indexOf(pattern: String): Int {
    val r = length - pattern.length

    for (i in 0..r) {
        for (j in pattern.indices) {
            if (this[i + j] != pattern[j]) break
            if (j == pattern.lastIndex) return i
        }
    }

    return -1
}

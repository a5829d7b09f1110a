package app.content2

/**
 * An empty pattern gives -1, and a longer pattern leaves 0..lastStart empty.
 */
fun String.indexOf(pattern: String): Int {
    val lastStart = length - pattern.length

    for (i in 0..lastStart) {
        for (j in pattern.indices) {
            if (this[i + j] != pattern[j]) break
            if (j == pattern.lastIndex) return i
        }
    }

    return -1
}

/*
 * Runs a block and swallows any Exception. Errors still propagate.
 */
package app.util.extensions

inline fun runSafely(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        // failures are swallowed
    }
}

/**
 * A null result is ambiguous: the block may have failed or simply returned null.
 */
inline fun <T> runSafelyOrNull(block: () -> T): T? {
    return try {
        block()
    } catch (e: Exception) {
        null
    }
}

package app.coroutine

import java.util.concurrent.CancellationException

suspend fun suspendRunCatchingEntry(block: suspend () -> Any?): Result<Any?> = suspendRunCatching(block)

// Runs the block; cancellation is rethrown, any other exception is logged and returned as a failure
suspend fun <T> suspendRunCatching(block: suspend () -> T): Result<T> =
    try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        e.printStackTrace()
        Result.failure(e)
    }

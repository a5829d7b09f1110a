/*
 * Reads and builds Result values; Loading and Error both fall back to null or the default.
 */
package app.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

fun <T> Result<T>.getOrNull(): T? = if (this is Result.Success) value else null

fun <T> Result<T>.getOrDefault(defaultValue: T): T = if (this is Result.Success) value else defaultValue

/**
 * Emits Loading before the first value and wraps each upstream value in Success. An upstream
 * exception becomes one final Error, and then the flow completes.
 */
fun <T> Flow<T>.asResult(): Flow<Result<T>> =
    map<T, Result<T>> { Result.Success(it) }
        .onStart { emit(Result.Loading) }
        .catch { emit(Result.Error(it)) }

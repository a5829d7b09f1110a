/*
 * Wraps each flow value in a Result and unwraps it again later, rethrowing any stored failure
 * downstream.
 */
package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

inline fun <T> Flow<T>.packToResult(): Flow<Result<T>> {

    return map { value: T ->
        Result.success<T>(value)
    }.catch { error: Throwable ->
        emit(Result.failure<T>(error))
    }
}

inline fun <T> Flow<Result<T>>.unpackFromResult(): Flow<T> {

    return map { value: Result<T> ->
        value.getOrThrow()
    }
}

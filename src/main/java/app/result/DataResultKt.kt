package app.result

/**
 * [Build Internal][DataResult.Failure] the failure result.
 */
@PublishedApi
internal fun failure(value: Any?): Any = newFailure(value)

/**
 * [Build Internal][DataResult.Error] the error result.
 */
@PublishedApi
internal fun error(e: Throwable): Any = newError(e)

/**
 * Build [Error][DataResult.Error] based on [e].
 * @param e Throwable exception or error.
 * @return The error result.
 */
fun newError(e: Throwable): Any = DataResult.Error(e)

/**
 * Build [Failure][DataResult.Failure] based on [value].
 * @param value Custom value.
 * @return The failure result.
 */
fun <T> newFailure(value: T?): Any = DataResult.Failure(value)

/**
 * Perform an operation on a DataResult based on its state.
 *
 * @param onSuccess A function to handle the successful state of a DataResult. It is invoked when
 * the DataResult represents a success and receives the result data as a parameter.
 * @param onFailure A function to handle the failed state of a DataResult. It is invoked when
 * the DataResult represents a failure and receives the result data as a parameter.
 * @param onError A function to handle the error state of a DataResult. It is invoked when
 * the DataResult represents an error and receives the exception as a parameter.
 * @param onLoading A function to handle the loading state of a DataResult. It is invoked when
 * the DataResult represents a loading state and receives the [DataResult.Load] as a parameter.
 */
inline fun <T> DataResult<T>.fold(
    onSuccess: (T) -> Unit = {},
    onFailure: (T) -> Unit = {},
    onError: (Throwable?) -> Unit = {},
    onLoading: (DataResult.Load) -> Unit = {}
) {
    // A success result (stored as Failure) goes to onSuccess, and any other raw value goes to
    // onFailure. Each state matches only one branch, so the order only decides which check runs
    // first.
    when {
        isLoading -> onLoading(value as DataResult.Load)
        isSuccess -> onSuccess(getOrNull() as T)
        isError -> onError(exceptionOrNull())
        else -> onFailure(value as T)
    }
}

/**
 * Call the specified function with [DataResult.Error] value when DataResult is [DataResult.Error].
 */
inline fun <T> DataResult<T>.onFailure(action: (Throwable) -> Unit): DataResult<T> {
    // Runs only for Error results, since exceptionOrNull is null for every other state.
    exceptionOrNull()?.let { action(it) }
    return this
}

/**
 * Call the specified function with [DataResult.Failure] value when DataResult is [DataResult.Failure].
 */
inline fun <T> DataResult<T>.onSuccess(action: (T) -> Unit): DataResult<T> {
    // The cast to T is unchecked, so action may receive null when success(null) built the result.
    if (isSuccess) action(getOrNull() as T)
    return this
}

/**
 * Call the specified function when DataResult is [DataResult.Load].
 */
inline fun <T> DataResult<T>.onLoading(action: () -> Unit): DataResult<T> {
    if (isLoading) action()
    return this
}

/**
 * Call the specified function with the value of [DataResult] when DataResult is idle.
 */
inline fun <T> DataResult<T>.onIdle(action: (T) -> Unit): DataResult<T> {
    // Idle results hold the raw value passed to of(), cast to T without a check.
    if (isIdle) action(value as T)
    return this
}

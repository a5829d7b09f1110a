/*
 * Holds one untyped value whose runtime class gives the state: a Failure wrapper means success,
 * Error means error, Load means loading, and any other value, as stored by of, means idle. The
 * factories build these wrappers, and the checks and accessors test the class of the stored value.
 */
package app.result

import java.io.Serializable

class DataResult<out T>(
    @PublishedApi
    internal val value: Any?
) : Serializable {

    val isError inline get() = value is Error

    /**
     * Success values are stored wrapped in Failure, so this check looks for that wrapper.
     */
    val isSuccess inline get() = value is Failure<*>

    val isLoading inline get() = value is Load

    /**
     * Idle includes a raw null passed to of.
     */
    val isIdle inline get() = value !is Failure<*> && value !is Error && value !is Load

    fun exceptionOrNull(): Throwable? = when (value) {
        is Error -> value.exception
        else -> null
    }

    fun getOrNull(): T? = when (value) {
        is Failure<*> -> value.value as T
        else -> null
    }

    companion object {
        inline fun <T> of(value: T): DataResult<T> = DataResult(value)

        inline fun <T> success(value: T): DataResult<T> = DataResult(failure(value))

        inline fun <T> error(exception: Throwable): DataResult<T> = DataResult(app.result.error(exception))

        inline fun <T> loading(progress: Int? = -1): DataResult<T> = DataResult(Load(progress))
    }

    /**
     * Holds the exception of an errored result.
     */
    class Error(
        @JvmField
        val exception: Throwable
    ) : Serializable {
        override fun equals(other: Any?): Boolean {
            return other is Error && exception == other.exception
        }

        override fun hashCode(): Int {
            return exception.hashCode()
        }

        override fun toString(): String {
            return "Error($exception)"
        }
    }

    class Failure<out T>(
        @JvmField
        val value: T?
    ) : Serializable {
        override fun equals(other: Any?): Boolean {
            return other is Failure<*> && value == other.value
        }

        override fun hashCode(): Int {
            // A null value hashes to 0 through Kotlin's nullable hashCode extension.
            return value.hashCode()
        }

        override fun toString(): String {
            return "Failure($value)"
        }
    }

    class Load(
        var progress: Int? = -1
    ) : Serializable
}

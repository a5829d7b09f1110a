/*
 * The three states a loaded value can be in; Error and Loading carry Nothing, so they fit any
 * Result<T>.
 */
package app.common

sealed class Result<out R> {

    data class Success<out T>(val value: T) : Result<T>()

    data class Error(val error: Throwable) : Result<Nothing>()

    object Loading : Result<Nothing>()
}

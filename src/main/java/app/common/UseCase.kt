package app.common

import kotlinx.coroutines.CancellationException

/**
 * Runs [execute] and wraps its value, or the exception it throws, in a [Result].
 */
abstract class UseCase<in P, R> {

    suspend operator fun invoke(parameter: P): Result<R> {
        return try {
            Result.Success(execute(parameter))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    abstract suspend fun execute(parameter: P): R
}

/*
 * Runs a use case's work on an injected dispatcher and turns the outcome into a Result. A caller
 * that invokes the object gets Success or Error instead of a thrown Exception.
 */
package app.common

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Like [UseCase], but [execute] runs on the given dispatcher.
 */
abstract class CoroutineUseCase<in P, R>(
    private val coroutineDispatcher: CoroutineDispatcher
) {

    suspend operator fun invoke(parameter: P): Result<R> {
        return try {
            withContext(coroutineDispatcher) {
                Result.Success(execute(parameter))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    abstract suspend fun execute(parameter: P): R
}

package app.common

/**
 * Like [UseCase], but [execute] runs on the calling thread.
 */
abstract class SyncUseCase<in P, R> {

    operator fun invoke(parameter: P): Result<R> {
        return try {
            Result.Success(execute(parameter))
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    abstract fun execute(parameter: P): R
}

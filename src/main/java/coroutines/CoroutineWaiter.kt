/*
 * Wraps one Job so callers can check whether it is active, cancel it, wait for it to finish, or
 * compare two wrappers by Job identity.
 */
package coroutines

import kotlinx.coroutines.Job
import kotlin.jvm.JvmInline

@Suppress("NOTHING_TO_INLINE")
@JvmInline
value class CoroutineWaiter(
    val job: Job = Job()
) {
    val isActive: Boolean
        get() = job.isActive

    fun isSame(other: CoroutineWaiter): Boolean {
        return job === other.job
    }

    fun cancelJob() {
        job.cancel()
    }

    suspend inline fun awaitJob() {
        job.join()
    }
}

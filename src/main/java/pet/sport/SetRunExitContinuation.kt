/*
 * Accepts the run-exit result and ignores both success and failure.
 */
package pet.sport

class SetRunExitContinuation: R8Continuation<Result<Any?>> {
    override suspend fun runWith(result: Result<Any?>) {
        // 结果无需处理
    }
}

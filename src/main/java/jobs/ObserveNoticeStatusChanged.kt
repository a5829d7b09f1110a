/*
 * Runs the given suspending block once, at once, in the caller's coroutine.
 */
package jobs

suspend fun observeNoticeStatusChanged(block: suspend () -> Unit) {
    block.invoke()
}

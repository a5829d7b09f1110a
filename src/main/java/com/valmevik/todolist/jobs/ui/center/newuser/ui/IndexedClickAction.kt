/*
 * Binds a fixed index to a callback, giving a no-argument click handler that reports that index.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

internal class IndexedClickAction(
    private val onIndex: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        invokeWithIndex()
    }

    private fun invokeWithIndex() {
        onIndex(index)
    }
}

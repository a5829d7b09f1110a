/*
 * Private invocable that calls the wrapped action each time it is invoked.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

private class ForwardingAction(
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        invokeWrapped()
    }

    private fun invokeWrapped() {
        action()
    }
}

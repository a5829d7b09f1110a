/*
 * Click handler that runs the wrapped action only when enabled was true at construction.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

class ConditionalClickAction(
    private val enabled: Boolean,
    private val action: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            action()
        }
    }
}

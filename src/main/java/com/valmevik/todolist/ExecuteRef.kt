/*
 * Zero-argument callback that runs AppWidgetConfigActivity.onExecute on the held receiver.
 */
package com.valmevik.todolist

class ExecuteRef(p: Any) :
    Function0<Unit> {
    private val receiver: Any = p

    override fun invoke() {
        this@ExecuteRef.onExecute()
    }

    fun onExecute() = (this@ExecuteRef.receiver as AppWidgetConfigActivity).onExecute()
}

package com.valmevik.todolist

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 in the reference matches the argument-free invoke below.
 */
class ExecuteRef(p: Any) :
    FunctionReferenceImpl(0, p, AppWidgetConfigActivity::class.java, "onExecute", "onExecute()V", 0),
    Function0<Unit> {
    override fun invoke() {
        this@ExecuteRef.onExecute()
    }

    fun onExecute() = (this@ExecuteRef.receiver as AppWidgetConfigActivity).onExecute()
}

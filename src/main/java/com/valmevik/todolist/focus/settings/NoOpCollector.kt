/*
 * Lets a Boolean flow be collected without acting on any value.
 */
package com.valmevik.todolist.focus.settings

import kotlinx.coroutines.flow.FlowCollector

// Ignores every emitted value.
object NoOpCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = Unit
}

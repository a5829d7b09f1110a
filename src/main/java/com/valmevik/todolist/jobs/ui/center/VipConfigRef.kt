/*
 * A function object that passes each Boolean on to the fragment's onVipConfigChanged.
 */
package com.valmevik.todolist.jobs.ui.center

private class VipConfigRef(
    private val receiver: DailyTaskFragment,
) : (Boolean) -> Unit {
    override inline fun invoke(refresh: Boolean) = receiver.onVipConfigChanged(refresh)
}

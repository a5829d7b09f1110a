/*
 * Exposes the view model's pause-time member reminder both as a plain (Int) -> Unit and as a named
 * method.
 */
package com.valmevik.todolist.focus.room.feature.room

/**
 * The bound reference is taken at construction, so invoking this object calls the same view model.
 */
private class RemindMemberReference(private val viewModel: FocusRoomViewModel) : (Int) -> Unit by viewModel::remindMemberInPause {

    /**
     * 委托到 ViewModel 处理暂停时的提醒逻辑。
     */
    fun remindMember(param: Int) {
        viewModel.remindMemberInPause(param)
    }
}

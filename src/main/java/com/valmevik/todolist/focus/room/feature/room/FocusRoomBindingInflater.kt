/*
 * Supplies a function-typed factory that inflates the focus room activity's view binding from
 * whatever LayoutInflater it is given.
 */
package com.valmevik.todolist.focus.room.feature.room

import android.view.LayoutInflater
import com.valmevik.todolist.databinding.ActivityFocusRoomBinding

/**
 * 自定义 binding 工厂，直接返回 ActivityFocusRoomBinding。
 */
private object FocusRoomBindingInflater : (LayoutInflater) -> ActivityFocusRoomBinding {
    /**
     * The caller owns the inflater; no parent or attach flag is passed.
     */
    override fun invoke(p1: LayoutInflater) = ActivityFocusRoomBinding.inflate(p1)
}

/*
 * Singleton function object, usable wherever a LayoutInflater-to-binding function type is
 * expected.
 */
package com.valmevik.todolist.activity

import android.view.LayoutInflater
import com.valmevik.todolist.databinding.ActivityEditTodoBinding

/**
 * Inflates the [ActivityEditTodoBinding] used by EditTodoActivity.
 */
object ActivityEditTodoBindingInflater : (LayoutInflater) -> ActivityEditTodoBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityEditTodoBinding {
        // The single-argument inflate passes no parent view, so the returned root is not attached.
        return ActivityEditTodoBinding.inflate(layoutInflater)
    }
}

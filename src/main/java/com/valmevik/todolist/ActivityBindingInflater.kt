/*
 * Supplies a function object that inflates the widget configuration screen's view binding from a
 * given LayoutInflater.
 */
package com.valmevik.todolist

import android.view.LayoutInflater
import com.valmevik.todolist.databinding.ActivityAppWidgetConfigBinding

object ActivityBindingInflater :
    Function1<LayoutInflater, ActivityAppWidgetConfigBinding> {
    override operator fun invoke(p1: LayoutInflater): ActivityAppWidgetConfigBinding =
        ActivityAppWidgetConfigBinding.inflate(p1)
}

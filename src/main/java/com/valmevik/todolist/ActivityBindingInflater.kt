package com.valmevik.todolist

import android.view.LayoutInflater
import com.valmevik.todolist.databinding.ActivityAppWidgetConfigBinding
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Unbound reference to ActivityAppWidgetConfigBinding.inflate, usable wherever a (LayoutInflater)
 * -> binding function is expected.
 */
object ActivityBindingInflater :
    FunctionReferenceImpl(
        1,
        ActivityAppWidgetConfigBinding::class.java,
        "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/valmevik/todolist/databinding/ActivityAppWidgetConfigBinding;",
        0
    ),
    Function1<LayoutInflater, ActivityAppWidgetConfigBinding> {
    /**
     * Inflates with no parent, so the view is not attached anywhere yet.
     */
    override operator fun invoke(p1: LayoutInflater): ActivityAppWidgetConfigBinding =
        ActivityAppWidgetConfigBinding.inflate(p1)
}

/*
 * Function object that inflates the configuration screen's view binding from a LayoutInflater, so
 * inflation can be passed around as a function value.
 */
package com.valmevik.todolist.appwidget.ui.config

import android.view.LayoutInflater
import com.valmevik.todolist.databinding.ActivityAppWidgetTimeConfigurationBinding

object InflateBindingFunction : (LayoutInflater) -> ActivityAppWidgetTimeConfigurationBinding {
    override fun invoke(p1: LayoutInflater): ActivityAppWidgetTimeConfigurationBinding = ActivityAppWidgetTimeConfigurationBinding.inflate(p1)
}

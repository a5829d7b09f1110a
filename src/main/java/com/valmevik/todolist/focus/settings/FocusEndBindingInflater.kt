/*
 * Wraps the view binding's inflate call as a function object, so it can be passed wherever a
 * LayoutInflater-to-binding function is expected.
 */
package com.valmevik.todolist.focus.settings

import android.view.LayoutInflater
import com.valmevik.todolist.databinding.ActivityAbsorbedEndBinding

object FocusEndBindingInflater : (LayoutInflater) -> ActivityAbsorbedEndBinding {
    override fun invoke(inflater: LayoutInflater): ActivityAbsorbedEndBinding {
        return ActivityAbsorbedEndBinding.inflate(inflater)
    }
}

/*
 * Supplies the activity's view binding as a function of a LayoutInflater, using the
 * single-argument inflate, which attaches to no parent.
 */
package com.valmevik.todolist.mood.details

import android.view.LayoutInflater
import com.valmevik.todolist.databinding.ActivityMoodDetailsBinding

internal object MoodDetailsBindingInflater : (LayoutInflater) -> ActivityMoodDetailsBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityMoodDetailsBinding {
        return ActivityMoodDetailsBinding.inflate(layoutInflater)
    }
}

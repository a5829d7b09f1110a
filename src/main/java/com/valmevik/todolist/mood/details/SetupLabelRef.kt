/*
 * Turns the activity's setupLabel into a callback that receives a MoodLabel.
 */
package com.valmevik.todolist.mood.details

import app.mood3.MoodLabel

internal class SetupLabelRef(private val activity: MoodDetailsActivity) : (MoodLabel) -> Unit {
    override fun invoke(label: MoodLabel) {
        activity.setupLabel(label)
    }
}

/*
 * Adapts the activity's deleteExperience to a plain () -> Unit callback, so invoking this object
 * runs the deletion.
 */
package com.valmevik.todolist.mood.details

class DeleteExperienceReference(private val activity: MoodDetailsActivity) : () -> Unit {

    override fun invoke() {
        deleteExperience()
    }

    fun deleteExperience() {
        activity.deleteExperience()
    }
}

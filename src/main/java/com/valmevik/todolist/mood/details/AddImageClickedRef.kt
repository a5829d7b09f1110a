/*
 * Turns the activity's image-pick request into a no-argument callback that calls it on each
 * invocation.
 */
package com.valmevik.todolist.mood.details

internal class AddImageClickedRef(private val activity: MoodDetailsActivity) : () -> Unit {
    override fun invoke() {
        activity.requestImagePick()
    }
}

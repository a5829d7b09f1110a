/*
 * Turns the activity's photo preview into a callback that passes the tapped position and the image
 * list through unchanged.
 */
package com.valmevik.todolist.mood.details

import app.mood.grid.MoodImageBean

internal class ImageClickedRef(private val activity: MoodDetailsActivity) :
    (Int, List<MoodImageBean>) -> Unit {
    override fun invoke(position: Int, moodImageBeans: List<MoodImageBean>) {
        activity.openPhotoPreview(position, moodImageBeans)
    }
}

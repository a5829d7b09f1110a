/*
 * Turns the activity's image-removal confirmation into a single-argument callback that forwards
 * the image bean.
 */
package com.valmevik.todolist.mood.details

import app.mood.grid.MoodImageBean

internal class ImageDeleteClickedRef(private val activity: MoodDetailsActivity) :
    (MoodImageBean) -> Unit {
    override fun invoke(imageBean: MoodImageBean) {
        activity.confirmImageRemoval(imageBean)
    }
}

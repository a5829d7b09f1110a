package com.valmevik.todolist.activity

import android.view.View
import app.log.LogUtils.logVerboseWithTag

/**
 * Represents a runnable object that is executed on the pre-draw event of the view.
 *
 * @property  targetView           The view that is being measured.
 * @property  instance             The instance of the activity.
 */
class PreDrawRunnable(
    private val targetView: View,
    private val instance: EditTodoActivity,
    private val statusBarHeight: Int,
) : Runnable {

    /**
     * Meant to run at pre-draw, after layout, so targetView.height holds the measured height
     * rather than zero.
     */
    override fun run() {
        instance.contentViewHeight = targetView.height
        instance.layoutOffset = statusBarHeight
        logVerboseWithTag("INAN_COLLECTION_BOX", "EditTodoActivity function doOnPreDraw: ${targetView.height}")
    }
}

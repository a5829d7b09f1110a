package com.valmevik.todolist.activity

import android.view.View
import view.getClickInterval
import view.getGlobalLastClickTime
import view.getLastClickTime
import view.setGlobalLastClickTime
import view.setLastClickTime

/**
 * Represents a class responsible for handling a click event on the Todo toggle.
 *
 * @property  useGlobalClickTime  If true, the click time will be taken from the global click time.
 * @property  targetView          The view whose clicks are throttled.
 * @property  instance            The [EditTodoActivity] instance.
 */
class TodoToggleClickListener(
    private val useGlobalClickTime: Boolean,
    private val targetView: View,
    private val instance: EditTodoActivity,
) : View.OnClickListener {

    /**
     * Performs the specified action when this view is clicked.
     *
     * @param  view  The view that was clicked.
     */
    override fun onClick(view: View?) {
        val currentTime = System.currentTimeMillis()
        val lastClickTime =
            if (useGlobalClickTime) getGlobalLastClickTime()
            else targetView.getLastClickTime()
        val clickIntervalTime = targetView.getClickInterval()

        // Clicks that arrive within the interval of the last accepted click are ignored. The last
        // click time is stored only after an accepted click.
        if (currentTime - lastClickTime > clickIntervalTime) {
            val temporaryTodo = instance.temp
            val isAbandoned = temporaryTodo.abandoned
            val isFinished = temporaryTodo.isFinished
            val isFinishedValue = if (isAbandoned) isFinished else !isFinished

            temporaryTodo.abandoned = false
            temporaryTodo.isFinished = isFinishedValue

            for (subTodo in temporaryTodo.subPlans) {
                subTodo.finished = instance.temp.isFinished
            }

            instance.refreshToggleAndIcon()
            if (useGlobalClickTime) setGlobalLastClickTime(currentTime)
            else targetView.setLastClickTime(currentTime)
        }
    }
}

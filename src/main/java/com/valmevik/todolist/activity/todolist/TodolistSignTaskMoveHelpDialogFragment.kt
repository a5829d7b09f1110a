/*
 * Shows a Compose help dialog as one step of a GuideManager sequence. The manager passed to
 * attachManager is kept. When the window is reported ready, the dialog shows itself on that
 * manager's activity and marks the help as shown in Preference. When dismissed, it removes itself
 * from the manager's listeners. Before attachManager runs, onWindowReady does nothing. Each
 * created view logs a show event, and newInstance stores the given array in the arguments under
 * "position".
 */
package com.valmevik.todolist.activity.todolist

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import app.analytics2.EventTracker
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import app.di3.TodolistSignTaskMoveHelpScreen
import app.ext.showDialogSafely

class TodolistSignTaskMoveHelpDialogFragment : BaseComposeDialogFragment(),
    GuideManager.Listener {

    init {
        setBackgroundColor(R.color.color_00.getColorById());
    }

    companion object {

        fun newInstance(position:IntArray): TodolistSignTaskMoveHelpDialogFragment {
            val fragment = TodolistSignTaskMoveHelpDialogFragment()
            val args = Bundle()
            args.putIntArray(
                "position",
                position
            )
            fragment.setArguments(args)
            return fragment
        }
    }

    @Composable
    override fun SetContent() {
        TodolistSignTaskMoveHelpScreen()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
    }

    private var manager: GuideManager? = null

    override fun attachManager(manager: GuideManager) {
        super.attachManager(manager)
        this.manager = manager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventTracker.trackEvent("todo_taskbackpop_show")
    }

    override fun onWindowReady() {
        super.onWindowReady()
        manager?.let {
            showDialogSafely(it.activity.supportFragmentManager)
            // The flag is saved right after the show is requested, and only when a manager is
            // attached.
            Preference.setTaskMoveHelpShow(true);
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        manager?.removeListener(this)
    }



}

/*
 * Opens the research screen from the GuideManager's activity once that manager reports the window
 * ready. attachManager has to run first. Without a stored manager, onWindowReady launches nothing
 * and launchFlag keeps its value. hide only unregisters this listener.
 */
package com.valmevik.todolist.research.ui

import com.valmevik.todolist.Preference
import com.valmevik.todolist.activity.todolist.GuideManager
import app.log.LogUtils

object ResearchTodolistWindow : GuideManager.Listener {
    private var manager: GuideManager? = null

    /**
     * When set, the next [showOnWindow] resets the stored flag and starts
     * the research screen with mode 2 instead of 0; it is cleared afterwards.
     */
    var launchFlag = false

    override fun attachManager(manager: GuideManager) {
        LogUtils.logVerboseWithTag("TodolistActivityWindowManager", "ResearchTodolistWindow injectContainer:")
        super.attachManager(manager)
        this.manager = manager
    }

    fun hide(){
        LogUtils.logVerboseWithTag("TodolistActivityWindowManager", "ResearchTodolistWindow hideFromWindow:")
        // The stored manager is kept, so a later attachManager call is not needed to reuse it.
        this.manager?.removeListener(this)
    }

    override fun onWindowReady() {
        super.onWindowReady()
        LogUtils.logVerboseWithTag("TodolistActivityWindowManager", "ResearchTodolistWindow showOnWindow:")

        // Without an attached manager nothing is launched, and launchFlag survives until a later
        // ready call.
        manager?.let {
            LogUtils.logVerboseWithTag("TodolistActivityWindowManager", "ResearchTodolistWindow showOnWindow: start ResearchMainActivity")
            if (launchFlag) {
                Preference.setOldUserQaShown(false)
            }
            ResearchMainActivity.startPage(it.activity, if(launchFlag) 2 else 0)
            launchFlag = false
        }
    }


}

/*
 * Finds the Window hosting a view: a Compose dialog's window when the view's parent provides one,
 * otherwise the Activity window reached by unwrapping ContextWrapper layers.
 */
package app.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import androidx.compose.ui.window.DialogWindowProvider

/**
 * 窗口查找工具类，用于查找视图所属的窗口
 */
object WindowFinder {
    fun findWindow(context: Context): Window? {
        var currentContext = context
        // Returns null when the chain reaches a context that is neither an Activity nor a
        // ContextWrapper.
        while (currentContext !is Activity) {
            currentContext = if (currentContext is ContextWrapper) {
                currentContext.baseContext
            } else {
                return null
            }
        }
        return currentContext.window
    }

    fun findWindowForView(view: View): Window? {
        val parent = view.parent
        if (parent is DialogWindowProvider) {
            return parent.window
        }
        return findWindow(view.context)
    }
}

/*
 * Detects the soft keyboard with a full-height popup that is resized together with the input
 * window, and compares the visible frame against the root view's height. The popup is shown after
 * root's next layout pass through root.post. Every global layout of its container then recomputes
 * the keyboard state and passes it to the listener. A lifecycle observer reports the keyboard as
 * hidden on stop and dismisses the popup on destroy. dismiss() also removes that observer.
 */
package com.valmevik.todolist.activity.todolist

import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import android.view.WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import device.NavBarUtils
import app.system.ScreenUtils
import app.ext.dpToPx
import app.ui.popup.SafePopupWindow

/**
 * Zero-width popup that watches the visible window frame and reports
 * whether the soft keyboard is shown and how tall it is.
 */
class Measurer(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: (show: Boolean, height: Int) -> Unit,
    private val root: View,
) : SafePopupWindow(activity), OnGlobalLayoutListener {
    /**
     * The values -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height. Registering the layout
     * listener here means onGlobalLayout can only fire once init has forced this lazy value by
     * setting contentView.
     */
    private val container by lazy {
        FrameLayout(activity).apply {
            layoutParams = FrameLayout.LayoutParams(-2, -1)
            viewTreeObserver.addOnGlobalLayoutListener(this@Measurer)
        }
    }
    private var keyboardShown = false
    private var keyboardHeight = 0
    private var lastVisibleHeight = 0

    private val observer = object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) {
            dismiss()
        }

        override fun onStop(owner: LifecycleOwner) {
            listener(false, 0)
        }
    }

    init {
        contentView = container
        // ADJUST_RESIZE lets the popup's window shrink when the keyboard opens, which is what
        // changes the visible frame read in onGlobalLayout.
        softInputMode = SOFT_INPUT_ADJUST_RESIZE or SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
        width = dpToPx(0)
        height = -1
        setBackgroundDrawable(ColorDrawable(Color.RED))
        // Posting waits until root is attached before showing. If showing still throws, showPopup
        // only logs the exception and the listener is never called.
        root.post { showPopup() }
        lifecycleOwner.lifecycle.addObserver(observer)
    }

    constructor(
        activity: AppCompatActivity,
        listener: (keyboardShown: Boolean, keyboardHeight: Int) -> Unit,
    ) : this(
        activity,
        activity,
        listener,
        activity.window.decorView.rootView
    )

    private fun showPopup() {
        try {
            showAtLocation(root, 0, 0, 0)
        } catch (e: Exception) {
            Log.e("_TL_TC_", "Measurer show popup window at location failed!!", e)
        }
    }

    /**
     * Removing the observer here means later stop or destroy events no longer reach this popup or
     * its listener.
     */
    override fun dismiss() {
        super.dismiss()
        lifecycleOwner.lifecycle.removeObserver(observer)
    }

    override fun onGlobalLayout() {
        val r = Rect()
        container.getWindowVisibleDisplayFrame(r)
        // Layouts that leave the visible height unchanged are ignored, so the listener is called
        // only when that height changes.
        if (lastVisibleHeight == r.bottom - r.top) return
        lastVisibleHeight = r.bottom - r.top
        // Example: root height 2400 and visible height 1500 give h = 900. On a 2400 screen the
        // threshold is 800, so the keyboard counts as shown. A 120 navigation bar then leaves a
        // keyboard height of 780.
        val h = root.height - lastVisibleHeight
        if (h > ScreenUtils.getScreenHeight(activity) / 3) {
            keyboardShown = true
            keyboardHeight = if (NavBarUtils.hasNavigationBar(activity)) {
                h - NavBarUtils.getNavigationBarHeight(activity)
            } else {
                h
            }
            // The notch height is removed only when all three checks hold at once.
            if (
                NavBarUtils.isNotchDevice(activity)
                && NavBarUtils.isGestureMode(activity)
                && NavBarUtils.isLandscapeMode(activity)
            ) {
                keyboardHeight -= NavBarUtils.getNotchHeight(activity)
            }
        } else {
            keyboardShown = false
            keyboardHeight = 0
        }
        listener(keyboardShown, keyboardHeight)
    }
}

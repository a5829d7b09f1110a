/*
 * Measures the soft keyboard's height with a full-height popup window that resizes when the
 * keyboard opens. The popup's content layout reports each global layout to onGlobalLayout. That
 * method compares the popup's visible display frame with rootView's height and calls
 * listener(visible, height) whenever the visible height changes. The popup is shown through a post
 * on rootView and is tied to the lifecycle owner: onStop reports (false, 0), and onDestroy
 * dismisses the popup, which also unregisters the observer. The secondary constructor uses the
 * activity as both the owner and the source of the root view.
 */
package app.di3

import widget.ext.intDpToPx
import android.app.Activity
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.log.LogUtils
import app.ui.popup.SafePopupWindow
import app.system.ScreenUtils

class KeyboardHeightPopup(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val listener: (Boolean, Int) -> Unit,
    private val rootView: View
) : SafePopupWindow(activity), ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Built on first access in init; building it registers this popup as the layout's global
     * layout listener, which is what drives onGlobalLayout.
     */
    private val contentLayout by lazy { createContentLayout(this) }

    /**
     * Last visible frame height seen; it starts at 0, so the first layout pass with a real frame
     * always reports.
     */
    private var previousVisibleHeight: Int = 0

    constructor(
        activity: AppCompatActivity,
        listener: (Boolean, Int) -> Unit
    ) : this(activity, activity, listener, activity.window.decorView.rootView)

    companion object {
        fun createContentLayout(popupWindow: KeyboardHeightPopup): FrameLayout {
            return FrameLayout(popupWindow.activity).apply {
                this.layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                viewTreeObserver.addOnGlobalLayoutListener(popupWindow)
            }
        }

        fun showPopupSafely(popupWindow: KeyboardHeightPopup) {
            try {
                popupWindow.showAtLocation(popupWindow.rootView, 0, 0, 0)
            } catch (e: Exception) {
                Log.e("_TL_TC_", "Measurer show popup window at location failed!!", e)
            }
        }
    }

    private var keyboardVisible: Boolean = false
    private var keyboardHeight: Int = 0
    private val lifecycleObserver = object : DefaultLifecycleObserver {

        override fun onDestroy(owner: LifecycleOwner) {
            this@KeyboardHeightPopup.dismiss()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
        }

        override fun onStop(owner: LifecycleOwner) {
            // Reports the keyboard as hidden when the owner stops, without changing
            // keyboardVisible or previousVisibleHeight.
            listener(false, 0)
        }

        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }
    }

    init {
        setContentView(contentLayout)
        // ADJUST_RESIZE lets the popup's window shrink when the keyboard opens, and that shrink is
        // what getWindowVisibleDisplayFrame detects in onGlobalLayout.
        this.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE or
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        this.inputMethodMode = INPUT_METHOD_NEEDED
        this.width = intDpToPx(0)
        this.height = WindowManager.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(Color.RED))
        // Posting defers showAtLocation until rootView runs the task; showPopupSafely catches and
        // logs any exception from showing instead of letting it propagate.
        rootView.post { showPopupSafely(this@KeyboardHeightPopup) }
        lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
    }

    override fun dismiss() {
        super.dismiss()
        lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
    }

    override fun onGlobalLayout() {
        val rect = Rect()
        contentLayout.getWindowVisibleDisplayFrame(rect)
        if (previousVisibleHeight == rect.bottom - rect.top) {
            return
        }
        previousVisibleHeight = rect.bottom - rect.top
        val hiddenHeight: Int = rootView.height - previousVisibleHeight
        // A hidden strip taller than a third of the screen counts as the keyboard. Example:
        // rootView 2400 and visible 1500 give hidden 900, which beats 800 for a 2400 screen.
        // Subtracting a 72 px status bar leaves 828, and a shown portrait nav bar of 126 brings
        // the reported height to 702.
        if (hiddenHeight > ScreenUtils.getScreenHeight(activity) / 3) {
            this.keyboardVisible = true
            keyboardHeight = if (!isFullscreenWindow(activity)) {
                hiddenHeight - getStatusBarHeight(activity)
            } else {
                hiddenHeight
            }
            LogUtils.logVerboseWithTag(
                "xxxxxx",
                "hasNavBar=${isNavBarPresent(activity)}, " +
                        "isNavBarShowed=${isNavBarShown(activity)}, " +
                        "navBarHeight=${getNavBarHeight(activity)}, " +
                        "rect.height=${rect.height()}, " +
                        "visibleHeight=${previousVisibleHeight}, " +
                        "rootHeight=${rootView.height}, " +
                        "statusBarHeight=${getStatusBarHeight(activity)}"
            )
            if (isNavBarPresent(activity)
                && isNavBarShown(activity)
                && isPortraitScreen(activity)
            ) {
                keyboardHeight -= getNavBarHeight(activity)
            }
        } else {
            this.keyboardVisible = false
            this.keyboardHeight = 0
        }
        listener(keyboardVisible, keyboardHeight)
    }
}

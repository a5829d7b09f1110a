/*
 * Keeps at most one floating overlay that shows focus progress above other apps. showFloat builds
 * a FocusFloatView and adds it to the WindowManager only while the focus state is FOCUSING or
 * RESTING, the float-window preference is on and nothing is already showing; hideFloat removes it.
 * While the user drags, the view reports positions through its callback to updatePosition, which
 * writes them into the shared layoutParams and re-applies them to the window. updateContent only
 * forwards to the current view. focusEnabled and focusActive are plain flags that isFocusReady
 * combines.
 */
package app.focus.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.view.Gravity
import android.view.WindowManager
import app.focus.FocusPref
import app.focus.FocusState
import app.focus.FocusStateHolder
import app.log.LogUtils

@SuppressLint("StaticFieldLeak")
object FocusFloatManager {
    var focusEnabled = false
    var focusActive = false
    /**
     * Guards showFloat and hideFloat so repeated calls do nothing. It becomes true before the
     * window is added, so it stays true when overlay permission is missing or addView throws.
     */
    private var focusShowing = false
    private var floatView: FocusFloatView? = null

    val isFocusReady: Boolean
        get() = focusEnabled && focusActive

    /**
     * layoutParams is shared, so the new x and y also apply to any later addView. Because gravity
     * is LEFT|TOP, they are offsets from the top-left corner of the screen.
     */
    private fun updatePosition(windowManager: WindowManager, x: Int, y: Int) {
        layoutParams.x = x
        layoutParams.y = y

        floatView?.let {
            windowManager.updateViewLayout(it, layoutParams)
        }
    }

    fun hideFloat(context: Context) {
        if (!focusShowing) {
            return
        }

        // The flag is cleared before removal. If removeView throws, floatView stays set and
        // updateContent still reaches it.
        focusShowing = false
        floatView?.let {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            try {
                windowManager.removeView(it)
                it.clearContent()
                floatView = null
            } catch (t: Throwable) {
                LogUtils.logErrorWithTag("_TL_FOCUS_", "Hide focus float window failed", t)
            }
        }
    }

    fun showFloat(context: Context) {
        if ((FocusStateHolder.state == FocusState.FOCUSING
                        || FocusStateHolder.state == FocusState.RESTING)
            && FocusPref.isFloatWindowEnabled && !focusShowing
        ) {
            focusShowing = true
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

            // The view starts empty until updateContent fills it. The drag callback captures this
            // windowManager instance.
            floatView = FocusFloatView(context).apply {
                clearContent()
                onDragLocationChanged = { x, y ->
                    updatePosition(windowManager, x, y)
                }
            }

            // Without overlay permission the view is still created and stored, but it is never
            // attached.
            if (Settings.canDrawOverlays(context)) {
                try {
                    windowManager.addView(floatView, layoutParams)
                } catch (t: Throwable) {
                    LogUtils.logErrorWithTag("_TL_FOCUS_", "Add focus float window failed", t)
                }
            }
        }
    }

    fun updateContent(iconRes: Int, content: String) {
        floatView?.showContent(iconRes, content)
    }

    /**
     * The initial position comes from the coordinates FocusFloatView saves on drop. NOT_FOCUSABLE
     * keeps keys away from the overlay, NOT_TOUCH_MODAL passes outside touches to the windows
     * below, and WATCH_OUTSIDE_TOUCH still reports them as ACTION_OUTSIDE.
     */
    private val layoutParams: WindowManager.LayoutParams = WindowManager.LayoutParams().apply {
        // From Android O onward, app overlays must use TYPE_APPLICATION_OVERLAY.
        type = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            WindowManager.LayoutParams.TYPE_TOAST
        } else {
            WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        }
        flags = (
            WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
            )
        format = PixelFormat.TRANSPARENT
        width = WindowManager.LayoutParams.WRAP_CONTENT
        height = WindowManager.LayoutParams.WRAP_CONTENT

        gravity = Gravity.LEFT or Gravity.TOP

        x = FocusPref.floatWindowX
        y = FocusPref.floatWindowY
    }

    /**
     * This block runs after the layoutParams initializer because it is declared after it; moved
     * above, it would read an uninitialized property. When the model name contains either string
     * (case ignored), it replaces the type chosen there.
     */
    init {
        // Some device models need a different window type
        if (Build.MODEL.contains("R9sk", true)
            || Build.MODEL.contains("X9i", true)
        ) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ERROR
            LogUtils.logNoticeWithTag("_TL_FOCUS_", Build.MODEL + " special window type")
        }
    }
}

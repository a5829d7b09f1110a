/*
 * Subclass of PopupWindow that wraps its overridden show, update and dismiss calls in try-catch,
 * so any Throwable thrown by the framework call is logged under the tag _TL_ instead of
 * propagating. Each constructor forwards its arguments unchanged to the matching PopupWindow
 * constructor. Because failures are swallowed, callers see no exception and cannot rely on a
 * guarded call having taken effect.
 */
package app.ui.popup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.PopupWindow
import app.log.LogUtils

/**
 * Declared open so that subclasses inherit the guarded calls; an override that skips super loses
 * the guard.
 */
open class SafePopupWindow : PopupWindow {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor() : super()

    constructor(contentView: View) : super(contentView)

    constructor(width: Int, height: Int) : super(width, height)

    constructor(contentView: View, width: Int, height: Int) : super(contentView, width, height)

    constructor(contentView: View, width: Int, height: Int, focusable: Boolean) : super(
        contentView,
        width,
        height,
        focusable
    )

    /**
     * Logs any failure together with its exception and swallows it, so callers see no exception
     * from the dismiss call.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Dismiss popupwindow failed", e)
        }
    }

    /**
     * Only this four-argument overload is overridden here; gravity is passed through unchanged.
     */
    override fun showAsDropDown(anchor: View?, xoff: Int, yoff: Int, gravity: Int) {
        try {
            super.showAsDropDown(anchor, xoff, yoff, gravity)
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Show popupwindow as drop down failed", e)
        }
    }

    override fun showAtLocation(
        anchor: View?,
        gravity: Int, x: Int, y: Int
    ) {
        try {
            super.showAtLocation(anchor, gravity, x, y)
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Show popupwindow at location failed", e)
        }
    }

    override fun update() {
        try {
            super.update()
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Update popupwindow error", e)
        }
    }

    /**
     * Both update overloads log the same message, so the log alone does not show which one failed.
     */
    override fun update(x: Int, y: Int, width: Int, height: Int, force: Boolean) {
        try {
            super.update(x, y, width, height, force)
        } catch (e: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Update popupwindow error", e)
        }
    }
}

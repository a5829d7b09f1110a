/*
 * Shows a focusable, outside-dismissable popup next to an anchor view, with its content hidden
 * until it has been laid out. The init block sets size, background and touch flags, hides the
 * content and adds a layout listener that waits for a nonzero measured size. At that point
 * positionPopup moves the window relative to the anchor and reveals the content after a short
 * delay.
 */
package app.theme3

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup.LayoutParams
import app.ui.ext.visible
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.databinding.PopupThemePrivilegeTipsBinding
import app.ext.dpToPx

class ThemePrivilegeTipsPopup(context: Context, private val anchorView: View) :
    SafePopupWindow(context) {
    private val binding =
        PopupThemePrivilegeTipsBinding.inflate(LayoutInflater.from(context), null, false)

    /***
     * 初始化
     */
    init {
        val mContentView =  binding.root
        contentView = mContentView
        width = LayoutParams.WRAP_CONTENT
        height = LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(0x0000000))
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
        // Hidden so the content stays unseen until positionPopup has moved the window.
        mContentView.visibility = View.INVISIBLE
        mContentView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                if (mContentView.width > 0 && mContentView.height > 0) {
                    positionPopup()
                    // Removed after the first nonzero layout, so positioning runs only once and
                    // later layout changes do not move the popup.
                    mContentView.removeOnLayoutChangeListener(this)
                }
            }
        })
    }

    private fun positionPopup() {
        val popupW = contentView.width
        val popupH = contentView.height
        val anchW  = anchorView.width

        val xOffset = (-20).dpToPx()

        val yOffset = 2.dpToPx()

        // Places the popup relative to the anchor, 20 dp left and 2 dp down, at the measured
        // content size.
        update(
            anchorView,
            xOffset,
            yOffset,
            popupW,
            popupH,
        )

        // The reveal runs 200 ms after the position update.
        contentView.postDelayed({
            contentView.visible()
        }, 200)
    }
}

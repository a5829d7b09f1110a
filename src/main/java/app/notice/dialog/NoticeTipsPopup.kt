/*
 * Shows a full-width popup with a title, body text and a background drawable over an activity, and
 * dims that activity's window while the popup is on screen. The init block sets touch behaviour,
 * binds the texts and hooks two events. Attaching the root view lowers the window alpha to 0.85,
 * and dismissing raises it back to 1.0. Both go through setWindowAlpha, which does nothing when
 * activity is null.
 */
package app.notice.dialog

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import app.ui.popup.SafePopupWindow
import com.valmevik.todolist.databinding.PopupNoticeTipsBinding

class NoticeTipsPopup @JvmOverloads constructor(
    val activity: Activity? = null,
    @DrawableRes val backgroundRes: Int = 0,
    val title: String = "",
    val content: String = "",
    val binding: PopupNoticeTipsBinding = PopupNoticeTipsBinding.inflate(LayoutInflater.from(activity))
) : SafePopupWindow(
    binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
) {

    init {
        // Because isFocusable is also true, a touch outside the popup dismisses it, which runs the
        // dismiss listener and restores the alpha.
        isOutsideTouchable = true
        isFocusable = true
        elevation = 0f
        isTouchable = true

        // Dims the host window once the popup content is attached, i.e. when it is shown; only the
        // dismiss listener sets alpha back to 1.0.
        binding.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                setWindowAlpha(0.85f)
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
        setOnDismissListener {
            onDismissed(this)
        }

        // A backgroundRes of 0, the default, removes the container's background.
        binding.container.setBackgroundResource(backgroundRes)
        binding.tvTitle.text = title
        binding.tvContent.text = content
    }

    private fun onDismissed(popup: NoticeTipsPopup) {
        // 关闭popup时，恢复屏幕背景的透明度
        popup.setWindowAlpha(1.0f)
    }

    /**
     * 设置 window 的透明度，从而决定背景暗度
     */

    private fun setWindowAlpha(@FloatRange(from = 0.0, to = 1.0) alpha: Float) {
        val lp = activity?.window?.attributes
        lp?.alpha = alpha
        // The attributes object must be assigned back so the window applies the new alpha;
        // changing lp alone does not update the screen.
        activity?.window?.attributes = lp
    }
}

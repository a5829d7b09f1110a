/*
 * Base DialogFragment that builds its dialog window from overridable hooks and inflates its
 * content through the given binding function. onCreateDialog reads the cancel flags, gravity, dim,
 * animation, background and size hooks once and applies them to the window. onCreateView then
 * fills binding, and onViewCreated applies immersive mode and system-bar insets before calling
 * onShowAnimation. Subclasses change behaviour by overriding these hooks rather than the lifecycle
 * methods.
 */
package dialog

import android.app.Dialog
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import app.ext.dismissSafely
import app.insets.applyImmersive
import app.insets.InsetsType
import app.insets.applyInsetsToFragment
import app.log.LogUtils
import com.valmevik.todolist.R

/**
 * 自定义dialog基类
 * @param bind 用于创建binding对象
 */
abstract class BaseDialog<VB : ViewBinding>(private val bind: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: VB

    // 不设置窗口动画时的取值
    private val defaultWindowAnimations = -1

    // 是否可以点击窗口外关闭
    open fun isOutsideTouchCancelable() = false

    /**
     * Theme passed to the Dialog constructor in onCreateDialog.
     */
    open fun getThemeResId() = R.style.base_dialog

    /**
     * 是否可以使用返回键关闭
     */
    open fun isBackCancelable() = false

    /**
     * 窗口进场、退场动画
     */
    open fun getWindowAnimations() = defaultWindowAnimations

    /**
     * 宽度
     */
    open fun getWidth() = (resources.displayMetrics.widthPixels * getWidthFraction()).toInt()

    /**
     * 屏幕宽度占比
     */
    open fun getWidthFraction() = 1f

    /**
     * 高度
     * 默认 LayoutParams.MATCH_PARENT (-1)，但可被重写来设置具体高度
     */
    open fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    /**
     * 对话框在屏幕上的重力位置。
     */
    open fun getGravity() = Gravity.CENTER

    /**
     * 对话框背后的变暗程度。
     */
    open fun getDimAmount() = .7f

    /**
     * 对话框创建完成后的回调
     * @param dialog 创建好的对话框
     */
    open fun onDialogCreated(dialog: Dialog) {
    }

    /**
     * Null leaves the theme's window background unchanged.
     */
    open fun getBackgroundDrawable(): Drawable? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is not attached here, because the DialogFragment places it in the dialog
        // itself.
        binding = bind(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the concrete subclass name under an empty tag.
        LogUtils.logVerboseWithTag("", javaClass.name)
        applyImmersive()
        // Applies system-bar insets to this fragment's view.
        applyInsetsToFragment {
            InsetsType.of(systemBars)
        }
        onShowAnimation()
    }

    /** Enter hook, run once the view is created; subclasses play their show animation here. */
    open fun onShowAnimation() {
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The hooks are read here, before onCreateView runs, so overrides must not touch binding.
        val dialog: Dialog = object : Dialog(requireContext(), getThemeResId()) {
            // The back key goes through canDismissOnBack and dismissDialog instead of the Dialog's
            // default cancel handling.
            override fun onBackPressed() {
                if (canDismissOnBack()) dismissDialog()
            }
        }
        dialog.setCanceledOnTouchOutside(isOutsideTouchCancelable())
        dialog.setCancelable(isBackCancelable())
        val window: Window? = dialog.window
        // Width is the screen width times getWidthFraction, for example 1080 px × 0.8 = 864 px;
        // height comes from getHeight, which is MATCH_PARENT unless overridden.
        if (window != null) {
            window.decorView.setPadding(0, 0, 0, 0)
            window.attributes.gravity = getGravity()
            window.attributes.dimAmount = getDimAmount()
            // -1 means no override, so the theme's window animation is kept.
            if (getWindowAnimations() != defaultWindowAnimations) {
                window.attributes.windowAnimations = getWindowAnimations()
            }
            getBackgroundDrawable()?.let {
                window.setBackgroundDrawable(it)
            }
            // 宽
            window.attributes.width = getWidth()
            // 高
            window.attributes.height = getHeight()
        }
        // Called last, so subclasses receive the fully configured dialog.
        onDialogCreated(dialog)
        return dialog
    }

    /**
     * 是否可以使用返回键关闭
     */
    open fun canDismissOnBack() = true

    /**
     * 安全地关闭当前 DialogFragment
     */
    open fun dismissDialog() {
        // The shared close path used by the back key and by dismissWithAnimation.
        dismissSafely()
    }

    /** Closes with the window's exit animation (getWindowAnimations); subclasses may animate first. */
    open fun dismissWithAnimation() {
        dismissDialog()
    }

}

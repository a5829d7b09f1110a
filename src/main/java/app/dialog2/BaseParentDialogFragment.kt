/*
 * Base for full-window dialogs: it shows itself at most once per tag, stretches the dialog window
 * over the screen, then sizes and places the content view inside it. Chained setters only store
 * fields, and onViewCreated reads them in a fixed order: background, status bar, layout, then
 * animation. Animation must come last because it reads the gravity that applyLayoutParams has just
 * written. When a background color is set, the chosen gravity also records an exit animation that
 * dismissWithAnimation plays before dismissing. Back-key release and outside clicks both go
 * through dismissWithAnimation, and every dismissal reaches dismissListener through onDismiss.
 */
package app.dialog2

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.valmevik.todolist.R
import app.util.ScreenUtils
import androidx.core.view.WindowCompat

abstract class BaseParentDialogFragment : DialogFragment(), DialogInterface.OnKeyListener {

    /** 是否允许点击外部区域关闭 */
    var cancelOnTouchOutside = true

    /** 窗宽度占屏幕宽度比,[0, 1] */
    private var widthFraction = -1f

    /** 窗口高度占屏幕高度比,[0, 1] */
    private var heightFraction = -1f

    /** 窗口宽高比 */
    private var aspectRatio = -1f

    /** 窗口背景色 */
    @ColorInt
    private var backgroundColor = -1

    /** 状态栏图标颜色是否为黑色 */
    private var lightStatusIcons = true

    /** 自定义内容布局参数 */
    var contentParams: FrameLayout.LayoutParams? = null

    /** 状态栏是否沉浸 */
    private var immersive = false

    /** 状态栏颜色 */
    private var statusBarColor = 0

    /**
     * Called from onDismiss after the superclass has run, so it fires for every dismissal path,
     * animated or not.
     */
    var dismissListener: DismissListener? = null

    /** 退场动画资源, 此值决定窗口退出沉底动画的过程是否为**阻断拦截**式 */
    private var animationRes: Int? = null

    /**
     * The default tag is the runtime class name, so a second instance of the same subclass is
     * skipped by showInternal while the first is still added.
     */
    @JvmOverloads
    fun showDialog(activity: FragmentActivity?, tag: String? = javaClass.name) {
        // A null or finishing activity returns without showing anything and without notifying any
        // listener.
        if (activity == null || activity.isFinishing) {
            return
        }
        val fragmentManager = activity.supportFragmentManager
        showInternal(fragmentManager, tag, false)
    }

    /**
     * Routed through showInternal so deprecated callers also get the duplicate-tag check and the
     * fallback commit.
     */
    @Deprecated(message = "推荐直接使用 showDialog(activity: FragmentActivity?, tag: String? = this.javaClass.simpleName) 方法")
    override fun show(manager: FragmentManager, tag: String?) {
        showInternal(manager, tag, false)
    }

    @Deprecated(message = "推荐直接使用 showDialog(activity: FragmentActivity?, tag: String? = this.javaClass.simpleName) 方法")
    override fun showNow(manager: FragmentManager, tag: String?) {
        // Passing true makes showInternal call super.showNow, which commits synchronously.
        showInternal(manager, tag, true)
    }

    /**
     * Open so subclasses can hook in; both the outside-click listener and the back-key handler
     * call this rather than dismiss.
     */
    open fun dismissWithAnimation() {
        val activity = activity
        if (activity == null || activity.isFinishing) {
            return
        }
        runWithExitAnimation {
            super.dismiss() /*NOTE 兜底*/
        }
    }

    /**
     * animationRes is only set by applyWindowAnimation when a background color is set and the
     * gravity matched, so in every other case onEnd runs synchronously on the caller's thread.
     */
    fun runWithExitAnimation(onEnd: () -> Unit) {
        val animationRes = animationRes
        if (animationRes != null) {
            val activity = activity
            val animation = AnimationUtils.loadAnimation(activity, animationRes)
            // The listener clears itself when the animation ends, so onEnd runs once per
            // animation.
            animation.setAnimationListener(AnimationEndListener(animation, onEnd))
            view?.startAnimation(animation)
        } else {
            onEnd()
        }
    }

    /**
     * A null tag skips the duplicate check, so untagged calls can add the same dialog more than
     * once.
     */
    fun showInternal(manager: FragmentManager, tag: String?, allowStateLoss: Boolean) {
        if (tag != null) {
            val existsFragment = manager.findFragmentByTag(tag)
            if (existsFragment != null && existsFragment.isAdded()) {
                return
            }
        }
        // show and showNow commit normally, which throws once the manager has saved its state, for
        // example after onSaveInstanceState.
        try {
            if (allowStateLoss) {
                super.showNow(manager, tag)
            } else {
                super.show(manager, tag)
            }
        } catch (e: Exception) {
            // If the normal show call throws, the fragment is added through a transaction
            // directly and committed allowing state loss.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /*block 隔断外部交互并处理点击事件*/
        if (cancelOnTouchOutside) {
            // Making the content view clickable consumes its own clicks, so only taps outside it
            // reach the parent's dismiss listener.
            view.isClickable = true
            (view.parent as View).setOnClickListener { dismissWithAnimation() }
        }
        /*get dialog*/
        val dialog = dialog
        // Without a dialog or window, the key listener and all window styling are skipped.
        if (dialog == null || dialog.window == null) {
            return
        }
        dialog.setOnKeyListener(this@BaseParentDialogFragment)
        val window = dialog.window
        /*fill window*/
        if (backgroundColor != -1) {
            window?.setBackgroundDrawable(ColorDrawable().apply {
                color = backgroundColor
            })
        } else {
            // A ColorDrawable with no color set is transparent, so by default only the content
            // view is visible.
            window?.setBackgroundDrawable(ColorDrawable())
        }
        /*apply statusBar*/
        applyStatusBar(window!!, view)
        /*apply layout*/
        applyLayoutParams(window, view)
        /*apply window animation*/
        applyWindowAnimation(window, view)
    }

    /**
     * Setters take effect only if called before onViewCreated, because that is the only place the
     * fields are read.
     */
    fun setBackgroundColor(@ColorInt backgroundColor: Int): BaseParentDialogFragment {
        this.backgroundColor = backgroundColor
        return this
    }

    fun setHeightFraction(@FloatRange(from = 0.0, to = 1.0) heightFraction: Float): BaseParentDialogFragment {
        this.heightFraction = heightFraction
        return this
    }

    fun setWidthFraction(@FloatRange(from = 0.0, to = 1.0) widthFraction: Float): BaseParentDialogFragment {
        this.widthFraction = widthFraction
        return this
    }

    fun setAspectRatio(@FloatRange(from = 0.0) aspectRatio: Float): BaseParentDialogFragment {
        this.aspectRatio = aspectRatio
        return this
    }

    /**
     * Unlike the other setters this returns nothing, so it cannot be chained; it is likewise read
     * only in onViewCreated.
     */
    fun setCanceledOnTouchOutside(cancel: Boolean) {
        this.cancelOnTouchOutside = cancel
    }

    fun setLightStatusIcons(lightStatusIcons: Boolean): BaseParentDialogFragment {
        this.lightStatusIcons = lightStatusIcons
        return this
    }

    fun setStatusBarColor(statusBarColor: Int): BaseParentDialogFragment {
        this.statusBarColor = statusBarColor
        return this
    }

    /**
     * 状态栏是否沉浸
     */
    fun setImmersive(immersive: Boolean): BaseParentDialogFragment {
        this.immersive = immersive
        return this
    }

    /**
     * immersive false hides the system bars, and true shows them.
     */
    fun applyStatusBar(window: Window, view: View) {
        if (!immersive) {
            ScreenUtils.hideSystemUi(window)
        } else {
            ScreenUtils.showSystemUi(window)
        }
        // 设置状态栏颜色模式
        WindowCompat.getInsetsController(window, view).setAppearanceLightStatusBars(lightStatusIcons)
        // statusBarColor defaults to 0, which is fully transparent.
        window.statusBarColor = statusBarColor
    }

    fun applyLayoutParams(window: Window, view: View) {
        // 窗口铺满
        window.attributes = window.attributes.apply {
            // -1 is MATCH_PARENT, so the window covers the screen and the content view is placed
            // inside it by FrameLayout gravity and margins.
            width = -1
            height = -1
        }
        window.decorView.setPadding(0, 0, 0, 0)
        /*设置布局*/
        var width = -1
        var height = -1
        var gravity = -1
        var marginTop = 0
        var marginBottom = 0
        var marginStart = 0
        var marginEnd = 0
        val customParams = contentParams
        if (customParams != null) {
            width = customParams.width
            height = customParams.height
            gravity = customParams.gravity
            marginTop = customParams.topMargin
            marginBottom = customParams.bottomMargin
            marginStart = customParams.getMarginStart()
            marginEnd = customParams.getMarginEnd()
        }

        if (arguments != null) {
            // Only gravity can come from the fragment arguments; it overrides the gravity from
            // contentParams.
            gravity = arguments?.getInt("EXTRA_FRAGMENT_HEIGHT_GRAVITY", gravity) ?: gravity
        }
        if (widthFraction > 0) {
            // For example, a screen width of 1080 with widthFraction 0.8 gives width 864.
            width = (ScreenUtils.getScreenWidth() * widthFraction).toInt()
        }
        // Aspect ratio wins over heightFraction. With width 864 and ratio 1.5, height becomes 576;
        // a width of -1 on a 1080 screen with ratio 2 gives 540; a wrap-content width (-2) leaves
        // height unchanged.
        if (aspectRatio > 0) {
            // 按宽高比计算高度, 宽度为match_parent时按屏幕宽度计算
            if (width > 0) {
                height = (width / aspectRatio).toInt()
            } else if (width == -1) {
                val screenWidth = ScreenUtils.getScreenWidth()
                if (screenWidth != 0) {
                    height = (screenWidth / aspectRatio).toInt()
                }
            }
        } else if (heightFraction > 0) { // 未设置宽高比时按屏幕高度占比计算
            height = (ScreenUtils.getScreenHeight() * heightFraction).toInt()
        }
        (view.layoutParams as? FrameLayout.LayoutParams)?.let {
            it.apply {
                this.width = width
                this.height = height
                this.gravity = gravity
                this.topMargin = marginTop
                this.bottomMargin = marginBottom
                this.marginStart = marginStart
                this.marginEnd = marginEnd
            }
        }
    }

    fun applyWindowAnimation(window: Window, view: View) {
        // This window style is kept when the params are not FrameLayout.LayoutParams or no gravity
        // branch matches.
        var animations = R.style.DimDialogWindowDefaultAnimation
        view.layoutParams?.let {
            if (it !is FrameLayout.LayoutParams) {
                return@let
            }
            if (backgroundColor != -1) { // 已设置背景色时视为全屏contentView, 并运用不穿透动画
                animations = R.style.FullScreenDialogWindowDefaultAnimation
                val gravity = it.gravity
                var startAnimation: Animation? = null
                // Checks run bottom, start, top, end and the first match wins, so BOTTOM|START
                // animates from the bottom. The default gravity -1 has every bit set and matches
                // bottom. Plain LEFT or RIGHT lacks the relative bit of START or END, so it
                // matches neither.
                if (gravity.and(Gravity.BOTTOM) == Gravity.BOTTOM) {
                    // Kept for runWithExitAnimation, which plays it on the view before the real
                    // dismiss.
                    animationRes = R.anim.fullscreen_dialog_exit_bottom
                    startAnimation = AnimationUtils.loadAnimation(activity, R.anim.fullscreen_dialog_enter_bottom)
                } else if (gravity.and(Gravity.START) == Gravity.START) {
                    animationRes = R.anim.fullscreen_dialog_exit_left
                    startAnimation = AnimationUtils.loadAnimation(activity, R.anim.fullscreen_dialog_enter_left)
                } else if (gravity.and(Gravity.TOP) == Gravity.TOP) {
                    animationRes = R.anim.fullscreen_dialog_exit_top
                    startAnimation = AnimationUtils.loadAnimation(activity, R.anim.fullscreen_dialog_enter_top)
                } else if (gravity.and(Gravity.END) == Gravity.END) {
                    animationRes = R.anim.fullscreen_dialog_exit_right
                    startAnimation = AnimationUtils.loadAnimation(activity, R.anim.fullscreen_dialog_enter_right)
                }
                if (startAnimation != null) {
                    // The enter animation runs on the content view itself while the window uses
                    // the full-screen style.
                    view.startAnimation(startAnimation)
                }
            } else {
                val gravity = it.gravity
                // Without a background color, enter and exit are both left to the window animation
                // style, and animationRes is not set here.
                if (gravity.and(Gravity.BOTTOM) == Gravity.BOTTOM) { // bottom
                    animations = R.style.PopupWindow_AnimBottom
                } else if (gravity.and(Gravity.START) == Gravity.START) { // left
                    animations = R.style.PopupWindow_AnimLeft
                } else if (gravity.and(Gravity.TOP) == Gravity.TOP) { // top
                    animations = R.style.PopupWindow_AnimTop
                } else if (gravity.and(Gravity.END) == Gravity.END) { // right
                    animations = R.style.PopupWindow_AnimRight
                }
            }
        }
        window.setWindowAnimations(animations)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismissed()
    }

    /*OnKeyListener*/
    override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
        // Only ACTION_UP of back is consumed. ACTION_DOWN returns false, and so does ACTION_UP
        // when isCancelable() is false.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null) {
            when (event.action) {
                KeyEvent.ACTION_UP -> {
                    // When not cancelable, the release is not consumed and the dialog stays open.
                    if (isCancelable()) {
                        dismissWithAnimation()
                        return true
                    }
                }
                else -> { /*no op*/
                }
            }
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.DialogFragmentTheme)
    }

    /**
     * Keeps the animation so it can clear its own listener on end, ignoring the nullable callback
     * argument.
     */
    class AnimationEndListener(private val animation: Animation,
                               private val onEnd: () -> Unit) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
            /*no op*/
        }

        override fun onAnimationRepeat(animation: Animation?) {
            /*no op*/
        }

        override fun onAnimationEnd(animation: Animation?) {
            this.animation.setAnimationListener(null)
            onEnd.invoke()
        }
    }

    interface DismissListener {
        fun onDismissed()
    }
}

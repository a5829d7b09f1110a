/*
 * An anchored popup holding a quadrantView that starts on the given type (2 by default). Each
 * check change plays a haptic tick and goes to onTypeCheckChanged along with the popup itself, so
 * the callback can act on it, for example by dismissing it. The companion show runs the caller's
 * build lambda first and then applies fixed settings, which override any of the same options set
 * in build. Its popup callback swallows back presses and forwards every dismissal to onDismiss.
 */
package com.valmevik.todolist.collectionbox

import com.lxj.xpopup.enums.PopupAnimation
import android.annotation.SuppressLint
import android.content.Context
import android.view.HapticFeedbackConstants
import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.PopupSelectQuadrantBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.XPopupCallback
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView

/**
 * 修改象限的弹窗。
 */
@SuppressLint("ViewConstructor")
class SelectQuadrantPopup @JvmOverloads constructor(
    context: Context,
    private val type: Int = 2,
    private val onTypeCheckChanged: ((popup: SelectQuadrantPopup, type: Int) -> Unit)? = null
) : AttachPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_select_quadrant

    override fun onCreate() {
        super.onCreate()


        // 象限视图绑定
        with(PopupSelectQuadrantBinding.bind(popupImplView)) {
            // The type is set before the listener below is attached, so setting it cannot trigger
            // this popup's callback.
            quadrantView.type = type
            // The lambda's argument is the newly checked type. It goes out together with this
            // popup so the receiver can close or update it.
            quadrantView.onTypeCheckChanged = {
                quadrantView.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)

                onTypeCheckChanged?.invoke(this@SelectQuadrantPopup, it)
            }
        }
    }

    companion object {
        fun show(
            context: Context,
            anchor: View,
            type: Int,
            build: (XPopup.Builder.() -> Unit) = {},
            onTypeCheckChanged: ((popup: SelectQuadrantPopup, type: Int) -> Unit)?,
            onDismiss: () -> Unit = {},
        ) {
            // The popup is built before the builder so that asCustom below can show this exact
            // instance.
            val popup = SelectQuadrantPopup(context, type, onTypeCheckChanged)
            // 构建弹窗
            XPopup.Builder(context).apply {
                // Runs first, so the caller's choices for anchor, fill, backgrounds, animation,
                // bars, back handling or callback are replaced by the lines below. Only other
                // options survive.
                build()
                atView(anchor)
                fillContent(true)
                hasBlurBg(false)
                hasShadowBg(false)
                popupAnimation(PopupAnimation.NoAnimation)
                hasStatusBar(false)
                hasNavigationBar(false)
                dismissOnBackPressed(false)
                // This replaces any popup callback that build may have set, so a caller's own
                // callback never runs.
                setPopupCallback(object : XPopupCallback {
                    override fun onCreated(view: BasePopupView) {
                    }

                    // Returning true marks the back press as handled. Together with
                    // dismissOnBackPressed(false), the back key leaves the popup open.
                    override fun onBackPressed(view: BasePopupView): Boolean {
                        return true
                    }

                    override fun onDrag(
                        view: BasePopupView, pos: Int, offset: Float, isOffsetXChange: Boolean
                    ) {
                    }

                    override fun beforeShow(view: BasePopupView) {
                    }

                    override fun onKeyBoardStateChanged(view: BasePopupView, keepAnim: Int) {
                    }

                    override fun onShow(view: BasePopupView) {
                    }

                    override fun beforeDismiss(view: BasePopupView) {
                    }

                    // This fires on every dismissal, including one made from inside
                    // onTypeCheckChanged.
                    override fun onDismiss(view: BasePopupView) {
                        onDismiss.invoke()
                    }

                    override fun onClickOutside(view: BasePopupView) {
                    }

                })
            }.asCustom(popup).show()
        }
    }
}

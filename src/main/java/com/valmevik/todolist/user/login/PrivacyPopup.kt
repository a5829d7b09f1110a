/*
 * Builds a privacy popup that XPopup attaches below an anchor view, using R.layout.popup_privacy
 * as its content. showAt configures the popup through XPopup.Builder and returns the same instance
 * it passed to asCustom, so the caller holds it afterwards.
 */
package com.valmevik.todolist.user.login

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import android.content.Context
import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.PopupPrivacyBinding

class PrivacyPopup(context: Context) : AttachPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        PopupPrivacyBinding.bind(popupImplView)
    }

    /**
     * XPopup inflates this layout into popupImplView, which the bind call in onCreate works on.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.popup_privacy
    }

    companion object {
        fun showAt(context: Context, anchor: View): PrivacyPopup {
            return PrivacyPopup(context).also {
                // Anchored under anchor with no shadow or animation, it takes no focus, lets
                // touches and clicks pass through, and ignores back presses and outside touches,
                // so only code can dismiss it.
                XPopup.Builder(context)
                    .atView(anchor)
                    .isViewMode(true)
                    .isTouchThrough(true)
                    .enableShowWhenAppBackground(false)
                    .popupPosition(PopupPosition.Bottom)
                    .isDestroyOnDismiss(false)
                    .hasShadowBg(false)
                    .popupAnimation(PopupAnimation.NoAnimation)
                    .isRequestFocus(false)
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .isClickThrough(true)
                    .moveUpToKeyboard(false)
                    .asCustom(it)
            }
        }
    }

}

/*
 * Shows a popup built from the slide_category_popup layout, anchored above a given view with no
 * animation, no dimmed shadow background and dragging turned off.
 */
package com.valmevik.todolist.views

import widget.ext.intDpToPx
import android.content.Context
import android.view.View
import com.valmevik.todolist.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition

class CategoryPopup(context: Context) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.slide_category_popup
    }

    companion object {

        /**
         * Each call creates a new popup instance and shifts it 2 dp vertically from the anchor.
         */
        fun show(context: Context, anchor: View) {
            val impl = CategoryPopup(context)
            XPopup.Builder(context)
                .atView(anchor)
                .popupAnimation(PopupAnimation.NoAnimation)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Top)
                .enableDrag(false)
                .offsetY(intDpToPx(2))
                .asCustom(impl)
                .show()
        }
    }

}

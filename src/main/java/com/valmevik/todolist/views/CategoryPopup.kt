package com.valmevik.todolist.views

import widget.ext.intDpToPx
import android.content.Context
import android.view.View
import com.valmevik.todolist.R
import popup.PopupConfigurator
import popupcore.BasePopup
import popupenums.PopupAnimation
import popupenums.PopupPosition

class CategoryPopup(context: Context) : BasePopup(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.slide_category_popup
    }

    companion object {

        /**
         * Shows the popup above the anchor, offset by 2dp, with no animation, no shadow background
         * and no dragging.
         */
        fun show(context: Context, anchor: View) {
            val impl = CategoryPopup(context)
            PopupConfigurator.Builder(context)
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

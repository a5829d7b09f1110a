/*
 * Shows a milepost's details in a popup attached to the left of a given anchor view. The companion
 * show builds a fresh popup, stores the position and milepost in its fields, and then hands it to
 * the XPopup builder. When the popup's content is created, onCreate binds the layout named by
 * getImplLayoutId and fills it from those fields, so both must be set before show is called.
 */
package com.valmevik.todolist.aim.ui.v2

import widget.ext.intDpToPx
import android.content.Context
import android.view.View
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import com.valmevik.todolist.databinding.PopupAimMilepostDetailsBinding

class AimMilepostDetailsPopup(context: Context) : AttachPopupView(context) {

    private var milepost: GetTargetTemplateResponse.TargetMilepostTemplate? = null
    private var position = 0

    companion object {
        fun show(
            context: Context,
            anchorView: View,
            position: Int,
            milepost: GetTargetTemplateResponse.TargetMilepostTemplate,
        ) {
            val popup = AimMilepostDetailsPopup(context).also {
                it.position = position
                it.milepost = milepost
            }
            XPopup.Builder(context)
                .atView(anchorView)
                .isViewMode(true)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .popupWidth(intDpToPx(261))
                .popupPosition(PopupPosition.Left)
                .isCenterHorizontal(false)
                .offsetX(intDpToPx(5))
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show()
        }
    }

    /**
     * Reads the position and milepost that show stored. For example, position 3 with the title Run
     * gives the title text 3.Run, and the days count is wrapped in a day label.
     */
    override fun onCreate() {
        super.onCreate()
        PopupAimMilepostDetailsBinding.bind(popupImplView).run {
            title.text = "$position." + milepost?.title
            introduce.text = milepost?.introduce
            days.text = "第${milepost?.days}天"
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_aim_milepost_details
    }
}

package aim.template

import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import android.content.Context
import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.PopupAimMilepostDetailsBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import app.ext.dp2px

class MilepostPopup(context: Context) : AttachPopupView(context) {

    private var index: Int = 0
    private var milepost: GetTargetTemplateResponse.TargetMilepostTemplate? = null

    companion object {
        fun show(context: Context, anchorView: View, index: Int, milepost: GetTargetTemplateResponse.TargetMilepostTemplate) {
            // index and milepost must be set before the popup is shown, because onCreate() reads them
            // when filling the layout.
            val popup = MilepostPopup(context)
            popup.index = index
            popup.milepost = milepost
            XPopup.Builder(context)
                .atView(anchorView)
                .isViewMode(true)
                .hasShadowBg(false)
                .isDestroyOnDismiss(false)
                .popupWidth(261.dp2px)
                .popupPosition(PopupPosition.Left)
                .isCenterHorizontal(false)
                .offsetX(5.dp2px)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(popup)
                .show()
        }
    }

    /**
     * This layout is the one bound with PopupAimMilepostDetailsBinding in onCreate().
     */
    override fun getImplLayoutId(): Int = R.layout.popup_aim_milepost_details

    /**
     * Fills the layout after super.onCreate(). With index 2 and dayCount 5, the title starts with "2."
     * and the days read "第5天".
     */
    override fun onCreate() {
        super.onCreate()

        val binding = PopupAimMilepostDetailsBinding.bind(getPopupImplView())
        binding.title.text = "$index." + milepost?.title
        binding.introduce.text = milepost?.introduce
        binding.days.text = "第" + milepost?.days + "天"
    }
}

package aim.template

import Af.c_2
import Af.d_2
import android.content.Context
import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.PopupAimMilepostDetailsBinding
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import widget.ext.dp2px

class MilepostPopup(context: Context) : zf.a_2(context) {

    private var index: Int = 0
    private var milepost: GetTargetTemplateResponse.TargetMilepostTemplate? = null

    companion object {
        fun show(context: Context, anchorView: View, index: Int, milepost: GetTargetTemplateResponse.TargetMilepostTemplate) {
            // index and milepost must be set before the popup is shown, because N() reads them
            // when filling the layout.
            val popup = MilepostPopup(context)
            popup.index = index
            popup.milepost = milepost
            xf.c_2.b_2(context)
                .F(anchorView)
                .Z(true)
                .S(false)
                .V(false)
                .r0(261.dp2px)
                .q0(d_2.Left)
                .s0(false)
                .n0(5.dp2px)
                .o0(c_2.NoAnimation)
                .r(popup)
                .U()
        }
    }

    /**
     * This layout is the one bound with PopupAimMilepostDetailsBinding in N().
     */
    override fun getImplLayoutId(): Int = R.layout.popup_aim_milepost_details

    /**
     * Fills the layout after super.N(). With index 2 and dayCount 5, the title starts with "2."
     * and the days read "第5天".
     */
    override fun N() {
        super.N()

        val binding = PopupAimMilepostDetailsBinding.bind(getPopupImplView())
        binding.title.text = "$index." + milepost?.titleText
        binding.introduce.text = milepost?.introduceText
        binding.days.text = "第" + milepost?.dayCount + "天"
    }
}

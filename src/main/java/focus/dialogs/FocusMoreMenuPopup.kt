package focus.dialogs

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import widget.ext.DensityUtils
import widget.setOnClickListenerDebounced
import zf.a_2

class FocusMoreMenuPopup(
    context: Context,
    private val operation: (FocusMoreAction) -> Unit,
    private val afterDismiss: () -> Unit,
) : a_2(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_focus_more_menu
    }

    override fun getPopupHeight(): Int {
        // Fixed height, for example 393px at 3px per dp.
        return DensityUtils.dp2px(131)
    }

    override fun N() {
        super.N()
        // VIP status is read each time N runs, so the badges follow the current login state.
        findViewById<ImageView>(R.id.diy_vip_iv).visibility =
            if (!LoginManager.isVip()) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.custom_bg_vip_iv).visibility =
            if (!LoginManager.isVip()) View.VISIBLE else View.GONE
        // The options map to FocusMoreAction First, Second and Third in this order.
        findViewById<View>(R.id.stat_statistic).setOnClickListenerDebounced(this::onOptionOneClick)
        findViewById<View>(R.id.custom_bg).setOnClickListenerDebounced(this::onOptionTwoClick)
        findViewById<View>(R.id.entry).setOnClickListenerDebounced(this::onOptionThreeClick)
    }

    private fun onOptionOneClick(view: View) {
        // Each handler calls t() before reporting its action.
        t()
        operation.invoke(FocusMoreAction.First)
    }

    private fun onOptionTwoClick(view: View) {
        t()
        operation.invoke(FocusMoreAction.Second)
    }

    private fun onOptionThreeClick(view: View) {
        t()
        operation.invoke(FocusMoreAction.Third)
    }

    override fun w() {
        super.w()
        // afterDismiss runs after super.w() returns.
        afterDismiss.invoke()
    }
}

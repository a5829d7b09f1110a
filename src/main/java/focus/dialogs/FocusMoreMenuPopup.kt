/*
 * Anchored XPopup menu with three options, each reporting a FocusMoreAction to the caller. The
 * base class inflates the layout named by getImplLayoutId and then calls onCreate, where the VIP
 * badges are set and debounced click handlers are attached. The afterDismiss callback lets the
 * caller react after the popup closes.
 */
package focus.dialogs

import widget.ext.intDpToPx
import android.content.Context
import android.view.View
import android.widget.ImageView
import com.valmevik.todolist.R
import com.valmevik.todolist.user.login.LoginManager
import widget.ext.setOnClickListenerDebounced
import com.lxj.xpopup.core.AttachPopupView

class FocusMoreMenuPopup(
    context: Context,
    private val operation: (FocusMoreAction) -> Unit,
    private val afterDismiss: () -> Unit,
) : AttachPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.xpopup_focus_more_menu
    }

    /**
     * The fixed height of 131 dp, converted to pixels, is what the base class receives as the
     * popup height. It must be kept in step with the layout if rows are added or removed.
     */
    override fun getPopupHeight(): Int {
        return intDpToPx(131)
    }

    override fun onCreate() {
        super.onCreate()
        // VIP status is read each time onCreate runs, so the badges follow the current login state.
        findViewById<ImageView>(R.id.diy_vip_iv).visibility =
            if (!LoginManager.isVip()) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.custom_bg_vip_iv).visibility =
            if (!LoginManager.isVip()) View.VISIBLE else View.GONE
        // The three rows map in order to First, Second and Third, so this menu never reports
        // Fourth.
        findViewById<View>(R.id.stat_statistic).setOnClickListenerDebounced(block = this::onOptionOneClick)
        findViewById<View>(R.id.custom_bg).setOnClickListenerDebounced(block = this::onOptionTwoClick)
        findViewById<View>(R.id.entry).setOnClickListenerDebounced(block = this::onOptionThreeClick)
    }

    private fun onOptionOneClick(view: View) {
        // Each handler calls dismiss() before reporting its action.
        dismiss()
        operation.invoke(FocusMoreAction.First)
    }

    private fun onOptionTwoClick(view: View) {
        dismiss()
        operation.invoke(FocusMoreAction.Second)
    }

    private fun onOptionThreeClick(view: View) {
        dismiss()
        operation.invoke(FocusMoreAction.Third)
    }

    override fun onDismiss() {
        super.onDismiss()
        // afterDismiss runs after super.onDismiss() returns.
        afterDismiss.invoke()
    }
}

/*
 * Shows a small anchored menu whose rows depend on whether the item is a video and whether the
 * user has VIP access. On construction it reads the focus privilege state once and sets up the
 * window as a wrap-content, focusable popup that closes on an outside touch. It then wires each
 * row to a debounced handler. Every handler dismisses the popup first and then passes one
 * FocusMoreAction to the operation callback, so the caller decides what each action does.
 */
package focus.dialogs

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmevik.todolist.App
import com.valmevik.todolist.databinding.XpopupFocusMoreAttachBinding
import com.valmevik.todolist.user.login.LoginManager
import app.ui.popup.SafePopupWindow
import widget.ext.setOnClickListenerDebounced

class FocusMoreAttachPopup(
    context: Context,
    private val operation: (FocusMoreAction) -> Unit,
    isVideo: Boolean
) : SafePopupWindow(context) {

    private val binding = XpopupFocusMoreAttachBinding.inflate(LayoutInflater.from(context), null, false)

    init {
        // The privilege state is read only once, so later changes do not update the crown icons
        // while the popup is open; a null state counts as non-VIP.
        val focusCard = App.appComponent().focusPrivilegeRepository().privilegeState.value
        val isVip = focusCard?.isVip ?: false
        // Either the account or the focus card can grant VIP access
        val isVipHas = LoginManager.isVip() || isVip
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isOutsideTouchable = true
        isFocusable = true
        elevation = 0f
        isTouchable = true
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        setBackgroundDrawable(ColorDrawable(0))

        binding.apply {
            // Video items show the download row and hide the edit-time row and its line, and other
            // items do the opposite. The three crown badges show only without VIP access.
            downloadVideoParentLayout.visibility = if (isVideo) View.VISIBLE else View.GONE
            editTime.visibility = if (isVideo) View.GONE else View.VISIBLE
            editTimeLine.visibility = if (isVideo) View.GONE else View.VISIBLE
            ivVipCrown.visibility = if (isVipHas) View.GONE else View.VISIBLE
            ivVipCrownTime.visibility = if (isVipHas) View.GONE else View.VISIBLE
            downloadVideoVip.visibility = if (isVipHas) View.GONE else View.VISIBLE
        }

        // Edit, edit time, delete and download report First, Second, Third and Fourth, in that
        // order.
        binding.edit.setOnClickListenerDebounced(block = this::onEditClick)
        binding.editTime.setOnClickListenerDebounced(block = this::onEditTimeClick)
        binding.delete.setOnClickListenerDebounced(block = this::onDeleteClick)
        binding.downloadVideoParentLayout.setOnClickListenerDebounced(block = this::onDownloadVideoClick)
    }

    private fun onEditClick(view: View) {
        dismiss()
        operation.invoke(FocusMoreAction.First)
    }

    private fun onEditTimeClick(view: View) {
        dismiss()
        operation.invoke(FocusMoreAction.Second)
    }

    private fun onDeleteClick(view: View) {
        dismiss()
        operation.invoke(FocusMoreAction.Third)
    }

    private fun onDownloadVideoClick(view: View) {
        dismiss()
        operation.invoke(FocusMoreAction.Fourth)
    }
}

package ui

import android.widget.PopupWindow
import com.valmevik.todolist.activity.EditPlanActivity

/**
 * Clears the chooser's pressed look once the category popup closes (EditPlanActionListener marks
 * it when it opens the popup).
 */
class CategoryPopupDismissListener(private val activity: EditPlanActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        activity.binding.chooser.isSelected = false
    }
}

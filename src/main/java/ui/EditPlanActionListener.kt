package ui

import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.EditPlanActivity
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The plan editor's actions, by [kind]: 0 open the category popup, 1 set the clock, 2 go back,
 * 3 delete the plan.
 */
class EditPlanActionListener(
    private val activity: EditPlanActivity,
    private val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> activity.categoryPopup?.let {
                // CategoryPopupDismissListener clears this when the popup closes.
                view.isSelected = true
                it.showAsDropDown(view)
            }
            1 -> activity.pickClockWithPermission()
            2 -> activity.finish()
            3 -> confirmDelete()
        }
    }

    /** A repeat plan goes with its occurrences. A new plan has nothing stored, so it just closes. */
    private fun confirmDelete() {
        val bean = activity.originalBean ?: run {
            activity.finish()
            return
        }
        AlertDialog.Builder(activity)
            .setMessage("确定删除计划「${bean.title}」吗？")
            .setNegativeButton("取消", null)
            .setPositiveButton("删除") { _, _ ->
                activity.launch {
                    withContext(Dispatchers.IO) {
                        TodolistDatabase.deleteTodoBean(bean)
                        if (bean.rule != null) TodolistDatabase.deleteTodoBeansByPid(bean.id)
                    }
                    TodoCallback.notifyChange()
                    Toast.makeText(activity, "删除计划成功", Toast.LENGTH_LONG).show()
                    activity.finish()
                }
            }
            .show()
    }
}

/*
 * onDetailReady has an empty body and does nothing with its arguments.
 */
package guidance

import android.view.View
import com.valmevik.todolist.databinding.FragmentDialogTaskDetailBinding
import dialog.TaskListDetailDialog

object TaskDetailGuideHelper {

    fun onDetailReady(dialog: TaskListDetailDialog, binding: FragmentDialogTaskDetailBinding, view: View) {}

}

package aichat

import widget.ext.intDpToPx
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.notice.data.ReminderTime
import com.valmevik.todolist.views.SelectReminderView

class ReminderPresenter(view: SelectReminderView) :
	AbstractTodoAddDialog<SelectReminderView>(
		view, intDpToPx(295)
	) {

	var onCancelClicked: (() -> Unit)?
		get() = view.onCancelClicked
		set(value) {
			view.onCancelClicked = value
		}  // 取消按钮的点击回调

	var onEnsureClicked: ((List<ReminderTime>, Int) -> Unit)?
		get() = view.onEnsureClicked
		set(value) {
			view.onEnsureClicked = value
		}  // 确定按钮的点击回调

	/**
	 * Like the callbacks, these fields live only on the view. Reading one returns whatever the
	 * view currently holds.
	 */
	var todoBean: TodoBean?
		get() = view.todoBean
		set(value) {
			view.todoBean = value
		}

	var beginTime: Long
		get() = view.beginTime
		set(value) {
			view.beginTime = value
		}

}

/*
 * Wraps a TimeSelectView in the base dialog at 275dp and copies each property into its backing
 * field and the view when set. The init block clears the view's clock to 0 before any caller
 * assigns one.
 */
package aichat

import widget.ext.intDpToPx
import com.valmevik.todolist.views.TimeSelectView

class TimeSelectPresenter(view: TimeSelectView) :
	AbstractTodoAddDialog<TimeSelectView>(
		view,
		intDpToPx(275),
	) {

	var onCancelClicked: (() -> Unit)? = null  // 取消按钮的回调
		set(value) {
			field = value
			view.onCancelClicked = value
		}

	var onEnsureClicked: ((Long, Int) -> Unit)? = null  // 确认按钮的回调
		set(value) {
			field = value
			view.onEnsureClicked = value
		}

	var initClock: Long = 0  // 初始展示的时间
		set(value) {
			field = value
			view.initClock = value
		}

	var tipRepeat: Int = 0
		set(value) {
			field = value
			view.tipRepeat = field
		}

	init {
		view.initClock = 0
	}

}

/*
 * Wraps a SelectLimitedTimeView in the base dialog at 221dp. Its properties pass straight through
 * to the view and keep no state of their own. The init block tags the view and tracks how much
 * extra height its function layout asks for, so that expandedHeight can add that offset to the
 * base height.
 */
package aichat

import widget.ext.intDpToPx
import com.valmevik.todolist.views.SelectLimitedTimeView

class LimitedTimePresenter(view: SelectLimitedTimeView) :
	AbstractTodoAddDialog<SelectLimitedTimeView>(
		view, intDpToPx(221)
	) {

	private var heightOffset = 0

	override fun expandedHeight(): Int {
		return fullHeight + heightOffset
	}

	override fun onAnimationFinished(end: Boolean) {
		// Forwards the finished animation's end flag to the view's switcher tip.
		view.showSwitcherTip(end)
	}

	var onCancelClicked: (() -> Unit)?
		get() = view.onCancelClicked
		set(value) {
			view.onCancelClicked = value
		}  // 取消按钮的点击回调

	var onEnsureClicked: ((Int, Int, Long, Long) -> Unit)?
		get() = view.onEnsureClicked
		set(value) {
			view.onEnsureClicked = value
		}  // 确定按钮的点击回调

	var onBeginTimeClicked: (() -> Unit)?
		get() = view.onBeginTimeClicked
		set(value) {
			view.onBeginTimeClicked = value
		}  // 点击开始时间的回调

	var days: Int
		get() = view.days  // 展示与几天后
		set(value) {
			view.days = value
		}

	var beginTime: Long
		get() = view.beginTime  // 展示的开始时间
		set(value) {
			view.beginTime = value
		}

	var operation: Int
		get() = view.operation  // 重复操作
		set(value) {
			view.operation = value
		}

	var rule: String?
		get() = view.rule  // 重复规则
		set(value) {
			view.rule = value
		}

	var rangeStart: Long
		get() = view.rangeStart  // 展示的重复范围开始时间
		set(value) {
			view.rangeStart = value
		}

	var rangeEnd: Long
		get() = view.rangeEnd  // 展示的重复范围结束时间
		set(value) {
			view.rangeEnd = value
		}

	init {
		view.from = "from_add"
		// When collapsed, the new height is applied to the layout at once. Otherwise only the
		// offset is stored for expandedHeight to use later. For example, an offset of 40px gives
		// fullHeight + 40.
		view.functionLayoutHeightChanged = {
			if (collapsed) {
				val layoutParams = view.layoutParams
				layoutParams.height = fullHeight + it
				heightOffset = it
				view.layoutParams = layoutParams
			} else {
				heightOffset = it
			}
		}
	}

}

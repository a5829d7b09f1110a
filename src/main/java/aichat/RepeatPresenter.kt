/*
 * Wraps a SelectRepeatView in the base dialog at 133dp and copies each property into both its
 * backing field and the view when it is set. It also records extra function-layout height, so
 * expandedHeight returns the base height plus that offset.
 */
package aichat

import widget.ext.intDpToPx
import com.valmevik.todolist.views.SelectRepeatView

class RepeatPresenter(view: SelectRepeatView) :
	AbstractTodoAddDialog<SelectRepeatView>(view, intDpToPx(133)) {

	var onCancelClicked: (() -> Unit)? = null  // 取消按钮的回调
		set(value) {
			field = value
			view.onCancelClicked = value
		}

	var onEnsureClicked: ((String?, Long) -> Unit)? = null  // 确认按钮的回调
		set(value) {
			field = value
			view.onEnsureClicked = value
		}

	var rule: String? = null  // 当前的重复规则
		set(value) {
			field = value
			view.rule = value
		}

	var start: Long = 0  // 起始时间
		set(value) {
			field = value
			view.start = value
		}

	var end: Long = 0  // 结束时间
		set(value) {
			field = value
			view.end = value
		}

	private var heightOffset = 0

	init {
		// Writes the view directly rather than through the setters, leaving the backing fields at
		// their null and 0 defaults.
		view.rule = null
		view.end = 0
		// Collapsed: the layout is resized now. Expanded: only the offset is kept, for
		// expandedHeight.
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

	override fun expandedHeight(): Int {
		return fullHeight + heightOffset
	}

}

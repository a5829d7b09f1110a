/*
 * Wraps a FourQuadrantView in the base dialog at 150dp, pushing each new quadrant and change
 * callback straight into the view.
 */
package aichat

import widget.ext.intDpToPx
import com.valmevik.todolist.views.FourQuadrantView

class FourQuadrantPresenter(view: FourQuadrantView) :
	AbstractTodoAddDialog<FourQuadrantView>(
		view, intDpToPx(150),
	) {

	var onTypeChecked: ((Int) -> Unit)? = null  // 象限改变回调，参数是新的象限
		get() = field
		set(value) {
			field = value
			view.onTypeCheckChanged = value
		}

	var type: Int = -1  // 当前的象限
		set(value) {
			field = value
			view.type = value
		}
}

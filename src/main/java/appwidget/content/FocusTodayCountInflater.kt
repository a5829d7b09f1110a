/*
 * Wraps the generated binding's inflate call in a function object, so it can be passed as the
 * inflater argument of the focus-count content view's base class.
 */
package appwidget.content

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmevik.todolist.databinding.ViewFocusTodayCountBinding

object FocusTodayCountInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewFocusTodayCountBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): ViewFocusTodayCountBinding {
        return ViewFocusTodayCountBinding.inflate(inflater, viewGroup, attachToRoot)
    }
}

/*
 * Wraps the generated month-grid binding's inflate call in a function object, so it can be passed
 * as LargeMonthContentView's inflater argument.
 */
package appwidget.content

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmevik.todolist.databinding.ViewLargeMonthBinding

object LargeMonthInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewLargeMonthBinding {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attachToRoot: Boolean
    ): ViewLargeMonthBinding {
        return ViewLargeMonthBinding.inflate(inflater, viewGroup, attachToRoot)
    }
}

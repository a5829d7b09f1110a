/*
 * Base class for the repeat-rule views: a horizontal, vertically centred LinearLayout. Its
 * subclasses take a start time and an existing rule, and return a rule string from buildRule.
 */
package app.repeat.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout

abstract class RepeatRuleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    abstract var initRule: String?

    abstract var start: Long

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
    }

    /**
     * 构建规则
     */
    abstract fun buildRule(): String
}

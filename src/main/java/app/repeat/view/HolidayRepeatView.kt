/*
 * Has no inputs: buildRule always returns the fixed holidays rule, and start and initRule are only
 * stored.
 */
package app.repeat.view

import android.content.Context
import android.util.AttributeSet

/**
 *
 * Function ：节假日
 *
 */
class HolidayRepeatView(context: Context, attrs: AttributeSet? = null) : RepeatRuleView(context, attrs) {

    override var start: Long = 0L
    override var initRule: String? = null

    override fun buildRule(): String {
        return "RRULE:holidays"
    }
}

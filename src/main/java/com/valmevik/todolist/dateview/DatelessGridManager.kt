/*
 * Grid layout manager whose vertical scrolling follows the mutable scrollEnabled flag.
 */
package com.valmevik.todolist.dateview

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

class DatelessGridManager(context: Context, span: Int) : GridLayoutManager(context, span) {
    /**
     * Defaults to true, so the grid scrolls until set false.
     */
    var scrollEnabled = true

    // Scrolling can be switched off through scrollEnabled
    override fun canScrollVertically(): Boolean {
        return scrollEnabled
    }
}

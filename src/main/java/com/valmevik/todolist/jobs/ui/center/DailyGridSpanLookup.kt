/*
 * Makes grid position 7 take two spans while every other position takes one.
 */
package com.valmevik.todolist.jobs.ui.center

import androidx.recyclerview.widget.GridLayoutManager

private class DailyGridSpanLookup : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == 7) 2 else 1
    }
}

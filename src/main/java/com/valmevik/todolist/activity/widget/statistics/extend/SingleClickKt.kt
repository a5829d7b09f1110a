package com.valmevik.todolist.activity.widget.statistics.extend

import android.view.View
import widget.ext.DebouncedClickListener

/**
 * Click listener that ignores a second tap on the same view within [intervalMillis].
 */
fun <T : View> T.singleClick(intervalMillis: Long = 800L, block: (T) -> Unit) {
    val view = this
    setOnClickListener(DebouncedClickListener(intervalMillis.toInt()) { block(view) })
}

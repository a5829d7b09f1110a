package com.cyberia.douying.common.extension

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Empty and content states of a list. An empty list keeps its place but draws nothing, so what is
 * laid out under it (an empty hint) shows.
 */
fun RecyclerView.showEmpty() {
    visibility = View.INVISIBLE
}

fun RecyclerView.hideEmpty() {
    visibility = View.VISIBLE
}

fun RecyclerView.showContent() {
    visibility = View.VISIBLE
}

/** A grid layout with [spanCount] columns (or rows) in [orientation]. */
fun RecyclerView.setupLayoutManager(orientation: Int, spanCount: Int): RecyclerView {
    return gridLayout(orientation, spanCount)
}

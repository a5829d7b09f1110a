package app.di3

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import app.log.LogUtils

// Debug helper: paints this view and all its descendants red and forces a redraw.
fun View.invalidateAllChildren() {
    if (this is TextView) {
        LogUtils.logVerboseWithTag("V_462", "invalidateAllChildren: text = $text")
    }
    // Recursion covers the whole subtree; each view gets its own ColorDrawable, replacing whatever
    // background it had.
    background = ColorDrawable(0xffff0000.toInt())
    invalidate()
    if (this is ViewGroup) {
        children.forEach {
            it.invalidateAllChildren()
        }
    }
}

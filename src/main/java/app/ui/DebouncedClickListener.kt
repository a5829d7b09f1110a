/*
 * A click listener that forwards a click only when more than debounceInterval milliseconds have
 * passed since the last forwarded click on that same view, keeping that time in a view tag.
 */
package app.ui

import android.view.View

abstract class DebouncedClickListener(var debounceInterval: Int)
    : View.OnClickListener {

    private var tagKey = -11

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        val lastClickTime = v.getTag(tagKey)
        if (lastClickTime == null) {   //初始化阶段
            v.setTag(tagKey, currentTimeMillis)
            onDebouncedClick(v)
        } else {
            // Ignored clicks leave the stored time as it is. Example: with an interval of 500,
            // clicks at 1000, 1400 and 1600 forward the first and the last.
            if (currentTimeMillis - lastClickTime as Long > debounceInterval) {
                onDebouncedClick(v)
                v.setTag(tagKey, currentTimeMillis)
            }
        }

    }

    abstract fun onDebouncedClick(v: View)
}

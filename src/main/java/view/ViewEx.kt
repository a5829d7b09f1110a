/*
 * Debounces clicks on views. click() stores the interval in a view tag, and its listener runs
 * doAction only when more than that many milliseconds have passed since the last accepted click.
 * Otherwise it runs doIntercept. The last click time is kept per view in a tag, or in one
 * file-level variable shared by all views when global is true. The file also converts dp to pixels
 * with the system display metrics.
 */
package view

import android.content.res.Resources
import android.util.TypedValue
import android.view.View

private var globalLastClickTime = 0L

fun dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics
    ).toInt()
}

fun View.click(
    interval: Long = 0L,
    global: Boolean = false,
    doIntercept: (View) -> Unit = {},
    doAction: (View) -> Unit
) {
    setClickInterval(interval)
    setOnClickListener {
        val currentTimeMillis = System.currentTimeMillis()
        // For example, with interval 500 and the last accepted click at 1000, a tap at 1400 is
        // intercepted and leaves the timestamp alone, while a tap at 1600 runs.
        if (currentTimeMillis - (if (global) getGlobalLastClickTime()
            else getLastClickTime()) > getClickInterval()
        ) {
            doAction.invoke(it)

            if (global) {
                setGlobalLastClickTime(currentTimeMillis)
            } else {
                setLastClickTime(currentTimeMillis)
            }
        } else {
            doIntercept.invoke(it)
        }
    }
}


const val INTERVAL_TAG_KEY = -1073741825

/**
 * The 2000 ms default applies only when no Long tag is set, and click() always sets one.
 */
fun View.getClickInterval(): Long = getTag(INTERVAL_TAG_KEY) as? Long ?: CLICK_INTERVAL_MS
fun View.setClickInterval(value: Long) {
    setTag(INTERVAL_TAG_KEY, value)
}

const val CLICK_INTERVAL_MS = 2000L

const val LAST_CLICK_TAG_KEY = 0x7fffffff

fun View.getLastClickTime(): Long = getTag(LAST_CLICK_TAG_KEY) as? Long ?: 0L
fun View.setLastClickTime(value: Long) {
    setTag(LAST_CLICK_TAG_KEY, value)
}

fun getGlobalLastClickTime(): Long = globalLastClickTime
fun setGlobalLastClickTime(value: Long) {
    globalLastClickTime = value
}

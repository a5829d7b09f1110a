/*
 * Runs block on the second of two clicks less than interval ms apart, then stores 0 so that a
 * third click starts a new pair; Checkable views run block on every click.
 */
package app.ui.ext

import android.view.View
import android.widget.Checkable

/**
 * 两次点击间隔小于 interval（或 view 为 Checkable）时执行 block
 */
class DoubleClickListener<T : View>(
    private val view: T,
    private val interval: Long, //间隔的时长
    private val block: (T) -> Unit //执行的方法
) : View.OnClickListener {

    override fun onClick(v: View?) {

        val currentClickTime = System.currentTimeMillis()
        val diff = currentClickTime - view.getLastClickTime()

        if (diff < interval || view is Checkable) {
            block.invoke(view)
            view.setLastClickTime(0)
        } else {
            view.setLastClickTime(currentClickTime)
        }
    }
}

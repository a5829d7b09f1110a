/*
 * Throttles clicks: block runs only when more than interval ms have passed since its last run, and
 * ignored clicks do not reset the timer; Checkable views always run.
 */
package app.ui.ext

import android.view.View
import android.widget.Checkable

class SingleClickListener<T : View>(
    private val view: T,
    private val interval: Long,
    private val block: (T) -> Unit,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentClickTime = System.currentTimeMillis()
        val diff = currentClickTime - view.getLastClickTime()
        if (diff > interval || view is Checkable) {
            view.setLastClickTime(currentClickTime)
            block(view)
        }
    }
}

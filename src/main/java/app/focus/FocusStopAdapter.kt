/*
 * Function object that passes the clicked View to FocusesFragment.onStopFocus.
 */
package app.focus

import android.view.View

// 方法桥接
class FocusStopAdapter(private val fragment: FocusesFragment) : (View) -> Unit {
    override fun invoke(p1: android.view.View) { fragment.onStopFocus(p1) }
}

/*
 * Function object that passes the clicked View to FocusesFragment.onPauseFocus.
 */
package app.focus

import android.view.View

// 方法桥接
class FocusPauseAdapter(private val fragment: FocusesFragment) : (View) -> Unit {
    override fun invoke(p1: android.view.View) { fragment.onPauseFocus(p1) }
}

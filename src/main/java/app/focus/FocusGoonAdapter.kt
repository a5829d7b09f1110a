/*
 * Function object that passes the clicked View to FocusesFragment.onGoonFocus.
 */
package app.focus

import android.view.View

// 方法桥接
class FocusGoonAdapter(private val fragment: FocusesFragment) : (View) -> Unit {
    override fun invoke(p1: android.view.View) { fragment.onGoonFocus(p1) }
}

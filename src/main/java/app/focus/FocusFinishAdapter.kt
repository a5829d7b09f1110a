/*
 * Function object that passes the clicked View to FocusesFragment.onFinishFocus.
 */
package app.focus

import android.view.View

// 方法桥接
class FocusFinishAdapter(private val fragment: FocusesFragment) : (View) -> Unit {
    override fun invoke(p1: android.view.View) { fragment.onFinishFocus(p1) }
}

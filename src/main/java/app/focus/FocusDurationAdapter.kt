/*
 * Function object that passes each Int unchanged to FocusesFragment.onFocusDurationChanged.
 */
package app.focus

// 方法桥接
class FocusDurationAdapter(private val fragment: FocusesFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) { fragment.onFocusDurationChanged(p1) }
}

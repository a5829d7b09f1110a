/*
 * Function object that passes each Int to FocusesFragment.onFocusDurationChanged, the same target
 * as FocusDurationAdapter.
 */
package app.focus

// 方法桥接
class FocusDurationSecondAdapter(private val fragment: FocusesFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) { fragment.onFocusDurationChanged(p1) }
}

/*
 * Function object that passes each Int to FocusesFragment.onRestDurationChanged, the same target
 * as RestDurationAdapter.
 */
package app.focus

// 方法桥接
class RestDurationSecondAdapter(private val fragment: FocusesFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) { fragment.onRestDurationChanged(p1) }
}

/*
 * Function object that passes each Int unchanged to FocusesFragment.onRestDurationChanged.
 */
package app.focus

// 方法桥接
class RestDurationAdapter(private val fragment: FocusesFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) { fragment.onRestDurationChanged(p1) }
}

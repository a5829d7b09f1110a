/*
 * Zero-argument function object that calls FocusesFragment.onHeadResetClicked.
 */
package app.focus

// 方法桥接
class HeadResetAdapter(private val fragment: FocusesFragment) : () -> Unit {
    override fun invoke() { fragment.onHeadResetClicked() }
}

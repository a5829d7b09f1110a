/*
 * Zero-argument function object that calls FocusesFragment.onInputTextEditClicked.
 */
package app.focus

// 方法桥接
class InputTextEditAdapter(private val fragment: FocusesFragment) : () -> Unit {
    override fun invoke() { fragment.onInputTextEditClicked() }
}

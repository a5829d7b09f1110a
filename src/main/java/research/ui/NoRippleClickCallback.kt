/*
 * Callable wrapper that forwards each invocation to onClick.
 */
package research.ui

internal class NoRippleClickCallback(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke() = onClick()
}

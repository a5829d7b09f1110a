/*
 * Wraps a click lambda as a function object; invoking it only calls onClick.
 */
package challenge.land.ui

internal class NoRippleClickAction(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit = onClick()
}

/*
 * Holds a click lambda and, when invoked, just forwards to onClick.
 */
package challenge.land.ui

internal class NoRippleClickHandler(
    private val onClick: () -> Unit
) : () -> Unit {
    override fun invoke(): Unit = onClick()
}

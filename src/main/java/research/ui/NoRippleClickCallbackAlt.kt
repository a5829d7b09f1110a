/*
 * The same forwarding wrapper, calling onClick each time it is invoked.
 */
package research.ui

internal class NoRippleClickCallbackAlt(
    private val onClick: () -> Unit
) : (() -> Unit) {
    override fun invoke() = onClick()
}

/*
 * Runs the wrapped action whether called through onClick or invoke.
 */
package challenge.land

class NoRippleClickAction(
    private val action: () -> Unit
) : () -> Unit {
    fun onClick() {
        action()
    }

    override operator fun invoke() {
        action.invoke()
    }
}

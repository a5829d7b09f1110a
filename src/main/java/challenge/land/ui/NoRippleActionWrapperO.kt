/*
 * Holds a no-argument action and runs it directly on every invoke.
 */
package challenge.land.ui

class NoRippleActionWrapperO(
    private val action: () -> Unit
) : Function0<Unit> {

    override fun invoke() {
        action()
    }
}

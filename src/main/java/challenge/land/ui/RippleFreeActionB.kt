/*
 * Wraps a no-argument action in a class whose invoke forwards to it.
 */
package challenge.land.ui

class RippleFreeActionB(private val action: () -> Unit): Function0<Unit> {
    override operator fun invoke() {
        action()
    }
}

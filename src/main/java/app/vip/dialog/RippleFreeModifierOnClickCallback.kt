/*
 * Click callback whose invoke and onClick both forward to action.
 */
package app.vip.dialog

class RippleFreeModifierOnClickCallback(private val action: () -> Unit) : () -> Unit {
    fun onClick() {
        action()
    }

    override fun invoke() {
        onClick()
    }
}

/*
 * A no-argument callback whose invoke and onClick both run action.
 */
package app.vip.dialog

class ClickCallbackActionAlt(private val action: () -> Unit) : () -> Unit {
    fun onClick() {
        action();
    }

    override fun invoke() {
        onClick()
    }
}

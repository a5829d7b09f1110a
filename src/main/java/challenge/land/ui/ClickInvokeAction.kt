/*
 * Function object; invoke and invokeCallback both just run the wrapped action.
 */
package challenge.land.ui

internal class ClickInvokeAction(private val action: () -> Unit) : () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        action()
    }
}

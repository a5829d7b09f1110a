/*
 * Function object whose each invocation runs the wrapped callback once.
 */
package app.ui.components

class InvokeCallback(private val callback: () -> Unit) : () -> Unit {

    fun runCallback() {
        callback()
    }

    override fun invoke() {
        runCallback()
    }
}

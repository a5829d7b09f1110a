/*
 * Function object whose invoke simply forwards to the wrapped callback.
 */
package challenge.land.ui

private class ClickCallbackWrapper(private val callback: () -> Unit) : () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    fun invokeCallback() {
        callback()
    }
}

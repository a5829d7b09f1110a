/*
 * Wraps a no-argument callback as a function object that forwards each invocation.
 */
package challenge.land

/**
 * No-ripple click callback
 */
class NoRippleClickCallback(
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    private fun invokeCallback() {
        callback()
    }
}

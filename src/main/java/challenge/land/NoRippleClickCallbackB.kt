/*
 * The same forwarding wrapper as NoRippleClickCallback: each invoke calls the wrapped callback
 * once.
 */
package challenge.land

/**
 * No-ripple click callback
 */
class NoRippleClickCallbackB(
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        invokeCallback()
    }

    private fun invokeCallback() {
        callback()
    }
}

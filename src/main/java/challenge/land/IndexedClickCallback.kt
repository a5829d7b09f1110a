/*
 * Binds a fixed index to a callback, giving a no-argument handler that calls callback(index).
 */
package challenge.land

/**
 * Indexed click callback
 */
class IndexedClickCallback(
    private val callback: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {

    override fun invoke() {
        invokeWithIndex()
    }

    private fun invokeWithIndex() {
        callback(index)
    }
}

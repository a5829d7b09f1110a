/*
 * Zero-argument click callback that forwards a fixed index to an index-taking handler.
 */
package challenge.land

internal class IndexedCallbackAction(
    private val onClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {

    private fun onClick() {
        onClick(index)
    }

    override fun invoke() {
        onClick()
    }
}

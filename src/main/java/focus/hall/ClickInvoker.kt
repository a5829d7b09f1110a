/*
 * Wraps a click callback as a function object that forwards every invocation to it.
 */
package focus.hall

private class ClickInvoker(
    private val onClick: () -> Unit
) : (() -> Unit) {
    override operator fun invoke() = onClick()
}

/*
 * A function object that runs its click callback only when constructed with enabled true, and
 * otherwise does nothing.
 */
package focus.hall

private class ConditionalClickDelegate(
    private val enabled: Boolean,
    private val onClick: () -> Unit
) : (() -> Unit) {
    override operator fun invoke() = if(enabled) onClick() else Unit
}

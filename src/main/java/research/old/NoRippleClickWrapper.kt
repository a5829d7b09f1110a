/*
 * Wraps a click action as a function object whose invoke runs it directly.
 */
package research.old

// 无波纹点击包装器
internal class NoRippleClickWrapper(
    private val onClickAction: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        runAction()
    }

    private fun runAction() {
        onClickAction.invoke()
    }
}

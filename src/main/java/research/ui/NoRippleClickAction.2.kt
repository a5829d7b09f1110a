package research.ui

/**
 * 无波纹点击action
 */
class NoRippleClickAction(private val onClick: () -> Unit) : () -> Unit {
    /**
     * Passes the call straight to onClick and adds nothing of its own.
     */
    override fun invoke() {
        onClick()
    }
}

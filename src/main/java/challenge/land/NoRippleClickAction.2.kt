package challenge.land

// Stores click handler without ripple feedback
class NoRippleClickAction(
    private val action: () -> Unit,
) : () -> Unit {

    fun onClick() {

        action()
    }

    /**
     * Each invocation runs the stored action exactly once through onClick.
     */
    override fun invoke() {

        onClick()
    }
}

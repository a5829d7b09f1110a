package pet.adoption

/**
 * Forwards a click from the no-ripple clickable modifier to [onClick].
 */
class NoRippleClickWrapper(
    private val onClick: () -> Unit
) : () -> Unit {
    /**
     * Each call runs onClick exactly once and adds no behaviour.
     */
    override fun invoke() {
        onClick()
    }
}

package pet.adoption

/**
 * Forwards a click from the no-ripple clickable modifier to [onClickAction].
 */
class NoRippleClickHandler(
    private val onClickAction: () -> Unit
) : () -> Unit {
    /**
     * Each call runs onClickAction exactly once and adds no behaviour.
     */
    override fun invoke() {
        onClickAction()
    }
}

package contribution

/** Click body handed to the no-ripple clickable; forwards to [onClick]. */
internal class NoRippleClickAction(
    private val onClick: () -> Unit,
) : () -> Unit {
    fun runAction() = onClick.invoke()

    /**
     * Both invoke and runAction run the same single onClick call.
     */
    override fun invoke() = runAction()
}

/*
 * Wraps the view model as an action-handling function value, forwarding every action unchanged to
 * its dispatchAction.
 */
package challenge.land

/**
 * Action Dispatcher for Challenge Rank Details.
 */
class ActionDispatcher(
    private val viewModel: ZaldeTorARankDetailsViewModel,
) : (ChallengeRankDetailsAction) -> Unit {

    override fun invoke(action: ChallengeRankDetailsAction) {
        dispatchAction(action)
    }

    private fun dispatchAction(action: ChallengeRankDetailsAction) {
        viewModel.dispatchAction(action)
    }
}

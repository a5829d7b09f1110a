package challenge.land

// Dispatcher for ranking actions
class RankingActionDispatcher(
    private val viewModel: ZaldeTorRankingViewModel,
) : (ZaldeTorRankingAction) -> Unit {

    /**
     * Forwards every action to the view model unchanged, with no filtering here.
     */
    fun handleAction(action: ZaldeTorRankingAction) {

        viewModel.dispatchAction(action)
    }

    override fun invoke(action: ZaldeTorRankingAction) {

        handleAction(action)
    }
}

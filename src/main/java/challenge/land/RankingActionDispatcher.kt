/*
 * Passes each navigation event straight to the view model's dispatchAction, so the object can
 * serve as an event callback.
 */
package challenge.land

// Dispatcher for ranking actions
class RankingActionDispatcher(
    private val viewModel: ZaldeTorRankingViewModel,
) : (AnalysisPageNavigationEvent) -> Unit {

    fun handleAction(action: AnalysisPageNavigationEvent) {

        viewModel.dispatchAction(action)
    }

    override fun invoke(action: AnalysisPageNavigationEvent) {

        handleAction(action)
    }
}

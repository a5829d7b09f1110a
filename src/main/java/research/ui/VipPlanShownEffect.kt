/*
 * Loads the proposal inside a coroutine, stores the result in the shared state, and then reports a
 * plan-shown event.
 */
package research.ui

import androidx.compose.runtime.MutableState
import app.response.GetResearchProposalResponse
import app.ui.AppState
import app.ui.UserEventReporter
import kotlinx.coroutines.CoroutineScope
import research.ResearchRepository

/**
 * VIP定制方案展示埋点效果
 */
class VipPlanShownEffect(
    private val state: MutableState<GetResearchProposalResponse.ProposalInfo?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A failed fetch gives null, which clears the state; the event is still reported, with an
        // empty name.
        val detail = ResearchRepository.fetchProposal().getOrNull()
        state.value = detail
        val name = state.value?.title.orEmpty()
        UserEventReporter.reportMap(
            "newuser_vipplan_show",
            mapOf("name" to name, "from" to AppState.subtitleText)
        )
    }
}

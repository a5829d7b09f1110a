/*
 * Exposes a research proposal to the UI as a StateFlow that starts as null. The fetch runs when a
 * collector arrives and stops five seconds after the last one leaves. A later collector then
 * restarts the flow, which fetches again.
 */
package research.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.response.GetResearchProposalResponse.ProposalInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import research.ResearchRepository

@HiltViewModel
class ResearchReporterViewModel @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO)
    private val ioDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * 研究proposal信息
     */
    val proposalInfo: StateFlow<ProposalInfo?> = flow {
        // getOrNull turns a failed fetch into null, so subscribers see the same value for failure
        // as for not loaded yet.
        emit(ResearchRepository.fetchProposal().getOrNull())
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null,
    )
}

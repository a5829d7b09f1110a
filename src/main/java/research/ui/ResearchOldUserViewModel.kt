/*
 * Runs a survey screen for returning users. Option sections stream in from ResearchRepository, and
 * the chosen option id becomes a pending answer tied to the first section. Submitting that answer,
 * on success, fetches a proposal result that sets the app status text and raises the finish flag.
 * Compose reads the sections, the selection and the finish flag as State. Options must arrive and
 * an option must be picked before submitAnswer is called.
 */
package research.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ext2.launch
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.request.SubmitResearchResultRequest.ResearchAnswer
import app.ui.AppState
import api.TodoApiService
import com.valmevik.todolist.App
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import research.ResearchOptionSection
import research.ResearchRepository
import app.ui.anim.showToast

@HiltViewModel
class ResearchOldUserViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val todolistServiceProtocol: TodoApiService,
) : ViewModel() {
// status
    private val optionSections = MutableStateFlow<ImmutableList<ResearchOptionSection>>(persistentListOf())
    /**
     * -1 stands for no option selected.
     */
    private val selectOptionIdFlow = MutableStateFlow(-1)
    private val submitFinishFlow by lazy { MutableStateFlow<Boolean>(false) }

    // data
    private var pendingAnswer: ResearchAnswer? = null
    init {
        viewModelScope.launch {
            // Only successful results replace the sections; failures leave the previous list in
            // place.
            ResearchRepository.observeOldUserOptions().collectLatest { result ->
                result.onSuccess { list ->
                    val sections = list.toImmutableList()
                    ResearchHelper.reportSections(sections)
                    optionSections.value = sections
                }
            }
        }
    }

    val researchOptionSections: State<ImmutableList<ResearchOptionSection>>
        @JvmName("getResearchOptionSections") @Composable get() = optionSections.collectAsState()

    val selectOptionId: State<Int>
        @JvmName("getSelectOptionId") @Composable get() = selectOptionIdFlow.collectAsState()

    val submitFinish: State<Boolean>
        @JvmName("getSubmitFinish") @Composable get() = submitFinishFlow.collectAsState()

    /**
     * Runs the network call on the IO dispatcher. A null result or any code other than 200 shows a
     * toast instead of finishing.
     */
    private fun queryResult() {
        viewModelScope.launch {
            val result = withContext(io) { todolistServiceProtocol.fetchOldProposal() }
            if (result != null && result.code == 200) {
                // A missing title becomes an empty string rather than leaving the old text.
                AppState.statusText = result.data?.info?.title ?: ""
                submitFinishFlow.value = true
            } else {
                App.context.showToast(result?.message ?: "error")
            }
        }
    }

    fun setSelectOptionId(optionId: Int) = launch {
        // Picking the same id again does nothing, so pendingAnswer is not rebuilt.
        if (optionId == selectOptionIdFlow.value) return@launch
        selectOptionIdFlow.value = optionId
        // the answer is tied to the first section
        runCatching {
            optionSections.value[0]
        }.onSuccess { option ->
            pendingAnswer = ResearchAnswer(option.id, optionId)
        }

    }

    fun submitAnswer() = launch {
        ResearchRepository.submitOldUserResults(listOf(pendingAnswer!!)).collectLatest { result ->
            if (result.isSuccess) {
                queryResult()
            }
            result.exceptionOrNull()?.let {
                // Resetting to -1 lets the user pick the same option again, which the equality
                // check would otherwise skip.
                setSelectOptionId(-1)
                App.context.showToast(it.message ?: "error")
            }
        }
    }
}

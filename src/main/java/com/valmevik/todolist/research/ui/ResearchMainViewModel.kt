/*
 * Runs a step-by-step questionnaire. Sections loaded from ResearchRepository are kept in items and
 * the visible step in currentIndex, and the two are combined into uiState on the IO dispatcher. UI
 * events come in through dispatchAction and pass through actionFlow to a single collector, which
 * moves the index or rewrites one section's selection. Passing the last answered step calls
 * finishResearch, which submits the selections, fetches a proposal and reports the result as a
 * one-shot effect. Free-text answers are kept by option id in a separate map that Compose reads.
 */
package com.valmevik.todolist.research.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.EventTracker
import app.log.LogUtils
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import research.ResearchOptionSection
import research.ResearchRepository
import research.ui.ResearchHelper
import research.ui.ResearchMainUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class ResearchMainViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
) : ViewModel() {

    // answers reported with the QA_Landchoose event
    private var answers: MutableMap<String, String> = mutableMapOf()

    /**
     * Starts as an empty ResearchMainUiState and stays collected for 5 seconds after the last
     * subscriber leaves, so a brief resubscription does not restart the combine.
     */
    val uiState: StateFlow<ResearchMainUiState>

    private val items = MutableStateFlow(persistentListOf<ResearchOptionSection>())
    /**
     * GoToPage writes this straight from the action's page, while Next and Previous move it by
     * one.
     */
    private val currentIndex = MutableStateFlow(0)

    /**
     * dispatch user action for handler
     */
    private val actionFlow = MutableSharedFlow<ResearchAction>()

    /**
     * There is no replay, so an effect emitted while nothing collects effects is lost.
     */
    private val effectChannel = MutableSharedFlow<ResearchEffect>()

    /**
     * emit effect to handle by other components
     */
    val effects = effectChannel.asSharedFlow()

    init {
        uiState = combine(currentIndex, items) { curIndex, sections ->
            ResearchMainUiState(curIndex, sections)
        }
            .flowOn(io)
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5_000),
                initialValue = ResearchMainUiState()
            )

        // 处理用户操作
        viewModelScope.launch {
            actionFlow.collect {
                LogUtils.logVerboseWithTag("INAN_RESEARCH","action: $it")
                // A single collector handles actions one at a time, in the order they reach
                // actionFlow.
                when (it) {
                    ResearchAction.Previous -> {
                        goPrevious()
                    }
                    ResearchAction.Next -> {
                        goNext()
                    }
                    is ResearchAction.SelectOption -> {
                        setCardAnswer(it.sectionIndex, it.optionId)
                    }
                    is ResearchAction.GoToPage -> {
                        // The page is used as the section index and sectionId as the option id to
                        // select in it.
                        setCardAnswer(it.page, it.sectionId)
                        currentIndex.value = it.page
                    }
                }

            }
        }

        // Loading runs alongside the action collector. Until it finishes, items is empty, so Next,
        // Previous and selections change nothing.
        viewModelScope.launch {
            // load
            val section = ResearchRepository.getOptionSections()
            val list = section.toPersistentList()
            LogUtils.logVerboseWithTag("V_470", "ResearchMainViewModel: $list")
            ResearchHelper.reportSections(list)
            items.value = list
        }
    }

    /**
     * With 3 sections and index 2 answered, Next calls finishResearch instead of moving to 3.
     */
    private fun goNext() {
        // The index comes from currentIndex rather than the combined uiState snapshot.
        val curSectionIndex = currentIndex.value
        // Returns when there is no section at this index, for example before loading ends.
        val section = items.value.getOrNull(curSectionIndex) ?: return
        // -1 is the unselected marker that goPrevious also writes.
        if (section.selectedOptionId == -1) return // not selected, Not allowed
        // next
        if (curSectionIndex == items.value.lastIndex) {
            // finish
            finishResearch()
        } else {
            currentIndex.value = curSectionIndex + 1
        }

    }

    /**
     * Going back clears the current section and re-applies the previous section's own selection,
     * so its selectedOptionIndex is recomputed from the options.
     */
    private fun goPrevious() {
        // clear the current selection first
        var curSectionIndex = currentIndex.value
        if (curSectionIndex > 0) {
            setCardAnswer(curSectionIndex, -1)
            curSectionIndex -= 1
            // An out-of-range index becomes a -1 selection instead of throwing.
            val or = runCatching { items.value[curSectionIndex] }
            setCardAnswer(curSectionIndex, or.getOrNull()?.selectedOptionId ?: -1)
            currentIndex.value = curSectionIndex
        }
    }


    private var finished = false


    /**
     * A later value for the same key overwrites the earlier one. Only entries recorded before
     * finishResearch reach the tracked event.
     */
    fun recordAnswer(pair: Pair<String, String>) {
        answers[pair.first] = pair.second
    }

    /**
     * Retries until compareAndSet succeeds against the list it mapped, so a concurrent write is
     * not overwritten. An id that matches no option gives selectedOptionIndex -1 through
     * indexOfFirst.
     */
    private fun setCardAnswer(sectionIndex: Int, selectedOptionId: Int) {
        while (true) {
            val curItems = items.value
            if (items.compareAndSet(curItems, curItems.mapIndexed { i, it ->
                if (i == sectionIndex) {
                    // set value
                    val optionIndex = it.options.indexOfFirst { it.id == selectedOptionId }
                    it.copy(selectedOptionId = selectedOptionId, selectedOptionIndex = optionIndex)
                } else {
                    it
                }
            }.toPersistentList())) break
        }
    }

    /**
     * The answers event is tracked at once. The proposal is stored in the repository before
     * Finished is emitted, and an exception without a message gives an Error with empty text.
     */
    fun finishResearch() {
        if (finished) return
        // Set before any work, so repeated calls do nothing even if the submission later fails.
        finished = true
        EventTracker.trackEvent("QA_Landchoose", answers)
        viewModelScope.launch {
            // 首先 上报答案
            val result = ResearchRepository.submitResearchResults(items.value)
            if (result.isSuccess) {
                val proposalResult = ResearchRepository.fetchProposal()
                if (proposalResult.isSuccess) {
                    val proposal = proposalResult.getOrThrow()
                    ResearchRepository.proposal = proposal
                    dispatchEffect(ResearchEffect.Finished)
                }
                // Reached only after a successful submission, so each call emits at most one
                // effect.
                proposalResult.exceptionOrNull()?.let {
                    dispatchEffect(ResearchEffect.Error(it.message ?: ""))
                }
            }
            result.exceptionOrNull()?.let {
                dispatchEffect(ResearchEffect.Error(it.message ?: ""))
            }
        }
    }

    /**
     * Maps option id to free text. Each change stores a new HashMap so the StateFlow sees a
     * different instance and emits.
     */
    private val answerTextMap by lazy { MutableStateFlow<HashMap<Int, String>>(HashMap()) }

    /**
     * Sections are changed in place without replacing items, so uiState does not emit for this.
     */
    fun clearAnswers(){
        answerTextMap.value = HashMap()
        for (section in items.value)
            section.answerText = null
    }



    val answerTextMapState: State<HashMap<Int, String>>
        @Composable get() = answerTextMap.collectAsState()

    /**
     * Only stores text when some section currently has this option selected. A null or blank
     * answer removes the entry.
     */
    fun saveAnswer(optionId: Int, answer: String?) {
        val selectedSection = items.value.firstOrNull { it.selectedOptionId == optionId }
        if (selectedSection != null) {
            HashMap<Int, String>().apply {
                for ((k, v) in answerTextMap.value) {
                    put(k, v)
                }
                if (answer.isNullOrBlank()) {
                    remove(optionId)
                } else {
                    put(optionId, answer)
                }
                answerTextMap.value = this
                selectedSection.answerText = answer
            }
        }
    }

    /**
     * Each call launches its own coroutine, which suspends in emit until the collector has taken
     * the action.
     */
    fun dispatchAction(action: ResearchAction) = viewModelScope.launch { actionFlow.emit(action) }

    private fun dispatchEffect(effect: ResearchEffect) = viewModelScope.launch { effectChannel.emit(effect) }


}

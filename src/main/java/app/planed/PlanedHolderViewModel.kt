/*
 * Exposes preference-driven state to the planed pages. uiState merges the timeline flag, style and
 * mode preferences into one PlanedPageUiState, hasDataFlow passes the VIP flag through, and
 * loadingState mirrors the goal hot-label preference.
 */
package app.planed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.Preference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import user.vip.VipStateHolder

@HiltViewModel
class PlanedHolderViewModel @Inject constructor(private val savedStateHandle: SavedStateHandle) :
    ViewModel() {
    val hasDataFlow = VipStateHolder.vipFlag
    /**
     * It starts eagerly, and its initial value reads the stored style directly, so the first read
     * already has the right viewType. isHideTopBackground stays false until combine emits; after
     * that any nonzero mode sets it, e.g. mode 2 gives true.
     */
    val uiState: StateFlow<PlanedPageUiState> = combine(
        Preference.observePlanedTimelineStyle(),
        Preference.observePlanedStyle(),
        Preference.observeMode()
    ) { isTimelineStyle, style, mode ->
        PlanedPageUiState(resolveViewType(isTimelineStyle, style), mode != 0)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = PlanedPageUiState(
            viewType = resolveViewType(
                Preference.isPlanedTimelineStyle(),
                Preference.getPlanedStyle()
            )
        )
    )
    /**
     * WhileSubscribed(5_000) keeps the preference flow running for 5 s after the last collector
     * leaves, so a quick resubscribe does not restart it.
     */
    val loadingState = Preference.observeGoalHotLabelVisible()
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = Preference.isGoalHotLabelVisible()
        )

    /**
     * Timeline style wins over style; any style other than 1 yields the time type.
     */
    private fun resolveViewType(isTimelineStyle: Boolean, style: Int): Int {
        // For example, timeline true with style 1 gives TIMELINE, timeline false with style 1
        // gives LIST, and style 0 gives TIME.
        return when {
            isTimelineStyle -> PlanedPageUiState.VIEW_TYPE_TIMELINE
            style == 1 -> PlanedPageUiState.VIEW_TYPE_LIST
            else -> PlanedPageUiState.VIEW_TYPE_TIME
        }
    }
}

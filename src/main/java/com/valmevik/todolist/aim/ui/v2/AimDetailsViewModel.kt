/*
 * Builds the details page state from three sources combined into one StateFlow: the repository's
 * cached template for the id, the selected tab and the global VIP flag. Creating the view model
 * starts one fetch that refreshes the cache, and the observed flow then emits the new template.
 * Tab picks arrive as actions and only update the tab flow.
 */
package com.valmevik.todolist.aim.ui.v2

import aim.data.AimTemplateRepository
import aim.template.AimDetailsV2UiState
import aim.template.AimTodoTemplateGenerator
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import user.vip.VipStateHolder

/**
 * The goal template details page (opened with the template id under "template_id"): the template
 * as cached by the repository, refreshed from the server once on open, the selected day tab and
 * the user's VIP state.
 */
@HiltViewModel
class AimDetailsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val aimTemplateRepo: AimTemplateRepository,
    private val todoTemplateGenerator: AimTodoTemplateGenerator,
) : ViewModel() {

    companion object {
        const val KEY_TEMPLATE_ID = "template_id"
    }

    /**
     * A missing id falls back to 0, and both the observe call and the fetch use that value.
     */
    private val templateId: Int = savedStateHandle[KEY_TEMPLATE_ID] ?: 0
    private val tabIndex = MutableStateFlow(0)

    val uiState: StateFlow<AimDetailsV2UiState> = combine(
        aimTemplateRepo.observeTemplateDetails(templateId).map { it.getOrNull() },
        tabIndex,
        VipStateHolder.vipFlag,
    ) { template, tab, vip ->
        AimDetailsV2UiState(template = template, tabIndex = tab, isVip = vip)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, AimDetailsV2UiState())

    init {
        // Launched once per view model instance, so a configuration change does not fetch again.
        viewModelScope.launch { aimTemplateRepo.fetchTemplateDetails(templateId) }
    }

    fun dispatchAction(action: AimDetailsV2Action) {
        when (action) {
            is AimDetailsV2Action.TabSelected -> tabIndex.value = action.position
        }
    }
}

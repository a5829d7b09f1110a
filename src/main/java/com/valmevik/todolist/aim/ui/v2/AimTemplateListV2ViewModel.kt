package com.valmevik.todolist.aim.ui.v2

import aim.data.AimTemplateRepository
import aim.template.AimTemplateUiState
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import providers.ObserveTemplatesGroupByTags

/**
 * The goal template list (v2): the recommended template, one page of templates per category and
 * the selected tab. The list is fetched from the server once when the page opens; the pages come
 * from the repository's cache.
 */
@HiltViewModel
class AimTemplateListV2ViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val templateRepo: AimTemplateRepository,
    private val observeTemplatesGroupByTags: ObserveTemplatesGroupByTags,
) : ViewModel() {

    companion object {
        const val KEY_TAB_INDEX = "key_tab_index"
    }

    private val tabIndex = MutableStateFlow(savedStateHandle[KEY_TAB_INDEX] ?: 0)

    val uiState: StateFlow<AimTemplateUiState> = combine(
        templateRepo.observeTemplate(),
        observeTemplatesGroupByTags(),
        tabIndex,
    ) { recommended, pages, tab ->
        AimTemplateUiState(recommended, pages, tab)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), AimTemplateUiState())

    init {
        viewModelScope.launch { templateRepo.fetchTemplates() }
    }

    fun selectTab(position: Int) {
        savedStateHandle[KEY_TAB_INDEX] = position
        tabIndex.value = position
    }
}

package com.valmevik.todolist.research.ui

import research.ui.ResearchMainUiState

/** What the research pages ask [ResearchMainViewModel] to do. */
sealed interface ResearchAction {
    object Previous : ResearchAction
    object Next : ResearchAction
    data class SelectOption(val sectionIndex: Int, val optionId: Int) : ResearchAction

    /** Jumps to section [page] with [sectionId] as its selected option (-1: none). */
    data class GoToPage(val page: Int, val sectionId: Int) : ResearchAction
}

/** One-off results of [ResearchMainViewModel]. */
sealed interface ResearchEffect {
    /** The answers were submitted and the proposal fetched. */
    object Finished : ResearchEffect
    data class Error(val message: String) : ResearchEffect
}

/** The index of the section being answered. */
internal val ResearchMainUiState.curSectionIndex: Int get() = curSection

/** All sections with their current answers. */
internal val ResearchMainUiState.sectionItems get() = sections

/*
 * Exposes one research proposal to the UI as a state flow, fetched from the repository once
 * collection starts; null means not yet loaded or failed.
 */
package com.valmevik.todolist.research.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import app.qualifiers.DispatcherType
import app.qualifiers.Dispatcher

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn

import app.response.GetResearchProposalResponse

import research.ResearchRepository

@HiltViewModel
class ResearchReporterViewModel @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher
) : ViewModel() {

    /**
     * Upstream stops 5 seconds after the last collector leaves; a later collector triggers a new
     * fetch while the last value stays visible.
     */
    val proposalInfo: StateFlow<GetResearchProposalResponse.ProposalInfo?> = flow {
        val result = ResearchRepository.fetchProposal()
        // A failed result is emitted as null.
        emit(result.getOrNull())
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), null)

}

package com.valmevik.todolist.analysis.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

/**
 * 统计分析主页面 ViewModel
 */
@HiltViewModel
class AnalysisMainViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    // 标记是否来自主页面
    val fromMainPage: StateFlow<Boolean> = savedStateHandle.getStateFlow(
        key = "from_main_page",
        initialValue = false
    )
}

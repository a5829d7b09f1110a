/*
 * A cold flow that fetches diary templates on each collection and emits one list.
 */
package com.valmevik.todolist.mood.review.edit

import api.NetworkClient
import com.valmevik.todolist.mood.review.MoodTemplate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * DiaryEditViewModel.kt -> 数据加载
 */


 fun moodTemplateFlow(): Flow<List<MoodTemplate>> = flow {
    val response = NetworkClient.fetchDiaryTemplates()
    // A null response or data gives an empty list instead of no emission.
    val moodTemplateList: List<MoodTemplate> = response?.data?.moodTemplateList ?: emptyList()
    emit(moodTemplateList)
}

/*
 * Takes the actions emitted by the diary edit screen and passes each one to the view model it
 * holds, writing a verbose log line for every action first. Every branch except Back makes one
 * view model call with the action's data. Back instead rewrites the experience inside the view
 * model's shared mutable edit state. Actions are handled one at a time, so the next is only
 * dispatched after the current branch returns.
 */
package com.valmevik.todolist.mood.review.edit

import app.log.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

/**
 * DiaryEditViewModel.kt -> 内部类实现
 */
class ActionCollector(private val viewModel: DiaryEditViewModel) : FlowCollector<DiaryEditViewModel.DiaryEditAction> {
    /**
     * The log line is written before dispatch, so an action still shows up in the logs if its
     * handler throws.
     */
    override suspend fun emit(action: DiaryEditViewModel.DiaryEditAction) {
        LogUtils.logVerboseWithTag(
            "INAN_REVIEW",
            "DiaryEditViewModel observeAction: $action"
        )

        when (action) {
            DiaryEditViewModel.DiaryEditAction.Save -> {
                viewModel.saveExperience()
            }
            DiaryEditViewModel.DiaryEditAction.Back -> {
                // update swaps the state atomically and may run the lambda again under contention.
                // It rebuilds the experience from the current tags and the one already in state,
                // and copy keeps every other field.
                viewModel.mutableEditState.update {
                    it.copy(
                        experience = viewModel.resolveExperience(viewModel.currentTags(), it.experience)
                    )
                }
            }
            is DiaryEditViewModel.DiaryEditAction.UpdateContentWithMoodTemplate -> {
                viewModel.updateContentWithTemplate(action.templateId, action.content)
            }
            is DiaryEditViewModel.DiaryEditAction.AddCategory -> {
                viewModel.addCategory(action.dress)
            }
            is DiaryEditViewModel.DiaryEditAction.DelCategory -> {
                viewModel.deleteCategory(action.dress)
            }
            DiaryEditViewModel.DiaryEditAction.ReloadTemplates -> {
                viewModel.reloadTemplates()
            }
            is DiaryEditViewModel.DiaryEditAction.UpdatePageState -> {
                viewModel.updatePageState(action.pageState)
            }
            is DiaryEditViewModel.DiaryEditAction.UpdateExperience -> {
                viewModel.updateExperience(action.experience)
            }
            is DiaryEditViewModel.DiaryEditAction.AddImages -> {
                viewModel.addImages(action.images)
            }
            is DiaryEditViewModel.DiaryEditAction.DelImage -> {
                viewModel.deleteImage(action.image)
            }
            is DiaryEditViewModel.DiaryEditAction.UpdateKeyboardHeight -> {
                viewModel.updateKeyboardHeight(action.keyboardHeight)
            }
            DiaryEditViewModel.DiaryEditAction.Dismiss -> {
                viewModel.dismiss()
            }
            DiaryEditViewModel.DiaryEditAction.Retry -> {
                viewModel.retry()
            }
        }
    }
}

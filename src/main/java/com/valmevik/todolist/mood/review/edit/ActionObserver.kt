/*
 * Routes each action collected from a flow to the matching view-model call, so all state changes
 * happen inside emit as values arrive. Most branches forward the action's payload unchanged. Save
 * is the only branch that computes state here, by comparing the model's experience with the one
 * being edited. Every action is logged before it is handled.
 */
package com.valmevik.todolist.mood.review.edit

import app.log.LogUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class ActionObserver(
    private val model: DiaryEditViewModel
) : FlowCollector<DiaryEditViewModel.Action> {

    override suspend fun emit(value: DiaryEditViewModel.Action) {
        LogUtils.logVerboseWithTag("INAN_REVIEW", "DiaryEditViewModel observeAction: $value")
        when (value) {
            DiaryEditViewModel.Action.Retry -> {
                model.doLoadMoreCategories()
            }
            is DiaryEditViewModel.Action.AddCategory -> {
                model.toggleCategory(value.dress)
            }
            is DiaryEditViewModel.Action.DelCategory -> {
                model.deleteCategory(value.dress)
            }
            DiaryEditViewModel.Action.Clear -> {
                // Clear is handled by reloading tags from the experience, not by emptying them.
                model.loadTagsFromExperience()
            }
            is DiaryEditViewModel.Action.UpdatePageState -> {
                model.updatePageState(value.pageState)
            }
            is DiaryEditViewModel.Action.UpdateExperience -> {
                model.updateExperienceState(value.experience)
            }
            DiaryEditViewModel.Action.Back -> {
                // Back triggers a save of the experience.
                model.doSaveExperience()
            }
            DiaryEditViewModel.Action.Refresh -> {
                model.syncSelectedTags()
            }
            is DiaryEditViewModel.Action.AddImages -> {
                model.addImages(value.images)
            }
            is DiaryEditViewModel.Action.DelImage -> {
                model.removeImage(value.image)
            }
            DiaryEditViewModel.Action.Save -> {
                // update reruns the lambda if the state changes concurrently, so canSave is
                // computed against the latest editing experience.
                model._editState.update {
                    it.copy(
                        canSave = model.hasExperienceChanged(model.experience, it.editingExperience)
                    )
                }
            }
            is DiaryEditViewModel.Action.UpdateContentWithMoodTemplate -> {
                model.updateContent(value.templateId, value.content)
            }
            is DiaryEditViewModel.Action.UpdateKeyboardHeight -> {
                model.setKeyboardHeight(value.keyboardHeight)
            }
        }
    }
}

/*
 * On each text edit, pushes the trimmed content, the character count and a save-button refresh to
 * the activity. When no experience is loaded, it also keeps a draft saved in MoodDraftStore.
 */
package com.valmevik.todolist.mood.details

import android.text.Editable
import android.text.TextWatcher
import app.model3.MoodDraftBean
import app.mood.grid.MoodImageBean
import mood.MoodDraftStore

internal class MoodDetailsTextWatcher(private val activity: MoodDetailsActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val length = s?.length ?: 0
        // A null editable counts as length zero and stores an empty string.
        activity.setContentFromActivity(if (length == 0) "" else s?.trim().toString())

        if (activity.experienceOf() == null) {
            // With no draft yet, it saves a new one with the label id, the content and the image
            // paths now in the adapter. Later edits copy the stored draft and change only its
            // content, keeping its images.
            if (MoodDraftStore.loadDraft() == null) {
                val images =
                    activity.photoAdapterOf()
                        .currentList.filterIsInstance<MoodImageBean>()
                        .map { it.image }
                MoodDraftStore.saveDraft(
                    MoodDraftBean(
                        activity.labelOf().id, activity.contentOf(),
                        images
                    )
                )
            } else {
                val draft = MoodDraftStore.loadDraft()
                MoodDraftStore.saveDraft(draft?.copy(content = activity.contentOf()))
            }
        }
        // The count is the untrimmed length, so "  hi " stores "hi" but counts 5.
        activity.setCountFromActivity(length)
        activity.saveButtonActionRefreshed()
    }
}

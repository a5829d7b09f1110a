package com.valmevik.todolist.mood.review.edit

import android.app.Application
import kotlinx.coroutines.CoroutineDispatcher

/**
 * DiaryEditViewModel.kt -> 成员访问 (the ViewModel members its split-out steps read: ImageUploadTask,
 * ImageUploadBatch, ElementsCommitAction, ReviewElementsCommit)
 */
internal fun getApplication(viewModel: DiaryEditViewModel): Application = viewModel.application

internal fun ioDispatcher(viewModel: DiaryEditViewModel): CoroutineDispatcher = viewModel.ioDispatcher

internal fun isUploadedUrl(viewModel: DiaryEditViewModel, image: String): Boolean = viewModel.isUrl(image)

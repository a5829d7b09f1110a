package com.valmevik.todolist.focus.settings

import android.graphics.Bitmap
import com.valmevik.todolist.database.TodolistDatabase
import com.bumptech.glide.Glide
import com.valmevik.todolist.focus.bean.FocusShareModel
import java.util.concurrent.ExecutionException

class ShareBitmapLoader(
    private val model: FocusShareModel,
    private val activity: FocusEndActivity,
) {
    suspend fun load(): Bitmap? {
        var bitmap: Bitmap? = null
        val todoId = model.tid ?: ""
        val bean = TodolistDatabase.getTodoById(todoId)
        val cid = bean?.cid ?: ""
        // Only the second value of the returned pair is used, as the image URL.
        val url = TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(cid)?.second
        if (url != null) {
            bitmap = try {
                Glide.with(activity)
                    .asBitmap()
                    .load(url)
                    .submit().get()
            } catch (e: ExecutionException) {
                // A failed load returns null instead of throwing.
                null
            }
        }
        return bitmap
    }
}

/*
 * Passes the share model's text through the network sensitive-word filter, giving an empty string
 * whenever the text or result is null.
 */
package com.valmevik.todolist.focus.settings

import api.TodoNetHelper
import com.valmevik.todolist.focus.bean.FocusShareModel

class ShareTextLoader(
    private val activity: FocusEndActivity,
    private val model: FocusShareModel,
) {
    suspend fun load(): String {
        return TodoNetHelper.filterSensitiveWords(activity, model.text ?: "") ?: ""
    }
}

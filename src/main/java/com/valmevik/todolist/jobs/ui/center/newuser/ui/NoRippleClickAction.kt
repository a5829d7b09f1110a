/*
 * Acts as the submit button's click callback: it passes the current text to onSubmit, or shows a
 * long toast when the text is empty.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import com.valmevik.todolist.R
import widget.ext.showLongToast

class NoRippleClickAction(
    private val context: Context,
    private val onSubmit: (String) -> Unit,
    private val text: MutableState<String>
) : () -> Unit {
    override fun invoke() {
        // Only the empty string is rejected; text made only of spaces still reaches onSubmit.
        if (text.value.isEmpty()) {
            context.showLongToast(R.string.submit_empty_hint)
        } else {
            onSubmit(text.value)
        }
    }
}

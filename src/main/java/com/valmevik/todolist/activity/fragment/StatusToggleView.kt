/*
 * Shows one image toggle whose selected state follows a stored preference. Init reads the
 * preference to set the starting state. Each click flips the state, saves the new value and then
 * asks for a refresh so lists pick up the change.
 */
package com.valmevik.todolist.activity.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmevik.todolist.Preference
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ViewStatusToggleBinding
import app.ui.ext.setSingleClickListener

class StatusToggleView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : FrameLayout(context, attributeSet) {
    private val binding = ViewStatusToggleBinding.inflate(LayoutInflater.from(context), this, true)
    init {
        with(binding.iv) {
            setBackgroundResource(R.drawable.selector_dateless_finish_status)
            isSelected = Preference.isDatelessFinishSelected()
            setSingleClickListener {
                // Flipping before saving means the preference receives the new value, not the old
                // one.
                it.isSelected = !it.isSelected
                Preference.setDatelessFinishSelected(it.isSelected)
                TodoCallback.notifyRefresh()
            }
        }
    }
}

package app.share

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.databinding.ViewStatusToggleBinding
import widget.ext.setOnClickListenerDebounced

class StatusToggleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = ViewStatusToggleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.iv.setBackgroundResource(R.drawable.selector_toggle_checkbox)
        // The initial state is read from the stored preference each time the view is constructed.
        binding.iv.isSelected = Preference.isHideFinishedDate
        binding.iv.setOnClickListenerDebounced {
            isSelected = !isSelected
            Preference.isHideFinishedDate = isSelected
            TodoCallback.notifyChange()
        }
    }

}

package com.valmevik.todolist.activity.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Phone-number field; the number may be typed with separators ("138 1234 5678").
 */
class XEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * The text without its separators.
     */
    val nonSeparatorText: String
        get() = text?.toString().orEmpty().replace(" ", "").replace("-", "")
}

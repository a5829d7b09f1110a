package com.valmevik.todolist.views

import android.content.Context
import android.util.AttributeSet
import androidx.core.widget.NestedScrollView
import com.valmevik.todolist.R

/**
 * NestedScrollView whose height is capped by maxHeight; 0 or less means no cap.
 */
class MaxSizeNestedScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): NestedScrollView(context, attrs, defStyleAttr) {
    var maxHeight = 0
        set(value) {
            // Setting the field alone would not resize the view, so a new measure is requested.
            field = value

            requestLayout()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxSizeNestedScrollView)
        maxHeight = typedArray.getDimensionPixelSize(0, 0)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (maxHeight > 0)
            // Uses the smaller of the offered height and the cap, as AT_MOST: 600 offered with a
            // cap of 400 gives AT_MOST 400. An unspecified height uses the cap itself.
            MeasureSpec.makeMeasureSpec(if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) maxHeight else MeasureSpec.getSize(heightMeasureSpec).coerceAtMost(maxHeight), MeasureSpec.AT_MOST)
        else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, height)
    }
}

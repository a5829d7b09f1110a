package com.valmevik.todolist.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.log.LogUtils
import com.valmevik.todolist.R

/**
 * FrameLayout whose height is capped by maxHeight; 0 means no cap.
 */
class MaxSizeFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr) {
    var maxHeight = 0
        set(value) {
            field = value
            requestLayout()
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxSizeFrameLayout)
        // Index 0 of the styleable; a missing attribute gives 0, so no cap.
        maxHeight = typedArray.getDimensionPixelSize(0, 0)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val height = if (maxHeight > 0)
            // Uses the smaller of the offered height and the cap, as AT_MOST: 800 offered with a
            // cap of 500 gives AT_MOST 500. An unspecified height uses the cap itself.
            MeasureSpec.makeMeasureSpec(if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) maxHeight else MeasureSpec.getSize(heightMeasureSpec).coerceAtMost(maxHeight), MeasureSpec.AT_MOST)
        else heightMeasureSpec
        // Throwables from measuring are logged, not propagated.
        try {
            super.onMeasure(widthMeasureSpec, height)
        } catch (th: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", th)
        }
    }
}

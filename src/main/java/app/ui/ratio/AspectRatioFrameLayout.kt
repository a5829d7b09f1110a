/*
 * A frame layout that, when XML attributes give a width:height ratio, derives its height from the
 * width it is offered. It then measures its children against that exact height. Without both ratio
 * values it measures like a plain FrameLayout.
 */
package app.ui.ratio

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import app.ui.ratio.AspectRatioIds as ResourceIds

class AspectRatioFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var ratioWidth = 0

    private var ratioHeight = 0

    /**
     * Attributes are read only when inflated from XML; views built in code keep both ratios at 0
     * and skip the ratio path. recycle releases the TypedArray after both reads.
     */
    init {
        if (attrs != null) {
            val array: TypedArray = context.obtainStyledAttributes(
                attrs,
                ResourceIds.AspectRatio.frameStyleable,
                defStyleAttr,
                0
            )
            ratioWidth = array.getInt(ResourceIds.AspectRatio.ratioWidth, 0)
            ratioHeight = array.getInt(ResourceIds.AspectRatio.ratioHeight, 0)
            array.recycle()
        }
    }

    /**
     * A zero term turns the ratio off, which also avoids dividing by zero. With 16:9 and a 1080 px
     * width, 9/16*1080 = 607.5 truncates to 607 px. That height is passed as an EXACTLY spec, and
     * the width spec is left unchanged.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ratioWidth == 0 || ratioHeight == 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = (ratioHeight * 1.0f / ratioWidth * width).toInt()
            super.onMeasure(
                widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
        }
    }
}

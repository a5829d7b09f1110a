/*
 * An image view that fixes its height to an XML-configured fraction of the width it is offered.
 * Without both ratio values it sizes like a normal AppCompatImageView.
 */
package app.ui.ratio

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.ui.ratio.AspectRatioIds as ResourceIds

class AspectRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs) {

    private var ratioWidth = 0

    private var ratioHeight = 0

    /**
     * Ratios come from the image styleable. When there are no attrs, both stay 0 and the view
     * measures normally.
     */
    init {
        if (attrs != null) {
            val array: TypedArray = context.obtainStyledAttributes(
                attrs,
                ResourceIds.AspectRatio.imageStyleable,
                defStyleAttr,
                0
            )
            ratioWidth = array.getInt(ResourceIds.AspectRatio.ratioWidth, 0)
            ratioHeight = array.getInt(ResourceIds.AspectRatio.ratioHeight, 0)
            array.recycle()
        }
    }

    /**
     * The float division keeps the ratio exact: 4:3 at 400 px wide gives 3/4*400 = 300 px,
     * enforced as EXACTLY. Only the final height is truncated toward zero.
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

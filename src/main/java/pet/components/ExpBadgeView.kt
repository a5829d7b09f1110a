/*
 * An experience badge view built in code: a background image with a number over its bottom centre.
 * Setting expNum pushes the new string into the text child, which is found by its tag.
 */
package pet.components

import com.valmevik.todolist.R
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.extension.dpToPx
import app.extension.getColorById

class ExpBadgeView:FrameLayout {
    /**
     * The setter finds the text child by the tag that init assigns. If the two tag strings ever
     * differ, the safe call finds nothing and the badge keeps its old number.
     */
    var expNum=""
    set(value) {
        field=value
        findViewWithTag<AppCompatTextView?>("expNum")?.text =value
    }

    /**
     * This block runs after the super call of whichever constructor is used, so context is ready,
     * and expNum is still empty.
     */
    init {
        val textTag="expNum"
        layoutParams = LayoutParams(53.dpToPx(),63.dpToPx())
        AppCompatImageView(context).apply {
            setImageResource(R.drawable.bg_exp_cotainer)
        }.also { addView(it,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)) }
        AppCompatTextView(context).apply {
            tag=textTag
            setTextSize(TypedValue.COMPLEX_UNIT_SP,20f)
            setTextColor(R.color.palette_01.getColorById())
            text=expNum
            gravity= Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            setPadding(0,0,0,8.dpToPx())
        }.also { addView(it,LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT)) }
    }

    constructor(context: Context):super(context)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(
        context,
        attrs,
        defStyleAttr
    )

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr: Int,defStyleRes:Int):super(context,attrs,defStyleAttr,defStyleRes)

}

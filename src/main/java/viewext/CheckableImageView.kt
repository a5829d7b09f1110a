/*
 * An image view that toggles a checked state on every click and shows one of two drawables to
 * match. Both drawables and the first state come from XML attributes. Every change of state goes
 * through the isChecked setter, which swaps the image and notifies the listener.
 */
package viewext

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.valmevik.todolist.R

/**
 * 可选中的图片View
 */
class CheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatImageView(context, attrs), View.OnClickListener {
    /**
     * Changing either drawable does not refresh the image until isChecked is assigned again.
     */
    var drawableChecked: Drawable? = null
    var drawableUncheck: Drawable? = null
    var onCheckChangeListener: OnCheckChangeListener? = null

    /**
     * Every assignment runs this setter, even one with an unchanged value, so the listener may be
     * told the same state twice.
     */
    var isChecked = false
        set(checked) {
            field = checked
            setImageDrawable(if (checked) drawableChecked else drawableUncheck)
            onCheckChangeListener?.onCheckChanged(this, checked)
        }

    init {
        // Attribute indices: 0 = checked, 1 = checked drawable, 2 = unchecked drawable
        context.obtainStyledAttributes(attrs, R.styleable.CheckableImageView).apply {
            drawableChecked = getDrawable(1)
            drawableUncheck = getDrawable(2)
            // The drawables must be read before this assignment so that the setter shows the right
            // image. The listener is still null here, so the starting state is not reported.
            isChecked = getBoolean(0, false)
            recycle()
        }
        // The view listens to its own clicks, so setting another click listener replaces the
        // toggling.
        setOnClickListener(this)
    }

    override fun onClick(v: View) {
        isChecked = !isChecked
    }

    interface OnCheckChangeListener {
        fun onCheckChanged(view: CheckableImageView, checked: Boolean)
    }
}

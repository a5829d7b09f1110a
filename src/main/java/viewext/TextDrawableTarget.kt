/*
 * A Glide target that places a loaded drawable into one compound-drawable slot of a TextView.
 * Ready, cleared and failed results all go through setSide. setSide rewrites all four slots and
 * copies the other three back unchanged.
 */
package viewext

import com.bumptech.glide.request.target.CustomViewTarget
import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.request.transition.Transition

/**
 * Loads a drawable into one side of a TextView's compound drawables.
 */
class TextDrawableTarget : CustomViewTarget<TextView, Drawable> {

    /**
     * Matches an index of compoundDrawables: 0 left, 1 top, 2 right, 3 bottom. Any other value
     * makes setSide do nothing.
     */
    private val position: Int

    constructor(view: TextView, position: Int) : super(view) {
        this.position = position
    }

    /**
     * Puts the placeholder on the chosen side when the request is cleared, keeping the other three.
     */
    override fun onResourceCleared(placeholder: Drawable?) = setSide(placeholder)

    /**
     * A failed load empties the chosen side, and errorDrawable is not shown.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) = setSide(null)

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) = setSide(resource)

    private fun setSide(drawable: Drawable?) {
        // This snapshot holds the current left, top, right and bottom drawables, so the slots that
        // are not replaced keep what they had.
        val array = view.compoundDrawables
        with(view) {
            when (position) {
                // The call sizes all four drawables, including the three kept ones, to their
                // intrinsic bounds.
                LEFT -> setCompoundDrawablesWithIntrinsicBounds(drawable, array[1], array[2], array[3])
                TOP -> setCompoundDrawablesWithIntrinsicBounds(array[0], drawable, array[2], array[3])
                RIGHT -> setCompoundDrawablesWithIntrinsicBounds(array[0], array[1], drawable, array[3])
                BOTTOM -> setCompoundDrawablesWithIntrinsicBounds(array[0], array[1], array[2], drawable)
            }
        }
    }

    companion object {
        private const val LEFT = 0
        private const val TOP = 1
        private const val RIGHT = 2
        private const val BOTTOM = 3
    }
}

/*
 * Shows each Glide load outcome on one view. An ImageView receives the drawable as its image, and
 * any other view receives it as its background. The cleared, failed and ready callbacks all use
 * this same branch, so the placeholder, error drawable and loaded resource replace one another in
 * the same slot.
 */
package app.image

import com.bumptech.glide.request.target.CustomViewTarget
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.request.transition.Transition

/**
 * Shows the loaded drawables as the image of an [ImageView] or as the background of any other view.
 */
class DrawableViewTarget(
    view: View
) : CustomViewTarget<View, Drawable>(view) {

    /**
     * Runs when the load is cleared; a null placeholder empties the image or background.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        if(view is ImageView){
            (view as ImageView).setImageDrawable(placeholder)
        } else {
            view.background = placeholder
        }
    }

    override fun onLoadFailed(error: Drawable?) {
        if(view is ImageView){
            (view as ImageView).setImageDrawable(error)
        } else {
            view.background = error
        }
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        if(view is ImageView){
            (view as ImageView).setImageDrawable(resource)
        } else {
            view.background = resource
        }
    }
}

package app.image

import K9.f_2
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView

/**
 * Shows the loaded drawables as the image of an [ImageView] or as the background of any other view.
 */
class DrawableViewTarget(
    view: View
) : f_2<View, Drawable>(view) {

    override fun l(placeholder: Drawable?) {
        // ImageViews take the drawable as their image and other views as their background, so a
        // null placeholder clears either.
        if(b is ImageView){
            (b as ImageView).setImageDrawable(placeholder)
        } else {
            b.background = placeholder
        }
    }

    override fun q(error: Drawable?) {
        if(b is ImageView){
            (b as ImageView).setImageDrawable(error)
        } else {
            b.background = error
        }
    }

    /**
     * The transition is ignored, and the resource is shown at once.
     */
    override fun n(resource: Drawable, transition: L9.f_2<in Drawable>?) {
        if(b is ImageView){
            (b as ImageView).setImageDrawable(resource)
        } else {
            b.background = resource
        }
    }
}

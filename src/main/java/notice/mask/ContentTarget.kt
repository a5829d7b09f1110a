/*
 * Glide target that stores the bitmap, once loaded at the requested width and height, directly as
 * the MaskView's content with no further drawing.
 */
package notice.mask

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import com.valmevik.todolist.activity.dialog.notice.MaskView

internal class ContentTarget(
    val view: MaskView, width: Int, height: Int
) : SimpleTarget<Bitmap>(width, height) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        view.content = resource
    }
}

/*
 * Glide target that draws the loaded bitmap centred on a new ARGB_8888 bitmap the size of the
 * MaskView and stores that as the view's cover.
 */
package notice.mask

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.valmevik.todolist.activity.dialog.notice.MaskView

internal class CoverTarget(
    val view: MaskView, width: Int, height: Int
) : SimpleTarget<Bitmap>(width, height) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // Uses the view's current size, which must be above zero or createBitmap throws
        // IllegalArgumentException.
        val generateBitmap =
            Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        generateBitmap.apply {
            Canvas(this)
                .drawBitmap(
                    resource,
                    (view.width - resource.width) / 2f,
                    (view.height - resource.height) / 2f,
                    Paint()
                )
            view.cover = generateBitmap
        }
    }
}

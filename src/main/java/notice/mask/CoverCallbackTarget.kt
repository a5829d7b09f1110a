/*
 * Glide target that centres the loaded bitmap on a new ARGB_8888 bitmap the size of the MaskView,
 * stores that as the view's cover, then runs the callback, which therefore sees the new cover.
 */
package notice.mask

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.valmevik.todolist.activity.dialog.notice.MaskView

internal class CoverCallbackTarget(
    val view: MaskView, val callback: () -> Unit, width: Int, height: Int
) : SimpleTarget<Bitmap>(width, height) {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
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
            callback()
        }
    }
}

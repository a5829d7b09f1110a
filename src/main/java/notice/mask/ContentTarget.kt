package notice.mask

import K9.n_2
import L9.f_2
import android.graphics.Bitmap
import com.valmevik.todolist.activity.dialog.notice.MaskView

/**
 * Passes the loaded bitmap to MaskView.setContent without redrawing it.
 */
internal class ContentTarget(
    val view: MaskView, width: Int, height: Int
) : n_2<Bitmap>(width, height) {

    override fun n(resource: Bitmap, transition: f_2<in Bitmap>?) {
        view.setContent(resource)
    }
}

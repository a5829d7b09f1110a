/*
 * Reacts only to the end of a PAG animation. With a bitmap, it passes the dialog and the bitmap to
 * shareBitmap; without one, it dismisses the dialog through dismissSafely. The other callbacks do
 * nothing.
 */
package challenge.land.ui

import android.graphics.Bitmap
import org.libpag.PAGView
import app.ext.dismissSafely

class PagAnimationListener(
    val bitmap: Bitmap?,
    val dialog: ZaldeTorClockSuccessDialog,
) : PAGView.PAGViewListener {
    public override fun onAnimationCancel(view: PAGView) {
        // Empty
    }

    public override fun onAnimationEnd(view: PAGView) {
        // bitmap is fixed at construction, so every end event takes the same branch.
        if (bitmap != null) {
            ZaldeTorClockSuccessDialog.shareBitmap(dialog, bitmap)
        } else {
            dismissSafely(dialog)
        }
    }

    public override fun onAnimationRepeat(view: PAGView) {
        // Empty
    }

    public override fun onAnimationStart(view: PAGView) {
        // Empty
    }

    public override fun onAnimationUpdate(view: PAGView) {
        // Empty
    }
}

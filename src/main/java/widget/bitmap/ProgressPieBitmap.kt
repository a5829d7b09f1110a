/*
 * Draws a 35dp round progress pie, a white disc with a dark wedge sized by progress, into a new
 * bitmap on each call.
 */
package widget.bitmap

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.annotation.FloatRange
import app.ext.dpToPx

class ProgressPieBitmap {

    fun render(@FloatRange(from = 0.0, to = 1.0) progress: Float): Bitmap {
        val frameBitmap: Bitmap = Bitmap.createBitmap(dpToPx(35), dpToPx(35), Bitmap.Config.ARGB_8888)
        val frameCanvas: Canvas = Canvas(frameBitmap)
        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
        mPaint.style = Paint.Style.FILL
        mPaint.color = Color.WHITE
        frameCanvas.drawCircle(
            frameCanvas.width / 2f,
            frameCanvas.height / 2f,
            Math.min(frameCanvas.width, frameCanvas.height) / 2f,
            mPaint
        )
        mPaint.color = Color.parseColor("#28292f")
        // The wedge starts at 270°, straight up in Android's clockwise angles, and sweeps progress
        // × 360° clockwise; 0.25 fills the quarter from 12 to 3 o'clock. useCenter true closes the
        // wedge to the center.
        frameCanvas.drawArc(
            0f,
            0f,
            frameCanvas.width.toFloat(),
            frameCanvas.height.toFloat(),
            270f,
            progress * 360f,
            true, mPaint
        )
        return frameBitmap
    }
}

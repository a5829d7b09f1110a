/*
 * Builds a 147dp square bitmap in which a decoded image moves downward as progress grows and sits
 * behind a front layer. The image is drawn on its own bitmap and then cut against a mask made of a
 * bottom strip plus the front layer. That result is stacked over a light-blue rectangle and the
 * front layer. Each render call decodes its resources and allocates three new bitmaps, and the
 * class keeps no state between calls.
 */
package widget.bitmap

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import androidx.annotation.FloatRange
import app.ext.dpToPx
import com.valmevik.todolist.R

class DrinkDuckBitmap(val context: Context) {

    fun render(@FloatRange(from = 0.0, to = 1.0) progress: Float): Bitmap {
        val bitmapPaint = Paint().apply {
            style = android.graphics.Paint.Style.FILL
            color = Color.BLACK
        }
        val layerFront = BitmapFactory.decodeResource(context.resources, R.drawable.settings_card_front)
        val frameBitmap: Bitmap = Bitmap.createBitmap(dpToPx(147), dpToPx(147), Bitmap.Config.ARGB_8888)
        val frameCanvas: Canvas = Canvas(frameBitmap)
        val duck: Bitmap = BitmapFactory.decodeResource(context.resources, R.drawable.blured_brush_left)
        // The vertical offset grows linearly with progress: at 0 the image top sits at dpToPx(67),
        // and at 1 it moves down a further dpToPx(72) to dpToPx(139), close to the 147dp bottom
        // edge.
        val top = dpToPx(151 - 79) * progress
        frameCanvas.drawBitmap(duck, dpToPx(31 - 15).toFloat(), (top + dpToPx(70 - 3)), null)
        // 前层
        val maskBitmap: Bitmap = Bitmap.createBitmap(dpToPx(147), dpToPx(147), Bitmap.Config.ARGB_8888)
        val tempCanvas: Canvas = Canvas(maskBitmap)
        tempCanvas.drawRect(
            Rect(
                0,
                (tempCanvas.height - dpToPx(8)),
                (tempCanvas.width),
                (tempCanvas.height)
            ),
            bitmapPaint
        )
        // 绘制窗口前层
        tempCanvas.drawBitmap(layerFront, 0.toFloat(), 0.toFloat(), null)
        val layerCount = tempCanvas.save()
        try {
            // 只在前层未覆盖的区域绘制鸭子
            bitmapPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            // SRC_OUT gives result alpha = image alpha × (1 − mask alpha), so the image survives
            // only where maskBitmap was still transparent. The xfermode is cleared afterwards so
            // bitmapPaint does not keep it.
            tempCanvas.drawBitmap(frameBitmap, 0.toFloat(), 0.toFloat(), bitmapPaint)
            bitmapPaint.xfermode = null
        } finally {
            tempCanvas.restoreToCount(layerCount)
        }

        val fillPaint = Paint().apply {
            color = Color.parseColor("#a5d8fa")
        }
        val content = Bitmap.createBitmap(dpToPx(147), dpToPx(147), Bitmap.Config.ARGB_8888)

        val contentCanvas = Canvas(content)
        contentCanvas.drawRect(
            Rect(
                dpToPx(15),
                dpToPx(70),
                dpToPx(77),
                dpToPx(142)
            ),
            fillPaint
        )
        contentCanvas.drawBitmap(layerFront, 0.toFloat(), 0.toFloat(), null)
        contentCanvas.drawBitmap(maskBitmap, 0.toFloat(), 0.toFloat(), null)
        return content
    }
}

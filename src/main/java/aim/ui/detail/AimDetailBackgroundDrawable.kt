/*
 * Paints a white rounded rectangle into an offscreen layer, then draws the decoded background
 * picture with SRC_ATOP so it shows only inside that shape. The shape runs one radius past the
 * bottom edge, so only the top corners look rounded within the bounds. Alpha and color filter
 * calls are ignored, and opacity is always reported as translucent.
 */
package aim.ui.detail

import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.graphics.withSave
import com.valmevik.todolist.R

class AimDetailBackgroundDrawable(val context: Context) : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.WHITE
    }
    private val background = BitmapFactory.decodeResource(context.resources, R.drawable.pic_bg)
    private val clearXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    private val cornerRadius: Float

    init {
        // 15 dp converted to pixels once, at construction, and used for both corner radii.
        cornerRadius = floatDpToPx(15f)
    }

    override fun draw(canvas: Canvas) {
        val rectF = RectF(bounds)
        //超出视图，底部圆角也绘制，可以通过这种方式展示出一个圆角边界
        rectF.bottom += cornerRadius
        // The separate layer makes SRC_ATOP combine only with the rounded rectangle rather than
        // with whatever the canvas already holds. It is cleared by restoreToCount.
        val layer = canvas.saveLayer(rectF, null)
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint)
        canvas.withSave {
            // SRC_ATOP draws the bitmap only where the round rectangle already is.
            paint.xfermode = clearXfermode
            // Drawn at the canvas origin at the bitmap's own pixel size, not scaled to the bounds.
            canvas.drawBitmap(background, 0f, 0f, paint)
            // Resetting the mode matters because the same paint draws the rounded rectangle on the
            // next draw call.
            paint.xfermode = null
        }
        canvas.restoreToCount(layer)
    }

    override fun setAlpha(p0: Int) {
    }

    override fun setColorFilter(p0: ColorFilter?) {
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int {
        return PixelFormat.TRANSLUCENT
    }
}

/*
 * Draws each day cell of a mood calendar. A selected day gets a filled circle and its number.
 * Otherwise the day's mood image from imageCache is drawn inset in the cell, and the number
 * appears only when no image exists. A small grey dot under the cell marks a day whose scheme has
 * a non-empty experience. The paints and one Calendar instance are reused across all cells, so
 * each draw call sets the colours and time it needs before use.
 */
package com.valmevik.todolist.mood.widget.calendar

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.RectF
import android.text.TextPaint
import android.widget.ImageView
import app.calendar.TextMeasurer
import app.calendar.clearTime
import app.calendar.date
import app.mood.MoodScheme
import app.ui.ext2.padWithZeros
import com.valmevik.todolist.R
import com.valmevik.todolist.mood.widget.calendar.CommonCalendarView.CalendarItem
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.Calendar
import java.util.concurrent.Executors
import androidx.core.content.res.ResourcesCompat
import app.ext.dp
import app.ext.sp

class MoodCalendarRender(private val context: Context) : CalendarRender<MoodScheme>() {
    override fun drawBackground(
        canvas: Canvas,
        rectF: RectF,
        viewType: Int,
        calendarItem: CalendarItem,
        scheme: MoodScheme?,
    ) {
        // The circle's radius is style.textSize, filled with the day colour.
        if (calendarItem.selected) {
            fillPaint.color = style.dayColor
            canvas.drawCircle(rectF.centerX(), rectF.centerY(), style.textSize, fillPaint)
        } else {
            calendar.timeInMillis = System.currentTimeMillis()
            calendar.clearTime()
            val imgName = scheme?.mood?.imgValue
            // A missing scheme, mood or cached image leaves the unselected cell without a
            // background.
            val drawable = if (imgName != null) imageCache[imgName] else null
            if (drawable != null) {
                // Bounds are 10dp smaller than the cell and the canvas shifts by 5dp, centring the
                // image, e.g. a 60dp cell gets a 50dp image at 5dp in.
                drawable.setBounds(
                    0,
                    0,
                    (rectF.width() - 10.dp).toInt(),
                    (rectF.height() - 10.dp).toInt()
                )
                // save and restore keep the translation from leaking into later cells.
                canvas.save()
                canvas.translate(rectF.left + 5.dp, rectF.top + 5.dp)
                drawable.draw(canvas)
                canvas.restore()
            }
        }
        if (scheme?.experience?.isNotEmpty() == true) {
            // A 6dp circle whose top sits 9dp above the cell bottom, leaving 3dp below; it is
            // drawn for selected days too.
            canvas.drawOval(
                rectF.centerX() - 3f.dp,
                rectF.top + rectF.height() - 9f.dp,
                rectF.centerX() + 3f.dp,
                rectF.top + rectF.height() - 9f.dp + 6.dp,
                dotPaint
            )
        }
    }

    override fun drawDayText(
        canvas: Canvas,
        rectF: RectF,
        viewType: Int,
        calendarItem: CalendarItem,
        scheme: MoodScheme?,
    ) {
        // 未选中且已有心情图片时不绘制日期
        if (calendarItem.selected || null == imageCache[scheme?.mood?.imgValue]) {
            // Runs when selected or when no image was cached, the reverse of the image branch in
            // drawBackground; the shared calendar must be set to this cell's time before reading
            // its day.
            calendar.timeInMillis = calendarItem.time
            val day = calendar.date.padWithZeros(1)
            //text position
            val x = rectF.centerX()
            // y is a text baseline computed by baselineHelper from the cell centre.
            val y = baselineHelper.toCenter(rectF.centerY())
            //text color
            textPaint.color = when {
                // Out-of-range wins over selection; a selected day uses backgroundColor to stand
                // out on the dayColor circle.
                calendarItem.outRange -> {
                    style.disabledColor
                }

                calendarItem.selected -> {
                    style.backgroundColor
                }

                else -> {
                    style.dayColor
                }
            }

            //draw text
            canvas.drawText(day, x, y, textPaint)
        }
    }

    override fun drawOverlay(
        canvas: Canvas,
        rectF: RectF,
        viewType: Int,
        calendarItem: CalendarItem,
        scheme: MoodScheme?,
    ) {
    }

    /**
     * Shared flags, copied into each derived paint through the Paint copy constructor.
     */
    private val basePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)

    /**
     * Centre alignment lets drawDayText pass the cell's centre x directly.
     */
    private val textPaint = TextPaint(basePaint).apply {
        this.textAlign = Paint.Align.CENTER
        this.textSize = 14f.sp
        this.isFakeBoldText = true
        this.typeface = ResourcesCompat.getFont(context, R.font.hycjk_mfj_s_black)
    }

    private val baselineHelper = TextMeasurer(context, textPaint)

    /**
     * Colour is assigned at each draw, not here.
     */
    private val fillPaint = Paint(basePaint).apply {
        style = Paint.Style.FILL
    }

    private val dashPaint = Paint(basePaint).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f.dp
        this.pathEffect = DashPathEffect(floatArrayOf(3f.dp, 3f.dp), 1f)
    }

    private val strokePaint = Paint(basePaint).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1f.dp
        color = Color.BLACK
    }

    private val calendar = Calendar.getInstance()

    private val sBitmapCache = mutableMapOf<Int, Bitmap>()

    /**
     * Scales img to fit inside the target size with its aspect ratio kept, then centres it on a
     * new transparent ARGB_8888 bitmap of exactly that size; an image already that size is
     * returned as is.
     */
    fun fitBitmap(img: Bitmap, canvasWidth: Int, canvasHeight: Int): Bitmap {
        if (img.width == canvasWidth && img.height == canvasHeight) {
            return img
        }
        val scaleX1 = img.width * 1.0f / canvasWidth
        val scaleY1 = img.height * 1.0f / canvasHeight
        var outImg: Bitmap? = null
        // The axis with the larger ratio limits the fit, e.g. 200x100 into 100x100 gives ratios 2
        // and 1, so it scales to 100x50 and draws at y 25.
        outImg = if (scaleX1 > scaleY1) {
            //fitWidth
            val scale = canvasWidth * 1.0f / img.width
            Bitmap.createScaledBitmap(
                img,
                canvasWidth,
                (scale * img.height).toInt(),
                false
            )
        } else {
            //fitHeight
            Bitmap.createScaledBitmap(
                img,
                (img.width / scaleY1).toInt(),
                canvasHeight,
                false
            )
        }
        //create pair image
        val newImage = Bitmap.createBitmap(
            canvasWidth, canvasHeight,
            Bitmap.Config.ARGB_8888
        )
        val newCanvas = Canvas(newImage)
        // Centring offsets are half the leftover space on each axis, zero on the fitted axis.
        newCanvas.drawBitmap(
            outImg,
            (newCanvas.width - outImg.width) / 2.0f, (newCanvas.height - outImg.height) / 2.0f,
            null
        )
        return newImage
    }

    private val dimPaint = Paint().apply {
        alpha = 127
    }

    /**
     * Fill paint for the experience dot drawn in drawBackground.
     */
    private val dotPaint = Paint().apply {
        color = Color.parseColor("#C7C7C7")
        style = Paint.Style.FILL
    }

    private val imageViews = mutableMapOf<String, ImageView>()

    private val labelsByKey = mutableMapOf<String, MutableSet<String>>()
    private val dispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
}

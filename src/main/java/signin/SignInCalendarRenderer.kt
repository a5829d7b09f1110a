/*
 * Draws each day cell of a sign-in calendar onto a Canvas, with a different layout depending on
 * the cell's SignInScheme. drawBackground does all the work: it sets the shared cellRect and draws
 * the bottom strip and label through drawCellStripe. It then picks drawDayLabel for days inside
 * the startMillis–endMillis window, drawSignedCell for package days, drawMoodCell for other days
 * with a scheme, or drawLunarCell when there is no scheme. Paints, rects, the path and the bitmaps
 * are fields reused across cells, so the helpers depend on drawBackground setting cellRect first,
 * and draw calls must run one at a time. fitBitmap scales the decoded resources into the boxes
 * each layout computes.
 */
package signin

import com.valmevik.todolist.R
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Color.parseColor
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.text.TextPaint
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.calendar.TextMeasurer
import app.calendar.clearTime
import app.calendar.getDate
import app.calendar.getMonthNumber
import app.calendar.setDate
import app.calendar.setMonth
import app.calendar.setYear
import app.ui.TodolistCalendar
import com.valmevik.todolist.mood.widget.calendar.CalendarRender
import com.valmevik.todolist.mood.widget.calendar.CommonCalendarView
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.min
import app.ext.dp
import Xl.MoodIconResources

/**
 * Every bitmap resource is decoded once when the renderer is built, so drawing only scales or
 * places bitmaps that are already loaded.
 */
class SignInCalendarRenderer(val context: Context) : CalendarRender<SignInScheme>() {

    /**
     * Its color is not fixed: drawCellStripe and drawLunarCell assign it right before each label
     * is drawn.
     */
    val titlePaint = TextPaint().apply {
        textAlign = Paint.Align.CENTER
        textSize = dp(12f)
    }
    val boldTextPaint = TextPaint().apply {
        textAlign = Paint.Align.CENTER
        textSize = dp(12f)
        typeface = ResourcesCompat.getFont(context, R.font.font_bold)
    }
    /**
     * Each fitter is built on the same paint object the draw calls use, and the code sets that
     * paint's textSize before it asks the fitter to measure.
     */
    val titleFitter = TextMeasurer(context, titlePaint)
    val boldTitleFitter = TextMeasurer(context, boldTextPaint)

    val backgroundPaint = Paint().apply {
        style = Paint.Style.FILL
        color = parseColor("#F2F2F3")
    }

    /**
     * Used both as the cell fill when status is 1 and as the fill of the range strip under the
     * cell.
     */
    val selectedFillPaint = Paint().apply {
        style = Paint.Style.FILL
        color = parseColor("#FFF1C4")
    }

    /**
     * Stroke drawn only around today's cell. drawCellBackground insets it by half of this width.
     */
    val borderPaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = dp(1.5f).toFloat()
        color = parseColor("#FFDA81")
    }

    /**
     * Fill for cells whose scheme has isPackage set. It takes priority over the status-based
     * fills.
     */
    val missedFillPaint = Paint().apply {
        color = parseColor("#E46F67")
    }

    /**
     * Fill of the inner panel drawn behind the stamp in drawSignedCell.
     */
    val pastFillPaint = Paint().apply {
        color = parseColor("#FFF8E2")
    }

    /**
     * The 10dp size is only a starting value. drawSignedCell sets it to 12dp and then to the
     * fitted size on every call.
     */
    val whiteTextPaint = Paint().apply {
        color = Color.WHITE
        textSize = dp(10f).toFloat()
    }
    val whiteTextFitter = TextMeasurer(context, whiteTextPaint)

    val signedTextPaint = Paint().apply {
        textAlign = Paint.Align.CENTER
        color = parseColor("#CE6554")
        textSize = dp(12f).toFloat()
    }
    val signedTextFitter = TextMeasurer(context, signedTextPaint)

    /**
     * Scratch rects. cellRect is set by drawBackground, iconRect holds the strip and label row,
     * and labelRect holds the reward or mood icon box. They are overwritten for every cell.
     */
    val cellRect = RectF()
    val labelRect = RectF()
    val iconRect = RectF()

    val stripPath = Path()
    val matrix = Matrix()
    /**
     * Scratch calendar, loaded from calendarItem.time so drawLunarCell can read the month and
     * date.
     */
    val calendar = Calendar.getInstance()

    val defaultIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_default)
    /**
     * Declared as var, so it can be replaced. It is refitted to the placeholder area on every draw
     * rather than cached at a fixed size.
     */
    var placeholderBitmap: Bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_icon_grid)

    /**
     * Stamps are pre-scaled to 28x28dp, so drawSignedCell can center each one using its pixel
     * width without fitting it again.
     */
    val stampBitmaps = MoodIconResources.iconResIds().map {
        val bitmap = BitmapFactory.decodeResource(context.getResources(), it)
        Bitmap.createScaledBitmap(bitmap, dp(28), dp(28), true)
    }

    val dotBitmap: Bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_dot)

    /**
     * drawDayLabel uses todayDrawable when status is 1 and otherDrawable otherwise. Both are
     * nullable, so drawing is skipped if either one is missing.
     */
    val todayDrawable = ContextCompat.getDrawable(context, R.drawable.bg_day)
    val otherDrawable = ContextCompat.getDrawable(context, R.drawable.bg_day_now)

    val pastBadge = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_day_qian)
    val futureBadge = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_day_post)
    val todayBadge = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_day_jintian)
    /**
     * Indexed by the day offset in moodIconFor. Index 0 also serves as the fallback for offsets
     * out of range.
     */
    val moodIcons = listOf(
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_mood_grid),
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_mood_1),
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_mood_2),
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_mood_3),
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_mood_4),
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_mood_5),
        BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_calendar_mood_6)
    )

    val iconMatrix = Matrix()
    /**
     * drawDayLabel resets this paint to 10dp before fitting. That way each cell starts from the
     * same size, not from the size left behind by the previous cell.
     */
    val dateTextPaint = Paint().apply {
        color = parseColor("#6D6E72")
        textSize = dp(10f).toFloat()
    }
    val dateFitter = TextMeasurer(context, dateTextPaint)

    /**
     * Inclusive start of the window tested by isInRange. moodIconFor also counts day offsets from
     * this value.
     */
    val startMillis: Long = Calendar.getInstance().apply {
        setYear(2024)
        setMonth(2)
        setDate(10)
        clearTime()
    }.timeInMillis

    /**
     * Exclusive end of that window. A time equal to endMillis is outside the range.
     */
    val endMillis: Long = Calendar.getInstance().apply {
        setYear(2024)
        setMonth(2)
        setDate(17)
        clearTime()
    }.timeInMillis

    // Scales the bitmap to fit inside width x height, keeping its aspect ratio,
    // and lets the drawer place it on a canvas of exactly that size.
    fun fitBitmap(
        bitmap: Bitmap,
        width: Int,
        height: Int,
        drawer: (Canvas, Bitmap) -> Unit = { canvas, resource ->
            canvas.drawBitmap(
                resource,
                (canvas.width - resource.width) / 2.0f,
                (canvas.height - resource.height) / 2.0f,
                null
            )
        }
    ): Bitmap {
        val bitmapWidth = bitmap.width
        val bitmapHeight = bitmap.height

        // In the exact-size case the caller receives the input bitmap itself, not a copy.
        if (bitmapWidth == width && bitmapHeight == height) {
            return bitmap
        }

        // Example: a 100x50 bitmap fitted to 40x40 gives ratios 0.4 and 0.8. The smaller one, 0.4,
        // scales it to 40x20, and the default drawer centers it with a 10px top offset. Ratios
        // above 1 enlarge the bitmap.
        val widthRatio = width * 1.0f / bitmapWidth
        val heightRatio = height * 1.0f / bitmapHeight
        val ratio = min(widthRatio, heightRatio)

        val scaledBitmap = Bitmap.createScaledBitmap(
            bitmap,
            (bitmapWidth * ratio).toInt(),
            (bitmapHeight * ratio).toInt(),
            false
        )

        // A new ARGB_8888 bitmap is allocated on every call, so each redraw of a cell creates
        // fresh bitmaps.
        val fittedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawer(Canvas(fittedBitmap), scaledBitmap)
        return fittedBitmap
    }

    fun isInRange(timeInMillis: Long): Boolean {
        return startMillis <= timeInMillis && timeInMillis < endMillis
    }

    fun drawCellBackground(canvas: Canvas, rectF: RectF, index: Int, calendarItem: CommonCalendarView.CalendarItem, scheme: SignInScheme) {
        // The block is always 60dp tall from cellRect.top, whatever the height of rectF. The strip
        // row below starts at 65dp.
        canvas.drawRoundRect(
            cellRect.left,
            cellRect.top,
            cellRect.right,
            cellRect.top + dp(60f).toFloat(),
            dp(8f).toFloat(),
            dp(8f).toFloat(),
            if (scheme.isPackage) {
                // isPackage is checked first, so a package day uses this fill even when its status
                // is 1.
                missedFillPaint
            } else if (scheme.status == 1) {
                selectedFillPaint
            } else {
                backgroundPaint
            }
        )

        if (scheme.isToday) {
            // With a 1.5dp stroke the outline is inset 0.75dp, so the whole stroke stays inside
            // the filled block instead of spilling half outside it.
            val strokeOffset = borderPaint.getStrokeWidth() / 2f
            canvas.drawRoundRect(
                cellRect.left + strokeOffset,
                cellRect.top + strokeOffset,
                cellRect.right - strokeOffset,
                cellRect.top + dp(60f).toFloat() - strokeOffset,
                dp(8f).toFloat(),
                dp(8f).toFloat(),
                borderPaint
            )
        }
    }

    fun drawCellStripe(canvas: Canvas, rectF: RectF, index: Int, calendarItem: CommonCalendarView.CalendarItem, scheme: SignInScheme) {
        val centerX = cellRect.centerX()

        // A positive range marks the cell as part of a run. Index 0 rounds the left end,
        // index range - 1 rounds the right end, and any other index draws a plain rectangle.
        // When range is 1, the first branch wins, so only the left end is rounded.
        if (scheme.range.toInt() > 0) {
            // This 4dp value also serves as the radius of the rounded strip ends through the
            // quadTo control points.
            val stripHeight = dp(4f).toFloat()
            when (scheme.rangeIndex) {
                0 -> {
                    // The left end starts at the inset cellRect.left but runs to the full
                    // rectF.right. This lets it join the next cell's strip without the 2dp gap
                    // between cells.
                    iconRect.set(
                        cellRect.left,
                        cellRect.top + dp(65),
                        rectF.right,
                        cellRect.top + dp(65) + dp(17)
                    )

                    stripPath.reset()
                    stripPath.moveTo(iconRect.left, iconRect.top + stripHeight)
                    stripPath.quadTo(iconRect.left, iconRect.top, iconRect.left + stripHeight, iconRect.top)
                    stripPath.lineTo(iconRect.right, iconRect.top)
                    stripPath.lineTo(iconRect.right, iconRect.bottom)
                    stripPath.lineTo(iconRect.left + stripHeight, iconRect.bottom)
                    stripPath.quadTo(iconRect.left, iconRect.bottom, iconRect.left, iconRect.bottom - stripHeight)
                    stripPath.close()

                    canvas.drawPath(stripPath, selectedFillPaint)
                }

                // The right end mirrors the left one: it starts at the full rectF.left so it meets
                // the previous cell, and rounds only the inset right edge.
                scheme.range - 1 -> {
                    iconRect.set(
                        rectF.left,
                        cellRect.top + dp(65),
                        cellRect.right,
                        cellRect.top + dp(65) + dp(17)
                    )

                    stripPath.reset()
                    stripPath.moveTo(iconRect.left, iconRect.top)
                    stripPath.lineTo(iconRect.right - stripHeight, iconRect.top)
                    stripPath.quadTo(iconRect.right, iconRect.top, iconRect.right, iconRect.top + stripHeight)
                    stripPath.lineTo(iconRect.right, iconRect.bottom - stripHeight)
                    stripPath.quadTo(
                        iconRect.right,
                        iconRect.bottom,
                        iconRect.right - stripHeight,
                        iconRect.bottom
                    )
                    stripPath.lineTo(iconRect.left, iconRect.bottom)
                    stripPath.close()

                    canvas.drawPath(stripPath, selectedFillPaint)
                }

                else -> {
                    // Middle cells span the whole rectF width, so consecutive strip pieces touch
                    // edge to edge.
                    iconRect.set(
                        rectF.left,
                        cellRect.top + dp(65),
                        rectF.right,
                        cellRect.top + dp(65) + dp(17)
                    )
                    canvas.drawRect(iconRect, selectedFillPaint)
                }
            }
        } else {
            // Nothing is drawn here, but iconRect must still be set. The placeholder and label
            // below read it, and would otherwise use the previous cell's row.
            iconRect.set(
                cellRect.left,
                cellRect.top + dp(65),
                cellRect.right,
                cellRect.top + dp(65) + dp(17)
            )
        }

        // For status -2 or -3 with canPatch, the placeholder replaces the text label. It is
        // inset 5dp on each side: width minus 10dp, left plus 5dp.
        if ((scheme.status == -2 || scheme.status == -3) && scheme.canPatch) {
            // Example: a 50dp-wide row gives a 40dp-wide placeholder, drawn starting 5dp from the
            // row's left edge.
            val iconWidth = iconRect.width() - dp(10)
            val iconHeight = iconRect.height()
            val fittedPlaceholder = fitBitmap(placeholderBitmap, iconWidth.toInt(), iconHeight.toInt())
            canvas.drawBitmap(
                fittedPlaceholder,
                iconRect.left + dp(5),
                iconRect.top,
                null
            )
        } else {
            // The first matching case wins, so a cell in a run uses the run color even when its
            // status is -1.
            titlePaint.color = when {
                scheme.range.toInt() > 0 -> parseColor("#7B6318")
                scheme.status == -1 -> parseColor("#C7C7C7")
                else -> parseColor("#28292F")
            }

            calendar.setTimeInMillis(calendarItem.time)
            // isToday is checked first, so the today label replaces the day-of-run label on a run
            // day that is today.
            val label = when {
                scheme.isToday -> "今天"
                // rangeIndex is 0-based, so the first day of a run reads as day 1.
                scheme.range > 0 -> "第${scheme.rangeIndex + 1}天"
                else -> scheme.dateText
            }

            // The row's vertical center goes through titleFitter.toCenter to get the y coordinate
            // passed as the text position.
            canvas.drawText(label, centerX, titleFitter.toCenter(iconRect.centerY()), titlePaint)
        }
    }

    override fun drawBackground(canvas: Canvas, rectF: RectF, index: Int, calendarItem: CommonCalendarView.CalendarItem, scheme: SignInScheme?) {
        // Each cell is inset 2dp on both sides, leaving a 4dp gap between the blocks of
        // neighbouring cells.
        val offset = dp(2f).toFloat()
        cellRect.set(rectF.left + offset, rectF.top, rectF.right - offset, rectF.bottom)

        if (scheme != null) {
            // The strip is drawn before the cell content. The strip row begins at 65dp and the
            // content stays within the 60dp block, so they do not overlap.
            drawCellStripe(canvas, rectF, index, calendarItem, scheme)
            when {
                // The date window is tested first, so days inside it get drawDayLabel even when
                // isPackage is set.
                isInRange(calendarItem.time) -> drawDayLabel(canvas, rectF, index, calendarItem, scheme)
                scheme.isPackage -> drawSignedCell(canvas, rectF, index, calendarItem, scheme)
                else -> drawMoodCell(canvas, rectF, index, calendarItem, scheme)
            }
        } else {
            // With no scheme, only a neutral block and a gray month.date label are drawn.
            drawLunarCell(canvas, rectF, index, calendarItem)
        }
    }

    fun drawDayLabel(canvas: Canvas, rectF: RectF, index: Int, calendarItem: CommonCalendarView.CalendarItem, scheme: SignInScheme) {
        val background = if (scheme.status == 1) todayDrawable else otherDrawable
        background?.setBounds(
            cellRect.left.toInt(),
            cellRect.top.toInt(),
            cellRect.right.toInt(),
            (cellRect.top + dp(60f).toFloat()).toInt()
        )
        background?.draw(canvas)

        val padding = dp(15f).toFloat()
        // Resetting to the base size means the fitter always starts from the same point.
        dateTextPaint.textSize = dp(10f).toFloat()
        val rewardText = scheme.rewardText
        // The bounds 6 and 10 and an available width of the cell minus 6dp and the 15dp icon
        // padding are passed to the fitter.
        val textSize = dateFitter.fitTextSize(
            rewardText,
            6,
            10,
            (cellRect.width() - dp(6f).toFloat() - padding).toInt(),
            0
        )
        // The fitted size is treated as a dp value and converted to pixels before measuring.
        dateTextPaint.textSize = dp(textSize.toFloat()).toFloat()
        val textWidth = dateFitter.measureWidth(rewardText)
        // Text and the 15dp icon slot are centered together. Example: a 50dp cell with 20dp of
        // text gives textLeft 7.5dp and textRight 42.5dp, so the icon box covers 27.5–42.5dp.
        val textLeft = cellRect.left + (cellRect.width() - textWidth - padding) / 2f
        val textRight = textLeft + textWidth + padding

        // The reward icon takes the last 15dp after the text, in a row 5dp to 20dp below the cell
        // top.
        labelRect.set(
            textRight - dp(15),
            cellRect.top + dp(5),
            textRight,
            cellRect.top + dp(20)
        )

        canvas.drawText(
            rewardText,
            textLeft,
            dateFitter.toCenter(labelRect.centerY()),
            dateTextPaint
        )

        var iconBitmap: Bitmap? = null
        scheme.rewardImg?.let { rewardImg ->
            iconBitmap = fitBitmap(rewardImg, labelRect.width().toInt(), labelRect.height().toInt())
            iconBitmap?.let {
                canvas.drawBitmap(it, null, labelRect, null)
            }
        }

        // status 1 uses futureBadge and every other status uses pastBadge.
        val statusBadge = if (scheme.status == 1) futureBadge else pastBadge
        val fittedStatusBadge = fitBitmap(
            statusBadge,
            (cellRect.width() - dp(12f).toFloat()).toInt(),
            dp(32)
        )

        iconMatrix.reset()
        // The badge's top-left corner is placed 6dp in and 16dp down. It was fitted to the cell
        // width minus 12dp, so it is horizontally centered.
        iconMatrix.postTranslate(cellRect.left + dp(6), cellRect.top + dp(16))
        canvas.drawBitmap(fittedStatusBadge, iconMatrix, null)

        // status 1 shows todayBadge. Other statuses pick a mood icon from the day's offset within
        // the window.
        val moodBadge = if (scheme.status == 1) {
            todayBadge
        } else {
            moodIconFor(calendarItem.time)
        }

        val fittedMoodBadge = fitBitmap(
            moodBadge,
            (cellRect.width() - dp(10)).toInt(),
            dp(16),
            { canvas1, resource ->
                canvas1.drawBitmap(
                    resource,
                    (canvas1.width - resource.width) / 2.0f,
                    (canvas1.height - resource.height) / 2.0f,
                    null
                )
            }
        )

        // The mood badge sits in the bottom 16dp of the 60dp block, 5dp in from the left, matching
        // its width of cell width minus 10dp.
        canvas.drawBitmap(
            fittedMoodBadge,
            cellRect.left + dp(5),
            cellRect.top + dp(60) - dp(16),
            null
        )
    }

    fun drawLunarCell(canvas: Canvas, rectF: RectF, index: Int, calendarItem: CommonCalendarView.CalendarItem) {
        val centerX = cellRect.centerX()

        // Same 60dp rounded block as the other layouts, but always drawn with the neutral
        // background paint.
        canvas.drawRoundRect(
            cellRect.left,
            cellRect.top,
            cellRect.right,
            cellRect.top + dp(60f).toFloat(),
            dp(8f).toFloat(),
            dp(8f).toFloat(),
            backgroundPaint
        )

        iconRect.set(
            cellRect.left,
            cellRect.top + dp(65),
            cellRect.right,
            cellRect.top + dp(65) + dp(17)
        )

        titlePaint.color = parseColor("#C7C7C7")
        calendar.setTimeInMillis(calendarItem.time)

        // The label is the calendar's month number and date joined by a dot, as returned by the
        // getMonthNumber and getDate extensions.
        val label = "${calendar.getMonthNumber()}." + "${calendar.getDate()}"
        canvas.drawText(label, centerX, titleFitter.toCenter(iconRect.centerY()), titlePaint)
    }

    fun drawMoodCell(canvas: Canvas, rectF: RectF, index: Int, calendarItem: CommonCalendarView.CalendarItem, scheme: SignInScheme) {
        drawCellBackground(canvas, rectF, index, calendarItem, scheme)

        val centerX = cellRect.centerX()

        // status -1 selects the first color and every other status the second.
        boldTextPaint.color = parseColor(if (scheme.status == -1) "#3D3D3D" else "#6D6E72")

        canvas.drawText(
            scheme.rewardText,
            centerX,
            boldTitleFitter.toCenter(cellRect.top + dp(15f).toFloat()),
            boldTextPaint
        )

        // A 26dp square centered horizontally, from 30dp to 56dp below the top, inside the 60dp
        // block.
        labelRect.set(
            centerX - dp(13),
            cellRect.top + dp(30),
            centerX + dp(13),
            cellRect.top + dp(30) + dp(26)
        )

        // status 1 shows the scheme's moodIcon or falls back to defaultIcon. Other statuses show
        // rewardImg, and no icon is drawn when it is null.
        val selectedBitmap = if (scheme.status == 1) {
            scheme.moodIcon ?: defaultIcon
        } else {
            scheme.rewardImg
        }

        selectedBitmap?.let { iconImage ->
            val fittedIconBitmap = fitBitmap(iconImage, labelRect.width().toInt(), labelRect.height().toInt())
            canvas.drawBitmap(fittedIconBitmap, null, labelRect, null)
        }
    }

    fun drawSignedCell(canvas: Canvas, rectF: RectF, index: Int, calendarItem: CommonCalendarView.CalendarItem, scheme: SignInScheme) {
        drawCellBackground(canvas, rectF, index, calendarItem, scheme)

        val padding = dp(15f).toFloat()
        // Reset to 12dp, the upper bound passed to the fitter, before fitting.
        whiteTextPaint.textSize = dp(12f).toFloat()

        val rewardText = scheme.rewardText
        val textSize = whiteTextFitter.fitTextSize(
            rewardText,
            6,
            12,
            (cellRect.width() - dp(6f).toFloat() - padding).toInt(),
            0
        )

        whiteTextPaint.textSize = dp(textSize.toFloat()).toFloat()
        val textWidth = whiteTextFitter.measureWidth(rewardText)
        val textLeft = cellRect.left + (cellRect.width() - textWidth - padding) / 2f
        val textRight = textLeft + textWidth + padding

        // Unlike drawDayLabel, this text and icon row sits at the very top of the cell, from 0 to
        // 15dp.
        labelRect.set(
            textRight - dp(15),
            cellRect.top,
            textRight,
            cellRect.top + dp(15)
        )

        canvas.drawText(
            rewardText,
            textLeft,
            whiteTextFitter.toCenter(labelRect.centerY()),
            whiteTextPaint
        )

        scheme.rewardImg?.let { rewardImg ->
            val fittedRewardBitmap = fitBitmap(
                rewardImg, labelRect.width().toInt(), labelRect.height().toInt()
            )

            canvas.drawBitmap(
                fittedRewardBitmap,
                null,
                labelRect,
                null
            )
        }

        if (scheme.isPackage) {
            // The panel runs from 17dp to 58dp below the top with a 2dp side inset, so it stays
            // inside the 60dp block.
            canvas.drawRoundRect(
                cellRect.left + dp(2f).toFloat(),
                cellRect.top + dp(17f).toFloat(),
                cellRect.right - dp(2f).toFloat(),
                cellRect.top + dp(17f).toFloat() + dp(41f).toFloat(),
                dp(6f).toFloat(),
                dp(6f).toFloat(),
                pastFillPaint
            )

            // Large indexes are capped at the last stamp. Example: with 5 stamps, indexOfPackage 9
            // selects stamp 4.
            val stampBitmap = stampBitmaps[scheme.indexOfPackage.coerceAtMost(stampBitmaps.lastIndex)]
            canvas.drawBitmap(
                stampBitmap,
                cellRect.left + (cellRect.width() - stampBitmap.width) / 2f,
                cellRect.top + dp(16f).toFloat(),
                null
            )
            // The stamp is 28dp tall and starts at 16dp, so placing the dot at 45dp puts it 1dp
            // below the stamp.
            canvas.drawBitmap(
                dotBitmap,
                cellRect.left + (cellRect.width() - dotBitmap.width) / 2f,
                cellRect.top + dp(16f).toFloat() + dp(29f).toFloat(),
                null
            )
        }
    }

    /**
     * Left empty: every part of a cell, including its day text, is drawn by drawBackground.
     */
    override fun drawDayText(canvas: Canvas, rectF: RectF, index: Int, calendarItem: CommonCalendarView.CalendarItem, scheme: SignInScheme?) {
    }

    /**
     * Left empty, so nothing is drawn over the cell after its background and text.
     */
    override fun drawOverlay(canvas: Canvas, rectF: RectF, index: Int, calendarItem: CommonCalendarView.CalendarItem, scheme: SignInScheme?) {
    }

    // Picks the icon by the day offset from startMillis, falling back to the first icon.
    fun moodIconFor(timeInMillis: Long): Bitmap {
        val cal = TodolistCalendar.currentCalendar
        cal.timeInMillis = timeInMillis
        cal.clearTime()
        // The gap is rounded to whole days, so a 23h or 25h daylight-saving day still counts as
        // one. Days before startMillis give a negative diff, which falls back to index 0.
        // Example: three days after start gives diff 3, which selects moodIcons[3].
        val diff = Math.round((cal.timeInMillis - startMillis) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
        return if (diff >= 0 && diff < moodIcons.size) moodIcons[diff] else moodIcons[0]
    }
}

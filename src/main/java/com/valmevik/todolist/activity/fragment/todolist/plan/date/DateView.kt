package com.valmevik.todolist.activity.fragment.todolist.plan.date

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextPaint
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.valmevik.todolist.database.bean.DateViewBean
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.obscuration.Masker
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.TodolistDatabase
import app.ext.isEnglishDefault
import app.ext.isTraditionalChineseDefault
import app.ui.grid.DisplayMode
import app.ui.grid.GridMetrics
import app.ui.grid.SlideDirection
import guidance.GuidesSetting
import app.analytics3.AnalyticsHub
import app.time.TimeUtils
import app.ui.TodoObserver
import app.ui.TodolistCalendar
import app.ui.VibratorHelper
import java.lang.ref.WeakReference
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.min

class DateView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), TodolistCalendar.CalendarListener {

    /**
     * Runs on the main looper and holds the view only through a WeakReference, so a pending
     * delayed message does not keep a detached view from being collected.
     */
    private class DateViewHandler(view: DateView) : Handler(Looper.getMainLooper()) {
        val viewRef = WeakReference(view)
        override fun handleMessage(msg: Message) {
            // If the view has been collected by the time the message arrives, the message is
            // dropped.
            val view = viewRef.get() ?: return
            when (msg.what) {
                MSG_RESET_ANIMATION -> {
                    val date = msg.obj
                    // The `is DateViewBean?` check also matches null, so the inner null test is
                    // what filters a missing target. That happens when smoothScrollBy found no day
                    // "1" in the row or threw before setting obj.
                    if (date is DateViewBean?) {
                        if (date != null) {
                            TodolistCalendar.setTimeSecondsAndNotify(date.date, false)
                            // Clearing this flag lets scrollToPrevious and scrollToNext start
                            // another animated step.
                            view.mAnimating = false
                        }
                    }
                }
            }
        }

        companion object {
            const val MSG_RESET_ANIMATION = 1
        }
    }

    /**
     * 所在的拖拽容器，在 onAttachedToWindow 时取得
     */
    private var mDragContainer: DragContainer? = null

    /**
     * 横向翻页的页偏移
     */
    private var mPageOffsetX = 0

    /**
     * Row 0..5 of the displayed month's 6-row data. In week mode it picks the visible row; in
     * month mode it is reset to 0 on each page turn and also drives the grid's vertical shift in
     * drawWeek.
     */
    private var mWeekIndex = 0

    /**
     * 每个日期格子的宽度
     */
    private var mCellWidth = 0f

    /**
     * 横向滑动超过该距离才翻页
     */
    private var mSwipeThreshold = 0f

    /**
     * Displayed year; it changes together with mMonth whenever paging crosses a year boundary.
     */
    private var mYear = 0

    /**
     * Displayed month, zero-based (0..11), as the wrap-around arithmetic in the paging code shows.
     */
    private var mMonth = 0

    /**
     * 按钮翻页动画进行中
     */
    private var mAnimating = false
    /**
     * Raw screen X at ACTION_DOWN. Raw coordinates are used so the drag distance is not affected
     * by this view's own scrollTo calls during the drag.
     */
    private var mDownX = 0F
    private val mTextPaint = TextPaint()
    private val mCirclePaint = Paint()
    /**
     * Shared by every layered helper (subtitle, task bars, dots). Each helper sets a CLEAR
     * xfermode and then resets it to null, so the next drawing is not erased.
     */
    private val mMaskPaint = Paint()
    private val mScroller = Scroller(context)

    /**
     * 当前显示模式：SHRINK（周视图，默认）/MIDDLE/SPREAD/MOTION（高度变化中）
     */
    var mForm: DisplayMode = DisplayMode.SHRINK
        /**
         * Only onSizeChanged changes the mode; other classes can read it but not set it.
         */
        private set

    /**
     * The selected* fields remember which year, month, row and column (0..6) hold the selected
     * date. They stay -1 until onAttachedToWindow or onDateChanged fills them.
     */
    private var mSelectedYear = -1
    private var mSelectedMonth = -1
    private var mSelectedWeek = -1
    private var mSelectedDay = -1

    /**
     * Set by highlightTouch and cleared by clearHighlight; while true, drawCell paints a highlight
     * disc behind the cell that contains (mTouchX, mTouchY).
     */
    private var mPressed = false

    private val mHighlightPaint = Paint()
    /**
     * On release, a horizontal movement shorter than this slop counts as a tap instead of a swipe.
     */
    private val mTouchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var mTouchX = -1F
    private var mTouchY = -1F

    /**
     * 高度变化的累计量，用于月视图的纵向偏移
     */
    private var mHeightOffset = 0F

    init {
        mTextPaint.color = Color.WHITE
        mTextPaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.LINEAR_TEXT_FLAG
        // Resources.getFont needs API 26, so older devices keep the default typeface.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mTextPaint.typeface = context.resources.getFont(R.font.sf_ui_regular)
        }

        mCirclePaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG
        mMaskPaint.color = Color.WHITE
        mMaskPaint.flags = Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG or Paint.LINEAR_TEXT_FLAG
    }

    /**
     * Both flags are ignored: any date change re-reads the calendar position and redraws
     * immediately.
     */
    override fun onDateChanged(dateChanged: Boolean, immediately: Boolean) {
        syncWithCalendar()
        invalidate()
    }

    /**
     * Copies the calendar's year, month and week row into both the displayed and the selected
     * fields. The selection therefore always follows the calendar after a change.
     */
    private fun syncWithCalendar() {
        mYear = TodolistCalendar.year
        mMonth = TodolistCalendar.month
        mWeekIndex = TodolistCalendar.weekIndex
        val weekIndex = mWeekIndex
        mSelectedYear = mYear
        mSelectedMonth = mMonth
        mSelectedWeek = weekIndex
        // Maps the calendar's day-of-week value d to a column with (d + 5) % 7. For example, 2 →
        // 0, 7 → 5 and 1 → 6, which puts Sunday last when d uses java.util.Calendar numbering.
        mSelectedDay = (TodolistCalendar.getDayOfWeek() + 5) % 7
    }

    fun clearHighlight() {
        mPressed = false
        invalidate()
    }

    /**
     * The framework calls this while drawing. Each frame moves scrollX to the scroller's
     * interpolated position and invalidates again, which requests the next frame until
     * computeScrollOffset returns false.
     */
    override fun computeScroll() {
        /**
         * 如果返回true，表示动画还没有结束
         * 因为前面startScroll，所以只有在startScroll完成时 才会为false
         */
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.currX, mScroller.currY)
            invalidate()
        }
    }

    /**
     * 画日历中的每日cell
     *
     * @param canvas
     * @param rect 日历中 每日cell中圆环所在的矩形
     * @param bean
     */
    private fun drawDayCell(canvas: Canvas, rect: RectF, bean: DateViewBean) {
        // The progress ring is drawn only when there are counted items. First a full circle is
        // drawn in the secondary color, then an arc in the background color over it. The arc
        // starts at 12 o'clock (-90°) and sweeps count*360/total degrees; for example, 3 of 4
        // gives 270°.
        if (bean.count > 0) {
            mCirclePaint.color =
                ContextCompat.getColor(context, GridMetrics.mSecondaryRes)
            mCirclePaint.style = Paint.Style.STROKE
            mCirclePaint.strokeWidth = GridMetrics.mRingStroke
            canvas.drawCircle(rect.centerX(), rect.centerY(), rect.width() / 2, mCirclePaint)

            mCirclePaint.color =
                ContextCompat.getColor(context, GridMetrics.mBgRes)
            // The arc reuses the STROKE style and width from the first circle. The ROUND cap stays
            // on mCirclePaint for later draws.
            mCirclePaint.strokeCap = Paint.Cap.ROUND
            canvas.drawArc(
                rect,
                -90F,
                bean.count * 360F / bean.total,
                false,
                mCirclePaint
            )
        }

        mTextPaint.color = ContextCompat.getColor(
            context, if (bean.isCurrentMonth) GridMetrics.mPrimaryRes else GridMetrics.mAccentRes
        )
        // The selected date gets a filled disc with contrasting text and takes precedence over
        // today's marker. A date that is today but not selected gets a dashed ring instead.
        if (bean.date == TodolistCalendar.currentMillis) {
            mTextPaint.color =
                ContextCompat.getColor(context, GridMetrics.mTextRes)
            mCirclePaint.color = ContextCompat.getColor(context, GridMetrics.mBorderRes)
            mCirclePaint.style = Paint.Style.FILL
            canvas.drawCircle(rect.centerX(), rect.centerY(), GridMetrics.mIconSizeLarge, mCirclePaint)
        } else if (bean.date == TimeUtils.dayStartSeconds(Calendar.getInstance())) {
            mCirclePaint.color =
                ContextCompat.getColor(context, GridMetrics.mBorderRes)
            mCirclePaint.style = Paint.Style.STROKE
            mCirclePaint.strokeWidth = GridMetrics.mSmallGap
            // Dashes of 8 on and 8 off. The effect is cleared right after the ring so that other
            // circles drawn with this paint stay solid.
            mCirclePaint.pathEffect = DashPathEffect(floatArrayOf(8F, 8F), 1F)
            canvas.drawCircle(rect.centerX(), rect.centerY(), GridMetrics.mIconSize, mCirclePaint)
            mCirclePaint.pathEffect = null
        }
        mTextPaint.textSize = GridMetrics.mLabelSize
        val dayWidth = mTextPaint.measureText(bean.day)
        // ascent is negative, so |ascent + descent| / 2 is half the visible glyph height. For
        // example, ascent -20 and descent 5 give 7.5, and drawing the baseline at centerY + 7.5
        // centers the digits vertically.
        val dayHeight = abs(mTextPaint.ascent() + mTextPaint.descent()) / 2
        canvas.drawText(
            bean.day,
            rect.centerX() - dayWidth / 2,
            rect.centerY() + dayHeight,
            mTextPaint
        )
    }

    /**
     * 画日历中每日cell下方的小圆点
     *
     * @param canvas
     * @param top 小圆点中心的y坐标
     * @param mask 图层范围
     * @param maskMask 需要擦除的部分
     */
    private fun drawEventDots(
        canvas: Canvas, top: Float, mask: RectF, maskMask: RectF, bean: DateViewBean
    ) {
        // Beans without dots draw nothing and no layer is opened.
        val labels = bean.dots ?: return
        // An offscreen layer bounded by the cell lets the later CLEAR rectangle erase only the
        // dots. The ring and text underneath are left as they were.
        val layer = canvas.saveLayer(
            mask,
            mMaskPaint
        )
        // 个数
        val size = labels.size
        // 第一个点的x，使所有点整体居中
        val startX = mask.centerX() + ((size * 2 * GridMetrics.mLabelMargin - (size - 1) * GridMetrics.mThinStroke) / 2
                - GridMetrics.mLabelMargin)
        // Worked example for size = 3, margin m and stroke t: startX = cx + 2m − t. The later x
        // values are cx and cx − 2m + t, so the dots are centered and spaced 2m − t apart,
        // overlapping by t.
        var x = startX
        for (i in 0 until size) {
            mMaskPaint.color = ContextCompat.getColor(context, GridMetrics.mLabelRes)
            // Each dot is an outer disc of radius mLabelMargin in the label color, with an inner
            // disc in the type's color on top. A type outside mDot falls back to mDot[0].
            canvas.drawCircle(x, top, GridMetrics.mLabelMargin, mMaskPaint)
            val labelColor = GridMetrics.mDot.getOrNull(labels[i].type) ?: GridMetrics.mDot[0]
            mMaskPaint.color = ContextCompat.getColor(
                context, labelColor
            )
            canvas.drawCircle(x, top, GridMetrics.mGapSize, mMaskPaint)
            // 从第一个点起依次向左排列
            x = startX - ((i + 1) * 2 * GridMetrics.mLabelMargin - (i + 1) * GridMetrics.mThinStroke)
        }
        // Erases whatever part of the dots falls inside maskMask. drawCell passes the area below
        // the standard cell height, so dots only show within the top mCellSize of the cell.
        mMaskPaint.xfermode = GridMetrics.mClearXfermode
        mMaskPaint.color = Color.WHITE
        mMaskPaint.style = Paint.Style.FILL
        canvas.drawRect(maskMask, mMaskPaint)
        mMaskPaint.xfermode = null
        canvas.restoreToCount(layer)
    }

    /**
     * 设置按下时的高亮颜色和位置
     *
     * @param color
     * @param x
     * @param y
     */
    fun highlightTouch(color: Int, x: Float, y: Float) {
        // `color` is an index into GridMetrics.mDot, not a color value. Unlike drawEventDots,
        // there is no fallback, so it must be a valid index.
        mHighlightPaint.color = ContextCompat.getColor(
            context, GridMetrics.mDot[color]
        )
        mPressed = true
        mTouchX = x
        mTouchY = y
        invalidate()
    }

    /**
     * 日历中日期cell中的，日的任务色条和任务名字
     *
     * @param canvas
     * @param rect 日期cell
     * @param bean
     */
    private fun drawTaskBars(canvas: Canvas, rect: RectF, bean: DateViewBean) {
        // Nothing is drawn when the bean has no items, or when the cell is too short to reach the
        // first bar's top.
        val items = bean.items ?: return
        val top = (rect.top + GridMetrics.mTotalWidth).toInt()
        if (top.toFloat() >= rect.bottom) {
            return
        }
        val layer = canvas.saveLayer(rect, mMaskPaint)
        // 逐行绘制每个任务的色条和任务名字
        items.forEachIndexed { taskBarIndex, item ->
            // 设置任务色条颜色
            mMaskPaint.color = ContextCompat.getColor(
                context,
                if (item.type == -1) {
                    GridMetrics.mDotAllRes
                } else {
                    GridMetrics.mDot[item.type]
                }
            )
            // Bar i spans from top + (mMinRadius + mOffsetY)·i to top + mMinRadius·i + (i +
            // 1)·mOffsetY. Each bar is therefore mOffsetY tall with a gap of mMinRadius between
            // bars. For example, with 20 and 4 the bars span [top, top+20], then [top+24, top+44].
            val barRect = Rect(
                // 色条的左边为，日期cell左边+间距
                rect.left.toInt() + GridMetrics.mEndIndex,
                (top + (GridMetrics.mMinRadius + GridMetrics.mOffsetY) * taskBarIndex).toInt(),
                // 色条的右边为，日期cell右边-间距
                (rect.right.toInt() - GridMetrics.mEndIndex),
                (top + GridMetrics.mMinRadius * taskBarIndex + (taskBarIndex + 1) * GridMetrics.mOffsetY).toInt()
            )
            canvas.drawRect(barRect, mMaskPaint)
            // The name's text size is 80% of the bar height, so it scales with mOffsetY.
            mMaskPaint.textSize = (barRect.height() * 0.8F)
            mMaskPaint.color = ContextCompat.getColor(
                context,
                if (item.type == -1) {
                    GridMetrics.mDrawableRes
                } else {
                    GridMetrics.mIconRes
                }
            )
            // 名字过长时逐字截短，直到能放进色条
            var name = item.text
            // The name keeps mStepIndex of padding on each side, and one trailing character is
            // removed at a time until the measured width fits.
            val maxNameWidth = barRect.width() - GridMetrics.mStepIndex * 2
            var nameWidth = mMaskPaint.measureText(name)
            while (nameWidth > maxNameWidth) {
                name = name.substring(0, name.length - 1)
                nameWidth = mMaskPaint.measureText(name)
            }
            val dh = abs(mMaskPaint.ascent() + mMaskPaint.descent()) / 2
            if (item.isFinished) {
                // Strike-through marks finished items. The flag is removed after drawText so the
                // next item does not inherit it.
                mMaskPaint.flags = mMaskPaint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            canvas.drawText(
                name, barRect.left.toFloat() + GridMetrics.mStepIndex, barRect.centerY() + dh, mMaskPaint
            )
            mMaskPaint.flags = mMaskPaint.flags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }

        // cell高度超过标准高度时，按比例露出更多的色条
        val barBottom = if (rect.height().toInt() > GridMetrics.mCellSize) {
            top + (GridMetrics.mScaleFactor * (rect.height() - GridMetrics.mCellSize) / GridMetrics.mCurrentSelection).toInt()
        } else {
            top
        }

        // Everything from barBottom − mStartIndex down to the cell's bottom is cleared. At
        // standard height this starts above the first bar, so no bars show in a collapsed cell.
        mMaskPaint.xfermode = GridMetrics.mClearXfermode
        mMaskPaint.color = Color.WHITE
        mMaskPaint.style = Paint.Style.FILL
        canvas.drawRect(
            Rect(
                // 日期cell的左边
                rect.left.toInt(),
                barBottom - GridMetrics.mStartIndex,
                // 日期cell 的右边
                rect.right.toInt(),
                // 日期cell 的bottom
                rect.bottom.toInt()
            ), mMaskPaint
        )
        mMaskPaint.xfermode = null
        canvas.restoreToCount(layer)
    }

    /**
     * 画一个日期cell：高亮背景、日期、副标题、任务色条和小圆点
     */
    private fun drawCell(canvas: Canvas, cellRect: RectF, bean: DateViewBean) {
        // dayFrame is a square of side mDayFrameSize − mStrokeThin near the top center of the
        // cell, and it holds the day number and its ring.
        val frameLeft = cellRect.centerX() - GridMetrics.mTextSizeLarge + GridMetrics.mStrokeThin
        val frameTop = cellRect.top + GridMetrics.mPad + GridMetrics.mStrokeThin
        val dayFrame = RectF(
            frameLeft,
            frameTop,
            GridMetrics.mDayFrameSize + frameLeft - GridMetrics.mStrokeThin,
            GridMetrics.mDayFrameSize + frameTop - GridMetrics.mStrokeThin
        )
        // The press highlight is drawn first so the day ring, text and bars appear on top of it.
        if (mPressed && cellRect.contains(mTouchX, mTouchY)) {
            canvas.drawCircle(cellRect.centerX(), cellRect.centerY(), cellRect.height() / 2, mHighlightPaint)
        }
        drawDayCell(canvas, dayFrame, bean)
        // Expansion ratio: 0 when the cell is mMinItemSize tall and 1 at mCellSize. For example,
        // limits of 40 and 80 with a 60 px cell give 0.5. Values above 1 are possible in the
        // spread grid.
        val ratio = (cellRect.height() - GridMetrics.mMinItemSize) / (GridMetrics.mCellSize - GridMetrics.mMinItemSize)
        val subtitleTop = dayFrame.bottom + GridMetrics.mCornerRadius
        val subtitleBottom = subtitleTop + GridMetrics.mIconPadding
        // The subtitle is skipped when the default locale is English or Traditional Chinese.
        if (!isEnglishDefault && !isTraditionalChineseDefault) {
            drawSubtitle(
                canvas,
                cellRect,
                RectF(cellRect.left, subtitleTop, cellRect.right, subtitleBottom),
                RectF(cellRect.left, subtitleTop + GridMetrics.mIconPadding * ratio, cellRect.right, cellRect.bottom),
                bean
            )
        }
        // Task bars are drawn before the dots. Both use their own layer, so each CLEAR pass only
        // affects its own content.
        drawTaskBars(canvas, cellRect, bean)
        drawEventDots(
            canvas,
            dayFrame.bottom + GridMetrics.mSmallIconSize + GridMetrics.mLabelMargin + GridMetrics.mSpacing * ratio,
            cellRect,
            RectF(cellRect.left, cellRect.top + GridMetrics.mCellSize, cellRect.right, cellRect.bottom),
            bean
        )
    }

    /**
     * offset is -1, 0 or 1 for the previous, current or next page. Page (mPageOffsetX + offset) is
     * translated to that multiple of the width, and because scrolling targets mPageOffsetX·width,
     * offset 0 lands in view.
     */
    private fun drawWeek(canvas: Canvas, offset: Int) {
        canvas.save()
        if (mForm == DisplayMode.SHRINK) {
            canvas.translate(
                (mPageOffsetX + offset) * measuredWidth.toFloat(),
                0F
            )
            var year = this.mYear
            var month = this.mMonth
            var week = this.mWeekIndex + offset
            // In week mode, row -1 becomes row 5 of the previous month and row 6 becomes row 0 of
            // the next month, with the year wrapping at December/January.
            if (week < 0) {
                if (--month < 0) {
                    --year
                    month = 11
                }
                week = 5
            } else if (week > 5) {
                if (++month > 11) {
                    ++year
                    month = 0
                }
                week = 0
            }
            val monthData = TodolistDatabase.getDateViewBeanByMonth(year, month)
            var weekData = monthData[week]
            // Six-row month grids overlap at their edges. If the next month's row 0 starts with
            // the same bean (compared with ==) as the previous month's row 5 or row 4, that week
            // is already shown, so row 1 or row 2 is drawn instead.
            if (offset > 0 && week == 0) {
                // 本周若已作为上个月的最后几行显示过，则跳过
                val lastMonth = month - 1
                val lastMonthData = TodolistDatabase.getDateViewBeanByMonth(
                    if (lastMonth < 0) year - 1 else year, if (lastMonth < 0) 11 else lastMonth
                )
                if (weekData[0] == lastMonthData[5][0]) {
                    weekData = monthData[week + 1]
                } else if (weekData[0] == lastMonthData[4][0]) {
                    weekData = monthData[week + 2]
                }
            } else if (offset < 0 && week == 5) {
                // 本周若已作为下个月的开头几行显示过，则跳过
                val nextMonth = month + 1
                val nextMonthData = TodolistDatabase.getDateViewBeanByMonth(
                    if (nextMonth > 11) year + 1 else year, if (nextMonth > 11) 0 else nextMonth
                )
                if (weekData[0] == nextMonthData[0][0]) {
                    weekData = monthData[week - 1]
                } else if (weekData[0] == nextMonthData[1][0]) {
                    weekData = monthData[week - 2]
                }
            }
            drawWeekRow(canvas, weekData)
        } else {
            // Shifts the grid up by mWeekIndex rows of mMinItemSize so the current week sits at
            // the top when collapsed. mHeightOffset is the growth since the first layout and moves
            // the grid back down, and min caps the shift at 0. For example, row 3, 50 px rows and
            // 100 px growth give −50.
            canvas.translate(
                (mPageOffsetX + offset) * measuredWidth.toFloat(),
                min(0f, -mWeekIndex * GridMetrics.mMinItemSize + mHeightOffset)
            )
            var year = this.mYear
            var month = this.mMonth + offset
            // Month offsets ±1 wrap at 12 and -1 into the adjacent year.
            if (month == 12) {
                ++year
                month = 0
            }
            if (month == -1) {
                --year
                month = 11
            }
            val data = TodolistDatabase.getDateViewBeanByMonth(year, month)
            drawMonthGrid(canvas, data)
        }
        canvas.restore()
    }

    /**
     * 画整月，6行7列
     */
    private fun drawMonthGrid(canvas: Canvas, data: Array<Array<DateViewBean>>) {
        // Requires data with at least 6 rows of 7 beans, matching the 6×7 GridMetrics.gridRegions.
        var row = 0
        while (row < 6) {
            var column = 0
            while (column < 7) {
                drawCell(canvas, RectF(GridMetrics.gridRegions[row][column].bounds), data[row][column])
                column++
            }
            row++
        }
    }

    /**
     * Uses the single-row cellRegions, whose positions do not depend on which week is shown.
     */
    private fun drawWeekRow(canvas: Canvas, data: Array<DateViewBean>) {
        for (i in 0 until 7) {
            drawCell(canvas, RectF(GridMetrics.cellRegions[i].bounds), data[i])
        }
    }

    /**
     * 在日期下方居中绘制副标题文字，并擦除 right 区域
     */
    private fun drawSubtitle(
        canvas: Canvas, rect: RectF, left: RectF, right: RectF, bean: DateViewBean
    ) {
        // The layer covers the whole cell. The text is centered in the `left` band, and then the
        // `right` band is cleared, so only the text above that band stays visible.
        val layer = canvas.saveLayer(
            rect,
            mMaskPaint
        )
        mMaskPaint.textSize = (GridMetrics.mCaptionSize)
        val nameWidth = mMaskPaint.measureText(bean.text)
        // This is the full glyph height; it is halved when used so the text is centered on
        // left.centerY().
        val nameHeight = abs(mMaskPaint.ascent() + mMaskPaint.descent())
        mMaskPaint.color = ContextCompat.getColor(
            context, GridMetrics.mSubtitleRes
        )
        canvas.drawText(
            bean.text, left.centerX() - nameWidth / 2, left.centerY() + nameHeight / 2,
            mMaskPaint
        )
        mMaskPaint.xfermode = GridMetrics.mClearXfermode
        mMaskPaint.color = Color.WHITE
        mMaskPaint.style = Paint.Style.FILL
        canvas.drawRect(right, mMaskPaint)
        mMaskPaint.xfermode = null
        canvas.restoreToCount(layer)
    }

    /**
     * Without a DragContainer parent this is always false, so ACTION_MOVE never scrolls.
     */
    private val isHorizontal: Boolean
        get() = mDragContainer?.mSlideDirection == SlideDirection.HORIZONTAL

    /**
     * 把待办放到当前周中 (x, y) 所在的那一天
     */
    fun dropTodoAt(todo: TodoBean, x: Int, y: Int) {
        var column = -1
        for (i in 0 until 7) {
            if (GridMetrics.cellRegions[i].contains(x, y)) {
                column = i
                break
            }
        }

        if (column >= 0) {
            TodoObserver.deleteTodo(todo)
            val bean = TodolistDatabase.getDateViewBeanByMonth(mYear, mMonth)[mWeekIndex][column]
            Log.d(
                "_TL_", "放在 $bean"
            )
            todo.beginTime = bean.date
            TodolistDatabase.updateTodoBeanSync(todo)
            TodoObserver.addTodo(todo)
            TodoCallback.notifyChange()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // If the parent is not a DragContainer this is null, which disables horizontal dragging
        // and the collapse after a grid tap.
        mDragContainer = parent as? DragContainer
        syncWithCalendar()
        mSelectedYear = mYear
        mSelectedMonth = mMonth
        mSelectedWeek = mWeekIndex
        mSelectedDay = (TodolistCalendar.getDayOfWeek() + 5) % 7
    }

    /**
     * The current page is drawn first. While the height is animating (MOTION), the two neighbors
     * are not drawn.
     */
    override fun onDraw(canvas: Canvas) {
        drawWeek(canvas, 0)
        if (mForm == DisplayMode.MOTION) {
            return
        }
        drawWeek(canvas, -1)
        drawWeek(canvas, 1)
    }

    /**
     * The first layout (oldh == 0) computes the shared row metrics. currentLevel is the distance
     * from the DragContainer's top to the bottom of the ConstraintLayout three parents up, which
     * is the fully spread height. For example, 1200 gives a spread row height mCurrentIndex of
     * 200. The parent chain must match these casts.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (oldh == 0) {
            val bottom = (this.parent.parent.parent as ConstraintLayout).bottom
            GridMetrics.currentLevel = bottom - (this.parent as DragContainer).top
            GridMetrics.mCurrentIndex = (GridMetrics.currentLevel.toFloat() / 6).toInt()
            GridMetrics.mCurrentSelection = GridMetrics.mCurrentIndex - GridMetrics.mCellSize
            GridMetrics.mScaleFactor = GridMetrics.mCurrentIndex - GridMetrics.mTotalWidth
            GridMetrics.mOffsetY = (GridMetrics.mScaleFactor - GridMetrics.mTaskBarReserve) / 4
            // A swipe must cover a fifth of the width to turn the page; for example, 1080 px needs
            // more than 216 px.
            mSwipeThreshold = w / 5f
            mCellWidth = w * 1f / 7
            GridMetrics.INSTANCE.updateCellRegions(width * 1f / 7, h)
            return
        }
        // Every later height change sets MOTION, unless the new height exactly matches one of
        // three stops: mMinItemSize for SHRINK, mTotalSize for MIDDLE or currentLevel for SPREAD.
        // Each row is height/6, but never less than mMinItemSize.
        if (oldh != h) {
            mForm = DisplayMode.MOTION
            val cellWidth = (width * 1f / 7)
            val rawCellHeight = (height * 1f / 6)
            val cellHeight = rawCellHeight.coerceAtLeast(GridMetrics.mMinItemSize.toFloat())
            GridMetrics.INSTANCE.updateGridRegions(cellWidth, cellHeight)
            mHeightOffset += (h - oldh).toFloat()
            if (h == GridMetrics.mMinItemSize) {
                mForm = DisplayMode.SHRINK
            } else if (h == GridMetrics.mTotalSize) {
                mForm = DisplayMode.MIDDLE
            } else if (h == GridMetrics.currentLevel) {
                mForm = DisplayMode.SPREAD
            }
        }
    }

    /**
     * Always returns true, so the view keeps receiving the whole gesture after ACTION_DOWN.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops any running page animation so the new drag starts from the current scroll
                // position.
                if (!mScroller.isFinished) {
                    mScroller.forceFinished(true)
                }
                mDownX = event.rawX
            }
            MotionEvent.ACTION_MOVE -> if (isHorizontal) {
                // The page follows the finger: scrollX = page·width minus the finger's
                // displacement since ACTION_DOWN.
                scrollTo((mPageOffsetX * measuredWidth + mDownX - event.rawX).toInt(), scrollY)
            }
            MotionEvent.ACTION_UP -> {
                val delta = event.rawX - mDownX
                // A tap selects a cell. In week mode the row stays mWeekIndex and only the column
                // changes. In any other mode the tapped row and column are used and the container
                // is collapsed to one row.
                if (abs(delta) < mTouchSlop) {
                    VibratorHelper.vibrate()
                    val x = event.x.toInt()
                    val y = event.y.toInt()
                    if (mForm == DisplayMode.SHRINK) {
                        // 点击日历格子，选中日期
                        var cellIndex = -1
                        for (index in GridMetrics.cellRegions.indices) {
                            val cellRegion = GridMetrics.cellRegions[index]
                            if (cellRegion.contains(x, y)) {
                                cellIndex = index
                                break
                            }
                        }
                        if (cellIndex >= 0) {
                            val data = TodolistDatabase.getDateViewBeanByMonth(mYear, mMonth)
                            this.mSelectedYear = this.mYear
                            this.mSelectedMonth = this.mMonth
                            this.mSelectedWeek = this.mWeekIndex
                            this.mSelectedDay = cellIndex
                            // 设置下当前选择，未做动画
                            TodolistCalendar.setTimeSecondsAndNotify(
                                    data[this.mSelectedWeek][cellIndex].date, false
                            )
                            invalidate()
                        }
                    } else {
                        // 点击日历格子，选中日期；都没点中时停在最后一格
                        var rowIndex = -1
                        var colIndex = -1
                        var foundRow = false
                        while (rowIndex < 5 && !foundRow) {
                            rowIndex++
                            colIndex = -1
                            while (colIndex < 6) {
                                colIndex++
                                if (GridMetrics.gridRegions[rowIndex][colIndex].contains(x, y)) {
                                    foundRow = true
                                    break
                                }
                            }
                        }

                        if (rowIndex >= 0 && colIndex >= 0) {
                            val data = TodolistDatabase.getDateViewBeanByMonth(mYear, mMonth)
                            this.mSelectedYear = this.mYear
                            this.mSelectedMonth = this.mMonth
                            this.mSelectedWeek = rowIndex
                            this.mSelectedDay = colIndex
                            // 设置下当前选择，未做动画
                            TodolistCalendar.setTimeSecondsAndNotify(
                                data[rowIndex][colIndex].date, false
                            )
                            // Asks the DragContainer to shrink the view to one row's height, which
                            // drives onSizeChanged back to SHRINK.
                            mDragContainer?.setDateViewToSpecifiedHeight(GridMetrics.mMinItemSize)
                        }
                    }
                    // While the guide has not finished (per GuidesSetting.isScrollOver), every tap
                    // reports ACTION_CALENDAR_CLICKED to Masker.
                    if (!GuidesSetting.isScrollOver()) {
                        Masker.sendAction(context, "ACTION_CALENDAR_CLICKED")
                    }
                } else if (delta >= 0F) {
                    val scrollDelta = if (abs(delta) > mSwipeThreshold) {
                        --mPageOffsetX
                        if (mForm == DisplayMode.SHRINK) {
                            if (--mWeekIndex < 0) {
                                mWeekIndex = 5
                                if (--mMonth < 0) {
                                    mMonth = 11
                                    --mYear
                                }
                                val data = TodolistDatabase.getDateViewBeanByMonth(mYear, mMonth)
                                val nextMonth = mMonth + 1
                                val nextMonthData = TodolistDatabase.getDateViewBeanByMonth(
                                    if (nextMonth > 11) mYear + 1 else mYear,
                                    if (nextMonth > 11) 0 else nextMonth
                                )
                                // After wrapping back into the previous month at row 5, that row
                                // may start the same as the next month's row 0 or row 1. Stepping
                                // back one or two rows avoids landing on a week that was already
                                // shown.
                                if (data[mWeekIndex][0] == nextMonthData[0][0]) {
                                    --mWeekIndex
                                } else if (data[mWeekIndex][0] == nextMonthData[1][0]) {
                                    mWeekIndex -= 2
                                }
                            }
                        } else {
                            if (--mMonth == -1) {
                                mMonth = 11
                                --mYear
                            }
                            // In month mode the row index resets to 0 on each page turn, so
                            // smoothScrollBy looks for day "1" in the first row.
                            mWeekIndex = 0
                        }
                        // The distance left to the new page. For example, with width 1080, page 0
                        // and a 300 px drag, scrollX is −300 and the target is −1080, so the
                        // scroll is −780.
                        mPageOffsetX * measuredWidth - scrollX
                    } else {
                        // 未达到翻页距离，回到原位
                        delta.toInt()
                    }
                    smoothScrollBy(scrollDelta)
                } else {
                    // A leftward drag goes forward. It mirrors the rightward branch, and on
                    // wrapping into the next month it skips row 0 when that row repeats the
                    // previous month's row 5 or row 4.
                    val scrollDelta = if (abs(delta) > mSwipeThreshold) {
                        mPageOffsetX++
                        if (mForm == DisplayMode.SHRINK) {
                            if (++mWeekIndex > 5) {
                                mWeekIndex = 0
                                if (++mMonth > 11) {
                                    mMonth = 0
                                    ++mYear
                                }
                                val data = TodolistDatabase.getDateViewBeanByMonth(mYear, mMonth)
                                val lastMonth = mMonth - 1
                                val lastMonthData = TodolistDatabase.getDateViewBeanByMonth(
                                    if (lastMonth < 0) mYear - 1 else mYear,
                                    if (lastMonth < 0) 11 else lastMonth
                                )
                                if (data[mWeekIndex][0] == lastMonthData[5][0]) {
                                    ++mWeekIndex
                                } else if (data[mWeekIndex][0] == lastMonthData[4][0]) {
                                    mWeekIndex += 2
                                }
                            }
                        } else {
                            if (++mMonth == 12) {
                                mMonth = 0
                                ++mYear
                            }
                            mWeekIndex = 0
                        }
                        mPageOffsetX * measuredWidth - scrollX
                    } else {
                        // 未达到翻页距离，回到原位
                        delta.toInt()
                    }
                    smoothScrollBy(scrollDelta)
                }
            }
        }
        return true
    }

    /**
     * 平滑滚动，并在动画结束后选中对应的日期
     */
    private fun smoothScrollBy(delta: Int) {
        // The delayed message uses the same 500 ms as the scroll, so the date is applied when the
        // animation ends. Removing earlier messages means only the latest page turn selects a
        // date.
        mScroller.startScroll(scrollX, scrollY, delta, 0, 500)
        mHandler.removeMessages(DateViewHandler.MSG_RESET_ANIMATION)
        val message = Message.obtain()
        try {
            message.what = DateViewHandler.MSG_RESET_ANIMATION
            // If anything here throws, the error is printed and reported to AnalyticsHub. The
            // message is still sent without obj, and the handler ignores it.
            val months = TodolistDatabase.getDateViewBeanByMonth(mYear, mMonth)
            // 周视图：仍在原选中的周时保持选中日期，否则选中该周第一天
            // 月视图：仍在原选中的月时保持选中日期，否则选中该行中的1日
            message.obj = if (mForm == DisplayMode.SHRINK) {
                if (mSelectedYear != mYear || mSelectedMonth != mMonth || mSelectedWeek != mWeekIndex) {
                    // Worked case: after swiping from the selected week to another week, column 0
                    // of the new row is selected. Returning to the original week restores
                    // mSelectedDay.
                    months[mWeekIndex][0]
                } else months[mWeekIndex][mSelectedDay]
            } else {
                if (mSelectedYear != mYear || mSelectedMonth != mMonth) {
                    months[mWeekIndex].firstOrNull { it.day == "1" }
                } else months[mSelectedWeek][mSelectedDay]
            }
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
            AnalyticsHub.onError(throwable)
        }
        mHandler.sendMessageDelayed(message, 500)
        // Starts the computeScroll frame loop that carries out the startScroll above.
        invalidate()
    }

    /**
     * Button-driven step back. It is ignored while a previous step is still animating, and it
     * always moves by one week row, whatever mForm is.
     */
    fun scrollToPrevious() {
        if (mAnimating) {
            return
        }
        mAnimating = true
        --mPageOffsetX
        if (--mWeekIndex < 0) {
            mWeekIndex = 5
            if (--mMonth < 0) {
                mMonth = 11
                --mYear
            }
            val data = TodolistDatabase.getDateViewBeanByMonth(mYear, mMonth)
            // Despite its name, lastMonth here is the following month. Its first two rows are
            // compared to skip a week already shown at the start of the next month.
            val lastMonth = mMonth + 1
            val lastMonthData = TodolistDatabase.getDateViewBeanByMonth(
                if (lastMonth > 11) mYear + 1 else mYear, if (lastMonth > 11) 0 else lastMonth
            )
            if (data[mWeekIndex][0] == lastMonthData[0][0]) {
                --mWeekIndex
            } else if (data[mWeekIndex][0] == lastMonthData[1][0]) {
                mWeekIndex -= 2
            }
        }
        smoothScrollBy((mPageOffsetX * measuredWidth - scrollX))
    }

    /**
     * Button-driven step forward with the same guard. It skips row 0, or rows 0 and 1, of the new
     * month when they repeat the previous month's row 5 or row 4.
     */
    fun scrollToNext() {
        if (mAnimating) {
            return
        }
        mAnimating = true
        ++mPageOffsetX
        if (++mWeekIndex > 5) {
            mWeekIndex = 0
            if (++mMonth > 11) {
                mMonth = 0
                ++mYear
            }
            val data = TodolistDatabase.getDateViewBeanByMonth(mYear, mMonth)
            val lastMonth = mMonth - 1
            val lastMonthData = TodolistDatabase.getDateViewBeanByMonth(
                if (lastMonth < 0) mYear - 1 else mYear, if (lastMonth < 0) 11 else lastMonth
            )
            if (data[mWeekIndex][0] == lastMonthData[5][0]) {
                ++mWeekIndex
            } else if (data[mWeekIndex][0] == lastMonthData[4][0]) {
                mWeekIndex += 2
            }
        }
        smoothScrollBy((mPageOffsetX * measuredWidth - scrollX))
    }

    /**
     * One handler per view. It must exist before smoothScrollBy runs, and it reaches the view only
     * through its weak reference.
     */
    private val mHandler = DateViewHandler(this)
}

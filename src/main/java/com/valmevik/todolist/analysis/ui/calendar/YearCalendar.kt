/*
 * Draws the twelve months as a 4-row by 3-column grid, labels each cell from a string array, and
 * marks the selected month with a filled circle. onSizeChanged rebuilds cellRects, and both
 * drawing and touch handling read from it, so those two work only after the view has a size. A
 * short tap that barely moves selects the cell under the press point. setTime and setSelection set
 * the year and month from outside, and getTimeRange turns that selection into the start and end
 * millis of the month.
 */
package com.valmevik.todolist.analysis.ui.calendar

import widget.ext.floatDpToPx
import widget.ext.floatSpToPx
import widget.ext.intDpToPx
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.Scroller
import app.calendar.TextMeasurer
import app.calendar.getMonthIndex
import app.calendar.getYear
import app.calendar.setYear
import app.calendar.setZeroBasedMonth
import com.valmevik.todolist.R
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sqrt

class YearCalendar(context: Context, attributeSet: AttributeSet) : View(context, attributeSet) {

    // 12个月的文案
    private val texts: Array<String> by lazy { context.resources.getStringArray(R.array.res_year_month_text) }
    private val now = Calendar.getInstance().apply { timeInMillis = System.currentTimeMillis() }
    /**
     * Scratch calendar shared by getTimeRange and setTime; each of them overwrites its state
     * before reading it.
     */
    private val calendar = Calendar.getInstance()

	// 格子的画笔
	private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
		style = Paint.Style.FILL
		color = Color.WHITE
	}

	// 被选中的格子画笔
	private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
		style = Paint.Style.FILL
		color = Color.parseColor("#28292f")
	}

	// 文字的画笔
	private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
		textAlign = Paint.Align.CENTER
		textSize = floatSpToPx(12f)
		isFakeBoldText = true
		color = Color.parseColor("#28292f")
	}

	// 文字的助手
	private val textHelper = TextMeasurer(context, textPaint)

	// 滑动帮助类
	private val scroller = Scroller(context)

	// 每个Cell的坐标和尺寸
	private val cellRects = mutableListOf<RectF>()

    /**
     * rowCount times columnCount gives the 12 cells, and their indices 0..11 serve both as
     * zero-based months and as indices into texts.
     */
    private val rowCount = 4

    private val columnCount = 3

    // 格子之间的间距
    private val gaps = intDpToPx(0) to intDpToPx(0)

    // 格子的圆角角度
    private val cornerRadius = floatDpToPx(0F)

    // 从按下到抬起一秒以内就被算作点击事件
	private val clickTimeout = 1000

	// 在认为是没有滑动之间可以挪动的最大距离
	private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var pressTime = -1L

    private var pressPoint = PointF()

    // 用于各种计算的临时坐标
    private val scratchPoint = PointF()

    // 当前被选中的年和月
    private var year = -1
	/**
	 * -1 means no selection, and drawSelection draws nothing until both year and month are set. A
	 * tap changes only month, so no circle appears until setSelection or setTime has supplied a
	 * year.
	 */
	private var month = -1

	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		layoutCells(w, h)
	}

	override fun onDraw(canvas: Canvas) {
		drawCells(canvas)
		drawSelection(canvas)
        drawTexts(canvas)
	}

	@SuppressLint("ClickableViewAccessibility")
	override fun onTouchEvent(event: MotionEvent): Boolean {
		when (event.action) {
			// 按下，记录坐标和时间
			MotionEvent.ACTION_DOWN -> {
				pressPoint.set(event.x, event.y)
				pressTime = System.currentTimeMillis()
			}

			// 抬起，计算选中项目
			MotionEvent.ACTION_UP -> {
                val delta = System.currentTimeMillis() - pressTime
                val isClick = delta < clickTimeout
                // Distance in pixels between the press and release points. For example, a press at
                // (10,10) and a release at (13,14) give sqrt(9+16) = 5, which counts as no move
                // whenever touchSlop is larger than 5.
                val isNoMove = sqrt(
                        abs((event.x - pressPoint.x).toDouble().pow(2.0).toFloat()) +
                                abs((event.y - pressPoint.y).toDouble().pow(2.0).toFloat())
                ) < touchSlop

				// Selects and redraws only for a tap shorter than clickTimeout that stays within touchSlop.
				if (isClick && isNoMove) {
					// Hit-tests the press point rather than the release point, and the first
					// matching cell wins. A tap outside every cell leaves month at its previous
					// value.
					for (index in 0 until cellRects.size) {
						val rectF = cellRects[index]
						if (rectF.contains(pressPoint.x, pressPoint.y)) {
							month = index
							break
						}
					}
					if (month != -1) {
						invalidate()
					}
				}
			}
		}

		// Consumes every event, including ACTION_DOWN, so the ACTION_UP that finishes a tap is
		// still delivered to this view.
		return true
	}

	private fun layoutCells(w: Int, h: Int) {
		cellRects.clear()
        val gapWidth = gaps.first
        val gapHeight = gaps.second
        // For example, a width of 300 with zero gaps gives three cells, each 100 wide.
        val cellWidth = (w - gapWidth * (columnCount + 1)) * 1F / columnCount
        val cellHeight = (h - gapHeight * (columnCount + 1)) * 1F / rowCount
		for (rowIndex in 0 until rowCount) {
			// Cells are added row by row, so index = row * 3 + column, and index 4 is the middle
			// cell of the second row. With a cell height of 100, row 2 starts at top 200.
			val top = rowIndex * (gapHeight + cellHeight)
			for (columnIndex in 0 until columnCount) {
				val left = columnIndex * (gapWidth + cellWidth)
				val newRect = RectF(left, top, left + cellWidth, top + cellHeight)
				cellRects.add(newRect)
			}
		}
	}

	// 绘制 cell 格子
	private fun drawCells(canvas: Canvas) {
        cellRects.forEachIndexed { _, rectF ->
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, cellPaint)
        }
    }

    // 绘制文字
    private fun drawTexts(canvas: Canvas) {
        cellRects.forEachIndexed { index, rectF ->
            textPaint.color = if (month == index) Color.WHITE else Color.parseColor("#28292f")
            val text = texts[index]
            canvas.drawText(text, rectF.centerX(), textHelper.toCenter(rectF.centerY()), textPaint)
        }
    }

    // 绘制选中的位置
    private fun drawSelection(canvas: Canvas) {
        if (year != -1) {
            if (month != -1) {
                val rect = cellRects[month]
                // The radius is half the shorter side, so the circle fits inside its cell; a 100
                // by 80 cell gets a radius of 40.
                canvas.drawCircle(rect.centerX(), rect.centerY(), min(rect.width(), rect.height()) / 2, selectedPaint)
            }
        }
    }

	override fun computeScroll() {
		super.computeScroll()
	}

    // 获取录入到数据当前显示的以天为粒度的时间范围
    fun getTimeRange(): Pair<Long, Long> {
        // Clearing resets the day and time fields to their defaults, so start falls on the first
        // day of the month at 00:00 in the default time zone.
        calendar.clear()
        calendar.setYear(year)
        calendar.setZeroBasedMonth(month)
        val start = calendar.timeInMillis
        calendar.add(Calendar.MONTH, 1)
        // Moves forward one month and back one day to reach the last day at 00:00, not at the end
        // of that day. For example, 2024 with month index 1 goes from Feb 1 to Mar 1 and back to
        // Feb 29.
        calendar.add(Calendar.DAY_OF_MONTH, -1)
        val end = calendar.timeInMillis
        return start to end
    }

    // 设置选中的时间
    fun setTime(newTime: Long) {
        calendar.timeInMillis = newTime
        val y = calendar.getYear()
        val m = calendar.getMonthIndex()
        setSelection(y, m)
    }

    /**
     * Accepts any values without checking them. month must be -1 or 0..11 and the view must
     * already be laid out, because drawSelection indexes cellRects with it.
     */
    fun setSelection(year: Int, month: Int) {
        this.year = year
        this.month = month
        invalidate()
    }

    fun onScrollStart() {

    }

    fun onScrollEnd() {

    }
}

/*
 * Lays out a calendar as a rows-by-columns grid and delegates painting to subclass hooks. Each
 * draw recomputes cell size from the canvas and paints the background once. It then visits cells
 * row by row, calling drawCellBackground, drawDayText and drawMark with one shared cellRect and a
 * row-major index into items.
 */
package app.calendar

import android.graphics.Canvas
import android.graphics.Rect
import com.valmevik.todolist.britelin.calendar.CalendarView
import java.util.Calendar

/**
 * 绘制网格状日历视图的父类
 */
abstract class CalendarGridPainter<T>(
    // 行、列、间距
    var rows: Int = 0,
    var columns: Int = 0,
    var spacing: Int = 0
) {
    var items: List<T> = ArrayList()

    var view: CalendarView? = null
    val cellRect = Rect()

    val today: Calendar = Calendar.getInstance().apply {
        timeInMillis = System.currentTimeMillis()
    }
    val monthCalendar: Calendar = Calendar.getInstance()

    var cellWidth: Int = -1
    var cellHeight: Int = -1

    val cellCount: Int
        get() = rows * columns

    open fun computeCellWidth(width: Int, height: Int): Int {
        // Spacing sits only between columns: width 700, 7 columns and spacing 10 give (700 - 60) /
        // 7 = 91, with the remainder dropped.
        return (width - (columns - 1) * spacing) / columns
    }

    open fun computeCellHeight(width: Int, height: Int): Int {
        return (height - (rows - 1) * spacing) / rows
    }

    open fun draw(canvas: Canvas) {
        cellWidth = computeCellWidth(canvas.width, canvas.height)
        cellHeight = computeCellHeight(canvas.width, canvas.height)

        drawBackground(canvas)

        for (y in 0 until rows) {
            val top = y * (cellHeight + spacing)
            for (x in 0 until columns) {
                val left = x * (cellWidth + spacing)
                // cellRect is reused for every cell, so a hook must copy it if it needs to keep
                // it.
                cellRect.set(left, top, left + cellWidth, top + cellHeight)

                // Row 2, column 3 of a 7-column grid gives index 17.
                val index = y * columns + x
                drawCellBackground(canvas, cellRect, index)
                drawDayText(canvas, cellRect, index)
                drawMark(canvas, cellRect, index)
            }
        }
    }

    fun invalidateView() {
        view?.invalidate()
    }

    abstract fun drawBackground(canvas: Canvas)

    abstract fun drawCellBackground(canvas: Canvas, rect: Rect, index: Int)

    abstract fun drawDayText(canvas: Canvas, rect: Rect, index: Int)

    abstract fun drawMark(canvas: Canvas, rect: Rect, index: Int)
}

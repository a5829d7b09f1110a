/*
 * Holds each day's scheme keyed by its timestamp, plus a shared style, for a calendar view to draw
 * from. refreshScheme fills the map and then asks the attached view to re-render. Subclasses draw
 * a day cell in three passes: background, day text, then overlay. Each pass receives the cell
 * rectangle, the item and that day's scheme, or null if it has none.
 */
package com.valmevik.todolist.mood.widget.calendar

import android.graphics.Canvas
import android.graphics.RectF
import app.mood.Timestamped
import image.ImageCache

/**
 * 日历渲染基类，保存日程数据与样式配置
 */
abstract class CalendarRender<T : Timestamped> {
    /**
     * 日历渲染通知回传
     */
    var calendarView: CommonCalendarView? = null

    /**
     * 日历数据，key是日程的时间戳
     */
    protected val schemes = hashMapOf<Long, T>()

    /**
     * 样式配置
     */
    var style = CommonCalendarView.CalendarStyle()

    /**
     * 返回date对应的日程
     */
    open fun getScheme(date: Long): T? {
        // The lookup needs an exact key, so date must equal the stored timestamp; a day with no
        // scheme returns null.
        return schemes[date]
    }

    /**
     * 更新日程，init为true时先清空原有日程
     */
    open fun refreshScheme(schemes: List<T>, init: Boolean = true) {
        if (init) {
            this.schemes.clear()
        }
        // A later scheme with the same timestamp overwrites an earlier one, both within the list
        // and, when init is false, against entries already held.
        schemes.forEach {
            this.schemes[it.timestamp] = it
        }
        // With no view attached, the data is stored but no redraw is requested.
        calendarView?.updateRender()
    }

    /**
     * 绘制背景
     */
    abstract fun drawBackground(
        canvas: Canvas,
        rectF: RectF,
        viewType: Int,
        calendarItem: CommonCalendarView.CalendarItem,
        scheme: T?,
    )

    /**
     * 渲染文本
     */
    abstract fun drawDayText(
        canvas: Canvas,
        rectF: RectF,
        viewType: Int,
        calendarItem: CommonCalendarView.CalendarItem,
        scheme: T?,
    )

    /**
     * 渲染自定义内容
     */
    abstract fun drawOverlay(
        canvas: Canvas,
        rectF: RectF,
        viewType: Int,
        calendarItem: CommonCalendarView.CalendarItem,
        scheme: T?,
    )

    /**
     * 绘制额外内容
     */
    open fun onDrawExtras(rowHeaders: List<RectF>, row: List<CommonCalendarView.CalendarItem>) {

    }

    // 内建的一些持有的实例，方便使用
    val imageCache = ImageCache()

}

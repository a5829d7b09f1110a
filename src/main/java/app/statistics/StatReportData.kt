package app.statistics

import app.repository2.TodoStatisticsGenerator
import app.stats.model.StatAtDate
import app.stats.model.StatByDate
import com.valmevik.todolist.database.TodolistDatabase

/**
 * The report pages' reads of the statistics (day, week and month): [from] is included and [to]
 * excluded, both in seconds; one day when [to] is left out. An empty range gives zero counts.
 */
suspend fun TodolistDatabase.getStatisticsByDateRange(from: Long, to: Long = from + 24 * 60 * 60): StatByDate =
    TodoStatisticsGenerator(mDatabase).getStatisticsByDateRange(from, to) ?: StatByDate(count = 0, unfinished = 0)

suspend fun TodolistDatabase.getStatisticsAtDateRangeForGraph(from: Long, to: Long = from + 24 * 60 * 60): StatAtDate =
    TodoStatisticsGenerator(mDatabase).getStatisticsAtDateRangeForGraph(from, to)
        ?: StatAtDate(0, 0, emptyList(), 0, 0, 0, 0, null)

// The names the report pages read the statistics under.
val StatByDate.countValue: Int get() = count
val StatByDate.unfinishedValue: Int get() = unfinished
val StatByDate.percentageValue: Float get() = percentage

val StatAtDate.addCount: Int get() = add
val StatAtDate.finishedCount: Int get() = finished
val StatAtDate.histogramList: List<StatAtDate.Histogram> get() = histograms
val StatAtDate.categoryList: List<StatAtDate.Category>? get() = categories
val StatAtDate.urgentImportantCount: Int get() = urgentImportant
val StatAtDate.urgentNotImportantCount: Int get() = urgentNotImportant
val StatAtDate.notUrgentImportantCount: Int get() = notUrgentImportant
val StatAtDate.notUrgentNotImportantCount: Int get() = notUrgentNotImportant

/** Seconds of the bar's day. */
val StatAtDate.Histogram.axisXValue: Long get() = axisX
/** The bar's height, as the chart takes it. */
val StatAtDate.Histogram.axisYValue: Float get() = axisY.toFloat()

val StatAtDate.Category.nameValue: String get() = name
val StatAtDate.Category.countValue: Int get() = count


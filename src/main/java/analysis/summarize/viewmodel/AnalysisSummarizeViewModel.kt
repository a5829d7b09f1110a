/*
 * Turns a selected day into two screen states, one from plans for that day and the day before, and
 * one from focus records for that day. A single date-range state feeds both pipelines, and
 * flatMapLatest switches each one to fresh use-case flows whenever the range changes, dropping the
 * previous queries. Plan lists become a FocusState with totals and chart data, and focus lists
 * become a SummaryState with pie, legend, bar data and sums, all mapped on the IO dispatcher.
 * selectDay is the only writer of the range, so until it runs both pipelines query the
 * single-point range at 0.
 */
package analysis.summarize.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analysis.chart.BarChartDataTransformer
import app.analysis.chart.FocusToPieDataTransformer
import app.analysis.chart.PlanToHorizontalBarDataTransformer
import app.analysis.chart.PlanToPieDataTransformer
import app.calendar.clearTime
import app.common.getOrDefault
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import analysis.ui.adapter.FocusPieLegendAdapter
import analysis.usecase.FocusUseCase
import analysis.usecase.GetPlansByDateRangeFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import focus.FocusWithCategory
import focus.PlanWithCategory
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.focus2.FocusRepository
import cat.PlanRepository

@HiltViewModel
class AnalysisSummarizeViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO)
    private val io: CoroutineDispatcher,
    private val planRepo: PlanRepository,
    private val getPlansByDateRangeFlow: GetPlansByDateRangeFlow,
    private val planPieDataTransformer: PlanToPieDataTransformer,
    private val planBarDataTransformer: PlanToHorizontalBarDataTransformer,
    private val focusRepo: FocusRepository,
    private val getFocusByDateRangeFlow: FocusUseCase,
    private val focusPieDataTransformer: FocusToPieDataTransformer,
    private val focusBarDataTransformer: BarChartDataTransformer,
) : ViewModel() {


    /**
     * Holds the range that drives both pipelines; selectDay replaces the 0..0 start value with a
     * day's start, stepping by a whole day.
     */
    private val dateRangeState = MutableStateFlow(LongProgression.fromClosedRange(0L, 0L, 1L))
    val dateRangeFlow: StateFlow<LongProgression> = dateRangeState.asStateFlow()

    // TODO: 需要返回一个具体的数据，用作Activity的完成度展示
    private val planFlow = dateRangeState.flatMapLatest { dateRange ->
        val yesterday = dateRange.let {
            // Shifts both ends back one day and keeps the step, so the same window one day earlier
            // is queried. For example, a range whose first and last are 86_400_000 becomes 0..0.
            val dayMillis = TimeUnit.DAYS.toMillis(1L)
            LongProgression.fromClosedRange(it.first - dayMillis, it.last - dayMillis, it.step)
        }
        // TODO: 筛选跟focus相同的计划
        combine(
            flow = getPlansByDateRangeFlow(
                GetPlansByDateRangeFlow.Params(
                    dateRange = yesterday,
                    removeDeleted = false,
                    needLinkCategory = true
                )
            ),
            flow2 = getPlansByDateRangeFlow(
                GetPlansByDateRangeFlow.Params(
                    dateRange = dateRange,
                    removeDeleted = false,
                    needLinkCategory = true
                )
            ),
            transform = { yesterdayResult, todayResult ->
                // yesterday
                yesterdayResult.getOrDefault(emptyList()) to
                        // today
                        todayResult.getOrDefault(emptyList())
            })
    }
    /**
     * Emits FocusEmpty only when both lists are empty. If only yesterday has plans, FocusData is
     * still built, with charts from an empty today list. FocusEmpty is also the initial value, and
     * the upstream stops when no one collects.
     */
    val uiStateFlow: StateFlow<FocusState> = planFlow
        .map {
            val (yesterdayPlans, todayPlans) = it
            if (todayPlans.isNullOrEmpty() && yesterdayPlans.isNullOrEmpty()) {
                FocusState.FocusEmpty
            } else {
                // All-time finished plans and the days with a finish (the header's totals).
                val totalComp = planRepo.countFinishTimes() ?: 0L
                // These repository reads are not limited to the selected range and are repeated on
                // every emission from either day's flow.
                val finishDays = planRepo.getFinishedDays()
                // Both charts use only today's plans; yesterday's list is passed through
                // unchanged.
                val pieData = planPieDataTransformer.transform(todayPlans)
                val barData = planBarDataTransformer.transform(todayPlans)
                FocusState.FocusData(
                    todayData = todayPlans,
                    yesterdayData = yesterdayPlans,
                    totalComp = totalComp,
                    finishDays = finishDays,
                    pieData = pieData,
                    barData = barData
                )
            }
        }
        .flowOn(io)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), FocusState.FocusEmpty)


    /**
     * From selectDay the range holds one element, so last equals first. For a day starting at S
     * the query covers S..S+86_400_000 inclusive, which is the whole day plus its next midnight.
     */
    private val focusFlow = dateRangeState.flatMapLatest { dateRange ->
        // 统计至当天的23::59:59
        getFocusByDateRangeFlow(
            LongRange(dateRange.first, dateRange.last + TimeUnit.DAYS.toMillis(1L))
        )
    }
    /**
     * This is a cold flow, not a StateFlow, so each collector starts its own query chain. A null
     * or empty list gives SummaryEmpty.
     */
    val summaryFlow: Flow<SummaryState> = focusFlow.map { focus ->
        if (focus.isNullOrEmpty()) {
            SummaryState.SummaryEmpty
        } else {
            // The transformer returns a pair that is split into chart data and legend rows.
            val (pieData, pieLegend) = focusPieDataTransformer(focus)
            // The total is the Int sum of each record's duration, and the count is the number of
            // records.
            val totalDuration = focus.sumOf { focusWithCategory ->
                focusWithCategory.focus.duration
            }
            val totalTimes = focus.size
            val barData = focusBarDataTransformer.invoke(focus)
            SummaryState.SummaryData(
                focuses = focus,
                pieData = pieData,
                pieLegend = pieLegend,
                totalDuration = totalDuration,
                totalTimes = totalTimes,
                barData = barData
            )
        }
    }.flowOn(io)

    // 将统计范围设为 time 所在的这一天
    fun selectDay(time: Long) {
        // The start is the calendar value after clearTime. Adding one DAY_OF_MONTH instead of a
        // fixed 24 hours lets Calendar roll over months and years.
        Calendar.getInstance().run {
            timeInMillis = time
            clearTime()
            val start = timeInMillis
            add(Calendar.DAY_OF_MONTH, 1)
            val end = timeInMillis
            // Because the step is a full day, the progression contains only start, so first and
            // last both equal start, and the pipelines above derive their windows from those ends.
            dateRangeState.value = (start until end) step TimeUnit.DAYS.toMillis(1L)
        }
    }


    /**
     * pieData is always present in FocusData, while barData may be null.
     */
    sealed class FocusState {
        object FocusEmpty : FocusState()
        data class FocusData(
            val todayData: List<PlanWithCategory>,
            val yesterdayData: List<PlanWithCategory>,
            val totalComp: Long,
            val finishDays: Int,
            val pieData: com.github.mikephil.charting.data.PieData,
            val barData: com.github.mikephil.charting.data.BarData?,
        ) : FocusState()
    }

    /**
     * totalTimes counts records, and totalDuration is in the same unit as each focus duration.
     */
    sealed class SummaryState {
        object SummaryEmpty : SummaryState()
        data class SummaryData(
            val focuses: List<FocusWithCategory>,
            val pieData: com.github.mikephil.charting.data.PieData?,
            val pieLegend: List<FocusPieLegendAdapter.FocusPieLegendData>,
            val totalDuration: Int,
            val totalTimes: Int,
            val barData: com.github.mikephil.charting.data.BarData?,
        ) : SummaryState()
    }
}

/*
 * Turns a chosen day into chart-ready plan and focus statistics. selectDay writes a one-day
 * LongProgression into selectedDateRange, and both planState and focusFlow use flatMapLatest to
 * drop the old queries and open new ones whenever that range changes. Results pass through the
 * chart transformers and run upstream on the IO dispatcher. planState is shared as a StateFlow
 * that starts at Empty and stays active while subscribed; focusFlow is cold, so each collector
 * runs its own query.
 */
package com.valmevik.todolist.analysis.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.PieData
import app.common.getOrDefault
import app.qualifiers.DispatcherType
import app.qualifiers.Dispatcher
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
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
import analysis.ui.adapter.FocusPieLegendAdapter
import model.Focus
import model.Plan
import app.focus2.FocusRepository
import repository.PlanRepository
import app.analysis.chart.BarChartDataTransformer
import app.analysis.chart.FocusToPieDataTransformer
import app.analysis.chart.PlanToHorizontalBarDataTransformer
import app.analysis.chart.PlanToPieDataTransformer
import analysis.usecase.FocusUseCase
import analysis.usecase.GetPlansByDateRangeFlow
import app.calendar.clearTime

@HiltViewModel
class AnalysisSummarizeViewModel @Inject constructor(
  private val stateHandle: SavedStateHandle,
  @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
  private val planRepo: PlanRepository,
  private val getPlansByDateRangeFlow: GetPlansByDateRangeFlow,
  private val planPieDataTransformer: PlanToPieDataTransformer,
  private val planBarDataTransformer: PlanToHorizontalBarDataTransformer,
  private val focusRepo: FocusRepository,
  private val getFocusByDateRangeFlow: FocusUseCase,
  private val focusPieDataTransformer: FocusToPieDataTransformer,
  private val focusBarDataTransformer: BarChartDataTransformer
): ViewModel() {
  /**
   * Starts as 0..0 with step 1, so any collector that starts before selectDay queries a range at
   * epoch zero.
   */
  private val selectedDateRange: MutableStateFlow<LongProgression> =
    MutableStateFlow(LongProgression.fromClosedRange(0L, 0L, 1L))

  val selectedDateRangeState: StateFlow<LongProgression> = selectedDateRange.asStateFlow()

  /**
   * For each range, the plans for the same span one day earlier and the plans for the range itself
   * are both requested. The repository totals are read again on every emission, on the IO
   * dispatcher.
   */
  val planState: StateFlow<PlanUiState> =
    selectedDateRange.flatMapLatest { range ->
      // 前一天的时间范围
      val yesterdayRange = (range.first - TimeUnit.DAYS.toMillis(1L)).let {
        // Both ends move back by 86,400,000 ms and the step is kept; a range whose first is D
        // becomes D-86,400,000 to last-86,400,000.
        LongProgression.fromClosedRange(
          it,
          range.last - TimeUnit.DAYS.toMillis(1L),
          range.step
        )
      }

      // 获取昨天的数据
      val yesterdayFlow = getPlansByDateRangeFlow.invoke(GetPlansByDateRangeFlow.Params(
        yesterdayRange,
        false,
        true
      ))

      // 获取今天的数据
      val todayFlow = getPlansByDateRangeFlow.invoke(GetPlansByDateRangeFlow.Params(
        range,
        false,
        true
      ))

      // combine emits only after both sources have emitted once, then again on any later change;
      // getOrDefault swaps an unavailable result for an empty list.
      combine(yesterdayFlow, todayFlow) { yesterday, today ->
        yesterday.getOrDefault(emptyList()) to today.getOrDefault(emptyList())
      }
    }.map { (yesterday, today) ->
      PlanUiState.Data(
        todayData = today,
        yesterdayData = yesterday,
        totalComp = planRepo.getTotalCompleted(),
        finishDays = planRepo.getFinishDays(),
        pieData = planPieDataTransformer.transform(today),
        barData = planBarDataTransformer.transform(today, yesterday)
      )
    }.flowOn(io).stateIn(
      scope = viewModelScope,
      started = SharingStarted.WhileSubscribed(),
      initialValue = PlanUiState.Empty
    )

  /**
   * Adds one day to range.last. For a range from selectDay with dayStart 0, last is also 0, so the
   * query spans 0..86,400,000 inclusive.
   */
  val focusFlow: Flow<FocusUiState> =
    selectedDateRange.flatMapLatest { range ->
      getFocusByDateRangeFlow.invoke(
        LongRange(
          range.first,
          range.last + TimeUnit.DAYS.toMillis(1L)
        )
      )
    }.map { focuses ->
      if (focuses.isEmpty()) {
        // Chosen only when the use case returns no focus records.
        FocusUiState.Empty
      } else {
        // totalDuration sums each record's duration, and totalTimes is the number of records.
        FocusUiState.Data(
          focuses = focuses,
          pieData = focusPieDataTransformer.transform(focuses),
          pieLegend = focusPieDataTransformer.legend(focuses),
          totalDuration = focuses.sumOf { it.duration },
          totalTimes = focuses.size,
          barData = focusBarDataTransformer.transform(focuses)
        )
      }
    }.flowOn(io)

  /**
   * 选择某一天，更新对应的时间范围
   */
  fun selectDay(timestamp: Long) {
    val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
    calendar.clearTime()
    val dayStart = calendar.timeInMillis
    // Calendar.DATE moves to the same clock time on the next calendar day, so a 23- or 25-hour day
    // still ends at the next day's start.
    calendar.add(Calendar.DATE, 1)
    val dayEnd = calendar.timeInMillis

    // Because the step is one day, last equals dayStart. With dayStart 0 and dayEnd 86,400,000,
    // the progression holds only 0.
    selectedDateRange.value = (dayStart until dayEnd) step TimeUnit.DAYS.toMillis(1L)
  }

  /**
   * Empty is only the initial value of planState; once the flows emit, Data is produced even when
   * both lists are empty.
   */
  sealed class PlanUiState {
    object Empty : PlanUiState()

    data class Data(
      val todayData: List<Plan>, // 今天的数据列表
      val yesterdayData: List<Plan>, // 昨天的数据列表
      val totalComp: Long,
      val finishDays: Int, // 完成天数
      val pieData: PieData,
      val barData: BarData?
    ) : PlanUiState()
  }

  sealed class FocusUiState {
    object Empty : FocusUiState()

    data class Data(
      val focuses: List<Focus>,
      val pieData: PieData?,
      val pieLegend: List<FocusPieLegendAdapter.FocusPieLegendData>,
      val totalDuration: Int,
      val totalTimes: Int,
      val barData: BarData?
    ) : FocusUiState()
  }
}

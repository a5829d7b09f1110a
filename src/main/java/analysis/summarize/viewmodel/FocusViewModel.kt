/*
 * Turns a chosen range of days into the focus report's state. setDateRange feeds dateRange, and
 * uiState queries FocusUseCase for that range. On every emission of that query, the pie, line and
 * bar data are all built from the same list. Nothing is queried until the first non-null range
 * arrives, and the query runs only while uiState has subscribers. loadItems supplies the ranges
 * the picker offers, and the screen passes the chosen one back to setDateRange.
 */
package analysis.summarize.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analysis.ui.adapter.FocusPieLegendAdapter
import analysis.usecase.FocusUseCase
import analysis.usecase.GetRangeSelectionUseCase
import app.analysis.chart.BarChartDataTransformer
import app.analysis.chart.FocusToPieDataTransformer
import app.analysis.chart.LineChartDataTransformer
import app.common.getOrDefault
import app.focus2.FocusRepository
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.ui.picker.RangePopupFactory
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.PieData
import dagger.hilt.android.lifecycle.HiltViewModel
import focus.FocusWithCategory
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The focus report: the user's focus records in the chosen range of days (day starts, the last day
 * counted to its end) with the pie by title, the minutes per day and per hour.
 */
@HiltViewModel
class FocusViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val getRangeSelectionUseCase: GetRangeSelectionUseCase,
    private val focusRepo: FocusRepository,
    private val getFocusByDateRange: FocusUseCase,
    private val pieDataTransformer: FocusToPieDataTransformer,
    private val barDataTransformer: BarChartDataTransformer,
    private val lineDataTransformer: LineChartDataTransformer,
) : ViewModel() {

    /**
     * Null until the screen picks a range. A MutableStateFlow drops a value equal to its current
     * one, so picking the same range again does not start a new query.
     */
    private val dateRange = MutableStateFlow<LongProgression?>(null)

    /**
     * flatMapLatest cancels the previous range's query when a new range arrives. The upper bound
     * adds one day so the last day counts to its end: for the days D..D+6d it asks up to D+7d.
     */
    val uiState: StateFlow<UiState> = dateRange.filterNotNull().flatMapLatest { range ->
        getFocusByDateRange(LongRange(range.first, range.last + TimeUnit.DAYS.toMillis(1))).map { focuses ->
            val (pieData, pieLegends) = pieDataTransformer(focuses)
            // Loaded is emitted even when the list is empty. The cast widens the map's type so
            // stateIn can start from Loading.
            UiState.Loaded(
                focusList = focuses,
                totalDuration = focuses.sumOf { it.focus.duration.toLong() },
                pieData = pieData,
                pieLegends = pieLegends,
                lineData = lineDataTransformer(range to focuses),
                barData = barDataTransformer(focuses),
            ) as UiState
        }
    }.flowOn(io).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UiState.Loading)

    /** The ranges the report offers (last 7 days, last 30 days, a week, a month). */
    suspend fun loadItems(): List<RangePopupFactory.Item> = getRangeSelectionUseCase(Unit).getOrDefault(emptyList())

    /**
     * A null range is stored but filtered out before the query, so the last report stays on
     * screen.
     */
    fun setDateRange(range: LongProgression?) {
        dateRange.value = range
    }

    sealed class UiState {
        object Loading : UiState()
        object Empty : UiState()
        data class Loaded(
            val focusList: List<FocusWithCategory>,
            val totalDuration: Long,
            val pieData: PieData?,
            val pieLegends: List<FocusPieLegendAdapter.FocusPieLegendData>,
            val lineData: LineData?,
            val barData: BarData?,
        ) : UiState()
    }
}

/*
 * Turns a chosen range of days into the plan report's state. setRange stores the day starts in
 * days and the range itself in range. state then queries GetPlansByDateRangeFlow for that range
 * and maps each Result to Loading, Error or Loaded. Each Loaded also reads the count of all
 * finished plans from the repository, on the IO dispatcher like the rest of the chain. Nothing is
 * queried until the first non-null range is set, and collection runs only while state has
 * subscribers.
 */
package analysis.summarize.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import analysis.usecase.GetPlansByDateRangeFlow
import analysis.usecase.GetRangeSelectionUseCase
import app.analysis.chart.PlanToHorizontalBarDataTransformer
import app.analysis.chart.PlanToLineDataTransformer
import app.analysis.chart.PlanToPieDataTransformer
import app.common.Result
import app.common.getOrDefault
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.ui.picker.RangePopupFactory
import cat.PlanRepository
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.PieData
import dagger.hilt.android.lifecycle.HiltViewModel
import focus.PlanWithCategory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * The plan report: the plans of the chosen days with the pie by priority, the finished plans per
 * category, and the number of plans ever finished.
 */
@HiltViewModel
class PlanStatsViewModel @Inject constructor(
    private val stateHandle: SavedStateHandle,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val getRangeSelectionUseCase: GetRangeSelectionUseCase,
    private val planRepo: PlanRepository,
    private val getPlansByDateRangeFlow: GetPlansByDateRangeFlow,
    private val lineDataTransformer: PlanToLineDataTransformer,
    private val pieDataTransformer: PlanToPieDataTransformer,
    private val barDataTransformer: PlanToHorizontalBarDataTransformer,
) : ViewModel() {

    /**
     * Null until the screen picks a range; null values never reach the query.
     */
    private val range = MutableStateFlow<LongProgression?>(null)

    /** The day starts of the chosen range. */
    private val days = MutableStateFlow<List<Long>>(emptyList())
    /**
     * A read-only view of the day starts, for lists that need one entry per day.
     */
    val dataFlow: StateFlow<List<Long>> = days.asStateFlow()

    /**
     * flatMapLatest cancels the previous range's query when a new range arrives.
     */
    val state: StateFlow<PlanStatsState> = range.filterNotNull().flatMapLatest { range ->
        getPlansByDateRangeFlow(GetPlansByDateRangeFlow.Params(range)).map { result ->
            if (result is Result.Error) return@map PlanStatsState.Error
            // Any other non-success result, such as Loading, keeps the report in its loading
            // state.
            if (result !is Result.Success) return@map PlanStatsState.Loading
            val plans = result.value
            // total does not depend on the range: it counts finished plans across all dates, and
            // is 0 when the repository returns null.
            PlanStatsState.Loaded(
                plans = plans,
                total = planRepo.countFinishTimes() ?: 0L,
                pie = pieDataTransformer(plans),
                bar = barDataTransformer(plans),
            )
        }
    }.flowOn(io).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), PlanStatsState.Loading)

    /** The ranges the report offers (last 7 days, last 30 days, a week, a month). */
    suspend fun loadPlans(): List<RangePopupFactory.Item> = getRangeSelectionUseCase(Unit).getOrDefault(emptyList())

    fun setRange(range: LongProgression?) {
        // toList expands the progression, so the days D..D+6d with a one-day step give 7 day
        // starts. A null range leaves the days as they were.
        range?.let { days.value = it.toList() }
        // Set after days, so the days list already matches the range when the new query starts.
        this.range.value = range
    }

    sealed class PlanStatsState {
        object Loading : PlanStatsState()
        object Error : PlanStatsState()
        data class Loaded(
            val plans: List<PlanWithCategory>,
            val total: Long,
            val pie: PieData?,
            val bar: BarData?,
        ) : PlanStatsState()
    }
}

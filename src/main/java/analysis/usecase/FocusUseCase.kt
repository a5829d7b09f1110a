package analysis.usecase

import app.common.getOrNull
import app.focus2.FocusRepository
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import cat.PlanRepository
import com.valmevik.todolist.database.TodolistDatabase
import focus.FocusWithCategory
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The user's focus records created within a range of epoch milliseconds (records keep seconds),
 * each with the category of its plan (null when it has none), re-emitted as the focus table changes.
 */
class FocusUseCase @Inject constructor(
    private val focusRepo: FocusRepository,
    private val planRepo: PlanRepository,
    private val getCatForFocus: GetCategoryFromFocusUseCase,
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
) {
    operator fun invoke(range: LongRange): Flow<List<FocusWithCategory>> =
        TodolistDatabase.observeFocusByDateRange(range.first / 1000, range.last / 1000)
            .map { focuses -> focuses.map { FocusWithCategory(it, getCatForFocus(it).getOrNull()) } }
            .flowOn(io)
}

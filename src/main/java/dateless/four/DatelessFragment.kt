package dateless.four

import analysis.usecase.GetWeekDateRangeUseCase
import analysis.usecase.MonthRangeUseCase
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.calendar.formatTime
import app.calendar.getMonthNumber
import com.valmevik.todolist.database.TodolistDatabase
import app.common.getOrNull
import app.di3.StateUpdateListener
import app.ext.showDialogSafely
import app.helpers.DateTimeUtil
import app.injection.startEditTodo
import app.log.LogUtils
import app.ui.SoundEffectManager
import app.ui.TodoComparator2
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import app.quadrant.QuadrantUiEntity
import app.quadrant.TypeQuadrantView
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isOpenBean
import com.valmevik.todolist.databinding.FragmentFourDatelessBinding
import counter.TodayTodoCounter
import dagger.hilt.android.AndroidEntryPoint
import app.share.BaseBindingFragment
import dialog.TaskListDetailDialog
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listing.ListingRepo

@AndroidEntryPoint
class DatelessFragment : Hilt_DatelessFragment<FragmentFourDatelessBinding>(
    FragmentFourDatelessBinding::inflate
), TodoCallback.ChangeListener {

    @Inject
    lateinit var listingRepo: ListingRepo

    @Inject
    lateinit var getWeekRangeUseCase: GetWeekDateRangeUseCase

    @Inject
    lateinit var getMonthRangeUseCase: MonthRangeUseCase

    private var todolistListener: StateUpdateListener? = null

    /**
     * Built in onViewCreated, because it needs the binding and an attached activity;
     * it is rebuilt for each new view.
     */
    private lateinit var quadrantViews: Array<TypeQuadrantView>

    /**
     * Array position is the type key each panel receives in performSetup, so type 0 goes to the
     * first entry, type 1 to the second, and so on; reordering entries moves data between panels.
     * Needs the binding and an attached activity.
     */
    private fun createQuadrantViews(): Array<TypeQuadrantView> = arrayOf(
        TypeQuadrantView(
            binding.datelessUrgentNotImportant.root,
            requireActivity(),
            this,
            QuadrantUiEntity.FIRST_QUADRANT,
            titleBarClickListener = ::onTitleBarClicked,
            includeViewClickListener = ::onIncludeViewClicked,
            itemClickListener = ::onItemClicked,
            compact = true
        ),
        TypeQuadrantView(
            binding.datelessUrgentImportant.root,
            requireActivity(),
            this,
            QuadrantUiEntity.SECOND_QUADRANT,
            titleBarClickListener = ::onTitleBarClicked,
            includeViewClickListener = ::onIncludeViewClicked,
            itemClickListener = ::onItemClicked,
            compact = true
        ),
        TypeQuadrantView(
            binding.datelessNotUrgentNotImportant.root,
            requireActivity(),
            this,
            QuadrantUiEntity.THIRD_QUADRANT,
            titleBarClickListener = ::onTitleBarClicked,
            includeViewClickListener = ::onIncludeViewClicked,
            itemClickListener = ::onItemClicked,
            compact = true
        ),
        TypeQuadrantView(
            binding.datelessNotUrgentImportant.root,
            requireActivity(),
            this,
            QuadrantUiEntity.FOURTH_QUADRANT,
            titleBarClickListener = ::onTitleBarClicked,
            includeViewClickListener = ::onIncludeViewClicked,
            itemClickListener = ::onItemClicked,
            compact = true
        )
    )

    private fun loadTodoBeansAndSetup() {
        // Runs in the view lifecycle scope, so a load in flight is cancelled with the view. Each
        // call starts a new coroutine without cancelling earlier ones, so overlapping loads apply
        // in the order they finish.
        viewLifecycleOwner.lifecycleScope.launch {
            val todoBeans = withContext(Dispatchers.IO) { listingRepo.filterVisiblePlans(loadTodo()) }
            TodayTodoCounter.report(todoBeans.count { todoBean -> isOpenBean(todoBean) })
            // Keys come out ascending, and a type with no plans has no key, so that panel gets
            // null from data[index].
            val groupedTodoBeans = todoBeans.groupBy { todoBean -> todoBean.type }.toSortedMap()
            performSetup(groupedTodoBeans)
        }
    }

    /**
     * The click sound and vibration always play; the editor opens only while the fragment still
     * has a context.
     */
    private fun onItemClicked(v: View, todoBean: TodoBean) {
        SoundEffectManager.playClick()
        VibratorHelper.onStepB()
        context?.startEditTodo(todoBean)
    }

    /**
     * Unbinding and removing the listener before super stops onChange from reloading into panels
     * of a destroyed view.
     */
    override fun onDestroyView() {
        quadrantViews.forEach {
            it.unbindLifecycle()
        }
        TodoCallback.removeChangeListener(this)
        super.onDestroyView()
    }

    /**
     * Collects the beans shown in all four adapters, dropping entries without a bean, plus a range
     * label. Mode 0 gives the week's first and last day as "MM.dd-MM.dd"; mode 1 gives the month
     * number with a month suffix; other modes give an empty label. Returns null only when the week
     * range cannot be resolved in mode 0.
     */
    suspend fun getTodosAndTime(): Pair<String, List<TodoBean>>? {
        val allTodoBeans = quadrantViews.flatMap { it.adapter.currentList }
        val calendar = Calendar.getInstance()
        val time = when (Preference.datelessViewTypeSelection) {
            0 -> getWeekRangeUseCase(System.currentTimeMillis()).getOrNull()?.let {
                "${calendar.formatTime(it.first, "MM.dd")}-${calendar.formatTime(it.last, "MM.dd")}"
            } ?: return null
            1 -> "${calendar.getMonthNumber()}月"
            else -> ""
        }
        return time to allTodoBeans.mapNotNull { it.bean }
    }

    /**
     * Index must be 0 to 3 or the array access throws; the rect holds the panel content's visible
     * area in global coordinates.
     */
    fun getQuadrantScreenRect(index: Int): Rect {
        val quadrantView = quadrantViews[index].include
        val contentLL = quadrantView.findViewById<View>(R.id.contentLL)
        return Rect().also { rect ->
            contentLL.getGlobalVisibleRect(rect)
        }
    }

    suspend fun loadTodo(): List<TodoBean> {
        return when (Preference.datelessViewTypeSelection) {
            0, 1 -> {
                val range = if (Preference.datelessViewTypeSelection == 0) {
                    getWeekRangeUseCase(System.currentTimeMillis())
                } else {
                    getMonthRangeUseCase(System.currentTimeMillis())
                }.getOrNull() ?: return emptyList()
                listingRepo.getPlanByDateRange(range.first, range.last) ?: emptyList()
            }
            5 -> {
                TodolistDatabase.getAllTodos()?.toList().orEmpty().sortedWith(TodoComparator2())
            }
            else -> {
                emptyList()
            }
        }
    }

    private fun onIncludeViewClicked(quadrantUiEntity: QuadrantUiEntity) {
        // The reported quadrant number is 1-based, so type 0 is reported as "1".
        UserEventReporter.reportEvent("todo_title_touch", (quadrantUiEntity.type + 1).toString())
        todolistListener?.onUpdate(
            1,
            if (Preference.isReverseOrderEnabled) 0 else DateTimeUtil.todayStartSeconds(),
            quadrantUiEntity.type
        )
    }

    private fun onTitleBarClicked(quadrantUiEntity: QuadrantUiEntity) {
        UserEventReporter.reportEvent("todo_title_touch", (quadrantUiEntity.type + 1).toString())
        TaskListDetailDialog(quadrantUiEntity.type)
            .showDialogSafely(parentFragmentManager)
    }

    private suspend fun performSetup(data: Map<Int, List<TodoBean>>) {
        LogUtils.logVerboseWithTag("INAN_INSPIRATION","DatelessFourFragment performSetup: $data")
        // Every panel gets the same flag, false only when no plan of any type was loaded.
        val hasTodoData = data.isNotEmpty()
        quadrantViews.forEachIndexed { index, quadrantView ->
            quadrantView.setupTodoBeansSafely(data[index], hasTodoData)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Empty listener so clicks on the background are consumed here
        view.setOnClickListener { }
        UserEventReporter.reportEvent("board_show")
        // Must be assigned before the load and the listener registration, since both lead to
        // performSetup reading this array.
        quadrantViews = createQuadrantViews()
        quadrantViews.forEach {
            it.bindLifecycle(this)
        }
        loadTodoBeansAndSetup()
        TodoCallback.addChangeListener(this)
    }

    /**
     * Every change reloads all plans rather than patching the shown lists.
     */
    override fun onChange() {
        loadTodoBeansAndSetup()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TodolistActivity) {
            todolistListener = context
        }
    }

    /**
     * Adds nothing beyond the superclass; view-bound cleanup happens in onDestroyView.
     */
    override fun onDestroy() {
        super.onDestroy()
    }
}

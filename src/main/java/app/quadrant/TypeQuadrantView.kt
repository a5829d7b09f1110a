/*
 * Drives one quadrant panel: it finds the panel's child views, installs the adapter and shows the
 * to-do items whose bean type matches this panel's type for the current date. Items come in three
 * ways: a preload callback that is used once, showTodoList with mapped items, or
 * setupTodoBeansSafely with raw beans. The last two add today's challenge items, sort the merged
 * list and submit it. After each submit they decide whether the spacer is attached below the list.
 * The title style is rebuilt from custom quadrant backgrounds or from the login state whenever
 * themes, login or lifecycle refreshes fire. setCurrentDate must be called before data arrives,
 * since every date check compares against currentDate, which starts at 0.
 */
package app.quadrant

import widget.ext.intDpToPx
import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.currency.LoginCallback
import app.currency.TodoUserCallback
import app.syvinex.SyviNexManager
import app.syvinex.Refreshable
import app.syvinex.ThemeChangeDispatcher
import app.helpers.DateTimeUtil
import app.plan.preload.PreloadScheduler
import app.res.withAlphaFraction
import app.ui.ClickUtils
import app.ui.TodoItemComparator
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.fragment.todo.AddPlanWrapperView
import com.valmevik.todolist.activity.fragment.todo.planed.CompactLinearLayoutManager
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.user.login.LoginManager
import challenge.ChallengeRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import viewext.pathToDrawable
import widget.ext.setOnClickListenerDebounced

/**
 * include is the panel root; compact turns off challenge items and is passed to the adapter. The
 * width lambda lets the adapter read the panel's width at the time it needs it.
 */
class TypeQuadrantView(
    val include: View,
    private val context: Context,
    private val scope: CoroutineScope,
    private val uiEntity: QuadrantUiEntity,
    private val titleBarClickListener: (uiEntity: QuadrantUiEntity) -> Unit,
    private val includeViewClickListener: (uiEntity: QuadrantUiEntity) -> Unit,
    itemClickListener: (view: View, todoBean: TodoBean) -> Unit,
    private val compact: Boolean = false
) : Refreshable, LoginCallback {

    private val titleBar = include.findViewById<View>(R.id.bar)
    private val recyclerView =
        include.findViewById<RecyclerView>(R.id.recyclerview).apply {
            // The data observer casts this layout manager to LinearLayoutManager, so any
            // replacement has to be one.
            layoutManager = CompactLinearLayoutManager(this.context)
            addItemDecoration(DashedDividerDecoration(this.context))
        }
    private val addPlanWrapper = include.findViewById<AddPlanWrapperView>(R.id.add_plan_wrapper)
    /**
     * The spacer is not placed in any layout here; it is handed to addPlanWrapper only after a
     * submit, when the list fills the wrapper.
     */
    private val spacer = SpacerView(context).apply {
        // The 50dp height is the extra tap area below the list.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, intDpToPx(50))
    }
    private val titleView = include.findViewById<TextView>(R.id.placeholder)
    private val syviNexHint = include.findViewById<TextView>(R.id.add)
    /**
     * Compared with both preload dates and DateTimeUtil.todayStartSeconds, so it must use the same
     * units as those values.
     */
    private var currentDate: Long = 0
    val adapter = TodoQuadrantAdapter(
        context, scope, itemClickListener, compact,
        { include.width }
    )

    /**
     * Initializers run in declaration order, so the adapter is attached here, but dataObserver is
     * registered only in bindLifecycle.
     */
    init {
        recyclerView.adapter = adapter
    }

    private val dataObserver = object : RecyclerView.AdapterDataObserver() {
        // Inserted rows are scrolled to the top, so a newly added item is visible.
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            Log.d("_TL_VW_", "TypeQuadrantView onItemRangeInserted")
            (recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(positionStart, 0)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            // Scrolls back to the top only when the item that moved was the first row.
            if (fromPosition == 0) {
                Log.d("_TL_VW_", "TypeQuadrantView onItemRangeMoved")
                recyclerView.scrollToPosition(0)
            }
        }
    }
    private var lastTypeId: Int = 0

    init {
        // Seeds the last selection so the first refreshItemsOnTypeChange compares against the
        // selection at construction time.
        lastTypeId = Preference.listSelection
        updateTitleStyle()
        // A tap turns off the add-button preference and notifies ReportManager, whose observer
        // from bindLifecycle then hides syviNexHint.
        include.setOnClickListener {
            ClickUtils.debounceClick(it)
            includeViewClickListener(this.uiEntity)
            Preference.setShowAddButtonInQuadrantView(false)
            ReportManager.notifyChanged()
        }
        titleBar.setOnClickListenerDebounced {
            titleBarClickListener(this@TypeQuadrantView.uiEntity)
        }
        spacer.setOnClickListenerDebounced {
            includeViewClickListener(this@TypeQuadrantView.uiEntity)
        }
    }

    override fun onSyviNexChanged() {
        updateTitleStyle()
    }

    private fun updateTitleStyle() {
        val custom = SyviNexManager.resources.quadrantBackgrounds
        // Custom backgrounds apply only when all four quadrant paths are set
        val isNormal = (null == custom) || (custom.size != 4) || (custom.any { it.isBlank() })
        // This local shadows the uiEntity property and is rebuilt from the login state on every
        // call, so the normal style follows login changes. The custom branch reads
        // this.uiEntity.type.
        val uiEntity = QuadrantUiEntity.createEntity(uiEntity.type, LoginManager.isLoggedIn())
        if (isNormal) {
            include.setBackgroundResource(uiEntity.background)
            titleView.text = uiEntity.placeholderText
            titleView.setCompoundDrawablesWithIntrinsicBounds(
                0,
                uiEntity.placeholderDrawable, 0, 0
            )
            titleView.alpha = 1f
            titleView.setTextColor(withAlphaFraction(ContextCompat.getColor(context, R.color.titleTextColor), 0.5f))
        } else {
            val dialogProperty = QuadrantDialogProperty.forType(this.uiEntity.type)
            // The type is used as an index into the four paths, so here it must be in 0..3.
            val item = custom!![this.uiEntity.type]
            include.background = item.pathToDrawable(context.resources)
            titleView.setText(dialogProperty.placeholderText)
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, dialogProperty.placeholder, 0, 0)
            // The custom style dims the whole title view but keeps the text colour fully opaque,
            // the reverse of the normal branch.
            titleView.alpha = 0.5f
            titleView.setTextColor(withAlphaFraction(ContextCompat.getColor(context, R.color.titleTextColor), 1f))
        }
    }

    override fun onResumeRefresh() {
        // Runs the LoginCallback default first, then restyles, since the login state may have
        // changed while stopped.
        super<LoginCallback>.onResumeRefresh()
        updateTitleStyle()
    }

    override fun onStopRefresh() {
        super<LoginCallback>.onStopRefresh()
        updateTitleStyle()
    }

    /**
     * Call once per binding and pair it with unbindLifecycle, which removes the data observer and
     * the login listener. The theme, preload and report observers are tied to the owner instead.
     */
    fun bindLifecycle(lifecycleOwner: LifecycleOwner) {
        adapter.registerAdapterDataObserver(dataObserver)
        ThemeChangeDispatcher.observe(lifecycleOwner, "\u56db\u8c61\u9650\u80cc\u666f") {
            onSyviNexChanged()
        }
        PreloadScheduler.observe(lifecycleOwner) { date, list ->
            onPreload(date, list)
        }
        // Each ReportManager notification re-reads the preference, so the hint follows the change
        // made by a panel tap.
        ReportManager.observe(lifecycleOwner.lifecycleScope) {
            syviNexHint.visibility = if (Preference.isAddButtonInQuadrantView) View.VISIBLE else View.GONE
        }
        TodoUserCallback.addLoginListener(this)
    }

    fun unbindLifecycle() {
        adapter.unregisterAdapterDataObserver(dataObserver)
        TodoUserCallback.removeLoginListener(this)
    }

    private var awaitingFirstLoad = true

    fun onPreload(date: Long, list: List<TodoBeanItem>) {
        // Only the first preload for the current date is used. Example: with currentDate X,
        // preload(X) shows the list and a later preload(X) is dropped; preload(Y) is dropped
        // without using up the flag. This class never sets the flag back to true.
        if (date != currentDate || !awaitingFirstLoad) return
        awaitingFirstLoad = false
        // Items with a null bean never match the type and are left out.
        val todoBeanList = list.filter {
            it.bean?.type == uiEntity.type
        }
        // Passes a non-null list, so the placeholder title is always hidden after a preload.
        showTodoList(todoBeanList, todoBeanList.isNotEmpty())
    }

    suspend fun setupTodoBeansSafely(beans: List<TodoBean>?, hasTodoInDate: Boolean) {
        // Mapping runs on the IO dispatcher, and only the first item from each mapping is kept.
        // Execution then returns to the caller's context, which must be the main thread because
        // views are touched below.
        val list = withContext(Dispatchers.IO) {
            beans?.map { TodoBeanItem.mapToTodoBeanItem(it).first() }.orEmpty()
        }
        // Challenge items are added only when the date is today and the panel is not compact.
        val todayList = if (currentDate == DateTimeUtil.todayStartSeconds() && !compact) {
            ChallengeRepository.todayItems()
                .filter { it.bean?.type == uiEntity.type }
        } else {
            emptyList()
        }
        val todoBeanList = (list + todayList).sortedWith(TodoItemComparator())
        syviNexHint.visibility = if (!hasTodoInDate && todoBeanList.isEmpty() && Preference.isAddButtonInQuadrantView) View.VISIBLE else View.GONE
        adapter.submitList(todoBeanList) {
            // The placeholder shows only for a null input with no challenge items; an empty,
            // non-null list hides it.
            titleView.visibility = if (beans == null && todayList.isEmpty()) View.VISIBLE else View.GONE
            refreshItemsOnTypeChange()
            // Posting waits for layout, so the scroll extent reflects the new rows. Example:
            // wrapper 400px, 10dp = 30px at density 3; an extent of 380 is at least 370, so the
            // spacer is attached.
            recyclerView.post {
                if (recyclerView.computeVerticalScrollExtent()
                    >=
                    addPlanWrapper.height - intDpToPx(10)
                ) {
                    addPlanWrapper.addPlanView = spacer
                } else {
                    addPlanWrapper.addPlanView = null
                }
            }
        }
    }

    /**
     * Same steps as setupTodoBeansSafely, but for items already mapped, and run at once on the
     * calling thread.
     */
    fun showTodoList(todoList: List<TodoBeanItem>?, hasTodoInDate: Boolean) {
        val list = todoList ?: emptyList()
        val todayList = if (currentDate == DateTimeUtil.todayStartSeconds() && !compact) {
            ChallengeRepository.todayItems()
                .filter { it.bean?.type == uiEntity.type }
        } else {
            emptyList()
        }
        val todoBeanList = (list + todayList).sortedWith(TodoItemComparator())
        syviNexHint.visibility = if (!hasTodoInDate && todoBeanList.isEmpty() && Preference.isAddButtonInQuadrantView) View.VISIBLE else View.GONE
        adapter.submitList(todoBeanList) {
            titleView.visibility = if (todoList == null && todayList.isEmpty()) View.VISIBLE else View.GONE
            refreshItemsOnTypeChange()
            recyclerView.post {
                if (recyclerView.computeVerticalScrollExtent()
                    >=
                    addPlanWrapper.height - intDpToPx(10)
                ) {
                    addPlanWrapper.addPlanView = spacer
                } else {
                    addPlanWrapper.addPlanView = null
                }
            }
        }
    }

    fun getCurrentDate(): Long = currentDate

    /**
     * Nothing is refreshed here; the new date applies from the next preload or show call.
     */
    fun setCurrentDate(todayDate: Long) {
        currentDate = todayDate
    }

    private fun refreshItemsOnTypeChange() {
        // Items without a begin time are rebound when the selection leaves type 0 or leaves types 3/4
        val toChange = listOf(3, 4)
        val current = Preference.listSelection
        // Example: 0 to 2 counts as a change; 3 to 4 does not; 4 to 1 does.
        val changedFromCurrent = lastTypeId == 0 && current != 0
        val changeToPlaned = lastTypeId in toChange && current !in toChange
        if (changedFromCurrent || changeToPlaned) {
            adapter.currentList.forEachIndexed { index, todoItem ->
                if (todoItem.bean?.beginTime == 0L) {
                    // Only rows whose bean has a begin time of exactly 0 are rebound; rows with a
                    // null bean are skipped.
                    adapter.notifyItemChanged(index)
                }
            }
        }
        // Updated on every call, so each selection change triggers the rebind only once.
        lastTypeId = current
    }
}

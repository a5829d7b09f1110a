package zenretra

import widget.ext.intDpToPx
import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analysis.usecase.GetOrCreateUseCase
import com.valmevik.todolist.database.TodolistDatabase
import app.syvinex.ThemeChangeDispatcher
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.plan.preload.PreloadScheduler
import app.planed.BasePlanedViewHolder
import app.quadrant.ContextView
import app.quadrant.TodoBeanItem
import app.quadrant.TodoListAdapter
import app.common.getOrNull
import app.share.ScrollToTopObserver
import app.ui.ClickUtils
import app.ui.TodoItemComparator
import app.ui.TodoItemHandler
import app.ui.TodoObserver
import app.extension.getFormattedString
import challenge.ChallengeRepository
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.fragment.todo.AddPlanWrapperView
import com.valmevik.todolist.activity.fragment.todo.planed.CompactLinearLayoutManager
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.describeTodo
import com.valmevik.todolist.database.bean.isAbandonedBean
import com.valmevik.todolist.database.bean.isFinishedBean
import com.valmevik.todolist.database.bean.isOpenBean
import com.valmevik.todolist.databinding.FragmentOnePlanedBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.TimeUnit

class PlanedPageHolder(itemView: View, fragment: PlaceholderFragment) :
    BasePlanedViewHolder<FragmentOnePlanedBinding>(itemView, fragment) {


    /**
     * Wrapper whose addPlanView slot scheduleScrollCheck sets to addPlanItemView or clears to
     * null.
     */
    val addPlanView = itemView.findViewById<AddPlanWrapperView>(R.id.add_plan_wrapper)
    /**
     * A 50dp full-width row, shown through addPlanView only while the list is taller than the
     * visible area.
     */
    val addPlanItemView = AddPlanItemView(itemView.context).apply {
        layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, intDpToPx(50))
    }

    val mRecyclerView: RecyclerView = itemView.findViewById<RecyclerView>(R.id.solitary).apply {
        layoutManager = CompactLinearLayoutManager(fragment.requireContext())
    }

    /**
     * 占位布局
     */
    val placeholderView: View = itemView.findViewById(R.id.placeholder)


    /**
     * This adapter is replaced in bindContent before it is attached, and both instances send row
     * clicks to handleItemClick.
     */
    private var adapter: TodoListAdapter = TodoListAdapter(
        context = fragment.requireContext(),
        scope = fragment.viewLifecycleOwner.lifecycleScope,
        itemClickListener = ::handleItemClick
    )

    /**
     * Registered on the adapter in bindContent and unregistered in bindEmpty, so it sees data
     * changes only while bound.
     */
    private val recyclerScrollHelper: ScrollToTopObserver = ScrollToTopObserver(mRecyclerView)

    private val lazyScope = lazy {
        TodoItemHandler(fragment.viewLifecycleOwner)
    }

    val todoBeans: List<TodoBean> get() = adapter.currentList.mapNotNull { it.bean }

    val lifecycleScope: TodoItemHandler get() = lazyScope.value

    val firstVisibleRect: Rect?
        get() {
            // The cast relies on the layout manager set on mRecyclerView being a
            // LinearLayoutManager.
            val linearLayoutManager = mRecyclerView.layoutManager as LinearLayoutManager
            val firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
            val firstVisibleItemView =
                linearLayoutManager.findViewByPosition(firstVisiblePosition)
            // With an empty list the first visible position is NO_POSITION and no view is found,
            // so the getter returns null.
            if (firstVisibleItemView != null) {
                val location = Rect()
                // Fills location with the part of the row that is visible on screen, in window
                // coordinates.
                firstVisibleItemView.getGlobalVisibleRect(location)
                return location
            }
            return null
        }

    init {
        // A tap on the page outside the rows asks for an update. lastDate is in seconds, so
        // 1_700_000_000 is sent as 1_700_000_000_000 ms when the destination preference is 1, and
        // 0 otherwise.
        itemView.setOnClickListener {
            ClickUtils.debounceClick(it)
            fragment.todolistCallback?.onUpdate(
                0,
                if (Preference.getTodoDestination() == 1) lastDate * 1000 else 0,
                Preference.getTodoPriority()
            )
        }
    }


    private val appConfig = App.appComponent().getOrCreateUseCase()

    private fun doOnAdd(addedTodo: TodoBean) {
        // Additions without a rule that begin on another date are ignored, because they do not
        // belong on this page.
        if (!addedTodo.rule.isNullOrEmpty() || addedTodo.beginTime == lastDate) {
            fragment.lifecycleScope.launch {
                val todo = if (addedTodo.rule.isNullOrEmpty()) {
                    addedTodo
                } else {
                    // Start and end are equal, so the progression holds one value: lastDate 86_400
                    // gives only 86_400_000. The query therefore asks for the rule's instance on
                    // this page's date alone.
                    val range = (lastDate * 1000L..lastDate * 1000L) step TimeUnit.DAYS.toMillis(1)
                    val request = GetOrCreateUseCase.TodoQueryRequest(addedTodo, range)
                    // Null when the use case fails or returns no instance for that day.
                    appConfig.invoke(request).getOrNull()?.firstOrNull().apply {
                        LogUtils.logVerboseWithTag(
                            "DevTest",
                            "PlanedPageHolder1.doOnAdd()->${this?.describeTodo()}"
                        )
                    }
                }
                if (todo == null) {
                    // Resubmitting the unchanged list leaves the display as it is.
                    adapter.submitList(adapter.currentList)
                } else {
                    // The new item is put at the very top, ahead of the first group and any
                    // header, not sorted into its group.
                    val newList = toTodoBeanItem(listOf(todo)) + adapter.currentList.toMutableList()
                    adapter.submitList(newList) {
                        placeholderView.visibility = View.GONE
                    }
                }
            }
        }
    }

    private fun doOnDelete(deletedTodo: TodoBean) {
        val currentMutableList = adapter.currentList.toMutableList()
        // Matching is by id, and header rows never match. indexOfFirst returns -1 on no match,
        // which equals NO_POSITION, so the list is resubmitted unchanged.
        val deletedIndex = currentMutableList.indexOfFirst {
            it.bean?.id == deletedTodo.id
        }
        if (deletedIndex != RecyclerView.NO_POSITION) {
            LogUtils.logVerboseWithTag(
                "DevTest",
                "PlanedPageHolder1.doOnDelete()->remove at $deletedIndex"
            )
            currentMutableList.removeAt(deletedIndex)
        }
        adapter.submitList(currentMutableList) {
            // The placeholder returns only when no rows at all remain; a list holding only a
            // header keeps it hidden.
            if (currentMutableList.isEmpty()) placeholderView.visibility = View.VISIBLE
        }
    }

    private var firstLoad = true
    private fun onPreload(begin: Long, todos: List<TodoBeanItem>) {
        // Only the first preload for this page's date renders. A preload for another date returns
        // without clearing firstLoad.
        if (begin != lastDate || !firstLoad) return
        firstLoad = false
        renderItems(todos)
    }

    private suspend fun toTodoBeanItem(todos: List<TodoBean>): List<TodoBeanItem> =
        withContext(Dispatchers.IO) {
            // Mapping runs on the IO dispatcher, so callers must be in a coroutine.
            TodoBeanItem.mapToTodoBeanItem(*todos.toTypedArray())
        }


    suspend fun performSetup(beans: Array<TodoBean>?) {
        // lastDate and todayStartSeconds are both day starts in seconds, so challenges appear only
        // on today's page.
        val challenges = if (lastDate == DateTimeUtil.todayStartSeconds()) {
            ChallengeRepository.todayItems()
        } else {
            emptyList()
        }
        val list = if (Preference.isHideFinishedPlan()) {
            beans?.filterNot { it.abandoned }?.toTypedArray()
        } else {
            beans
        }
        // A null set means no category filter. A bean with a null cid is tested as the empty
        // string, and an empty set removes every bean.
        val cache = Preference.getCategoryIdPlanSet()
        val todos = if (cache != null) {
            list?.filter { (it.cid ?: "") in cache }?.toTypedArray()
        } else {
            list
        }
        // The placeholder shows only when no beans are left after filtering and there are no
        // challenges.
        if (todos.isNullOrEmpty() && challenges.isEmpty()) {
            adapter.submitList(emptyList()) {
                placeholderView.visibility = View.VISIBLE
                scheduleScrollCheck()
            }
            return
        }
        val itemBeans = mutableListOf<TodoBeanItem>()
        // The first group (isOpenBean) has no header row; the next two groups each get one.
        val beansUnFinish = todos?.filter { isOpenBean(it) }

        val challengesUnFinished = challenges.filter { it.bean?.let(::isOpenBean) == true }

        // Sorted by lsort ascending, with ties newest first through the negated updateTime: at
        // lsort 2, updateTime 9 comes before 5. Challenges follow the beans unsorted.
        if (!beansUnFinish.isNullOrEmpty() || challengesUnFinished.isNotEmpty()) {
            itemBeans.addAll(toTodoBeanItem(beansUnFinish?.sortedWith(
                compareBy<TodoBean>({ it.lsort }, { -it.updateTime })
            ).orEmpty()) + challengesUnFinished)
        }
        val beansFinished = todos?.filter { isFinishedBean(it) }
        if (!beansFinished.isNullOrEmpty()) {
            itemBeans.add(TodoBeanItem(1, null, null, headTitle = R.string.app_unplan.getFormattedString()))
            itemBeans.addAll(toTodoBeanItem(beansFinished.sortedWith(
                compareBy<TodoBean>({ it.lsort }, { -it.updateTime })
            )))
        }
        // Beans count as abandoned by their flag, while challenges are tested with
        // isAbandonedBean.
        val beansAbandoned = todos?.filter { it.abandoned }
        val challengesAbandoned = challenges.filter { it.bean?.let(::isAbandonedBean) == true }
        if (!beansAbandoned.isNullOrEmpty() || challengesAbandoned.isNotEmpty()) {
            itemBeans.add(TodoBeanItem(1, null, null, headTitle = R.string.app_abandoned.getFormattedString()))
            itemBeans.addAll(toTodoBeanItem(beansAbandoned.orEmpty().sortedWith(
                compareBy<TodoBean>({ it.lsort }, { -it.updateTime })
            )) + challengesAbandoned)
        }
        // The placeholder and the scroll check wait for the diff to be committed, so they act on
        // the new rows.
        adapter.submitList(itemBeans) {
            placeholderView.visibility = View.GONE
            scheduleScrollCheck()
        }
    }

    private fun renderItems(todos: List<TodoBeanItem>) {
        val challengeList = if (lastDate == DateTimeUtil.todayStartSeconds()) {
            ChallengeRepository.todayItems()
        } else {
            emptyList()
        }
        if (todos.isEmpty() && challengeList.isEmpty()) {
            adapter.submitList(emptyList()) {
                placeholderView.visibility = View.VISIBLE
                scheduleScrollCheck()
            }
            return
        }
        val displayList = mutableListOf<TodoBeanItem>()
        val openList = todos.filter { it.bean?.let(::isOpenBean) == true }
        val openChallenges = challengeList.filter { it.bean?.let(::isOpenBean) == true }
        if (openList.isNotEmpty() || openChallenges.isNotEmpty()) {
            displayList.addAll(openList.sortedWith(TodoItemComparator()) + openChallenges)
        }
        val finishedList = todos.filter { isFinishedBean(it.bean!!) }
        if (finishedList.isNotEmpty()) {
            displayList.add(TodoBeanItem(1, null, null, headTitle = R.string.app_unplan.getFormattedString()))
            displayList.addAll(finishedList.sortedWith(TodoItemComparator()))
        }
        val abandonedList = todos.filter { it.bean!!.abandoned }
        val abandonedChallenges = challengeList.filter { it.bean?.let(::isAbandonedBean) == true }
        if (abandonedList.isNotEmpty() || abandonedChallenges.isNotEmpty()) {
            displayList.add(TodoBeanItem(1, null, null, headTitle = R.string.app_abandoned.getFormattedString()))
            displayList.addAll(abandonedList.sortedWith(TodoItemComparator()) + abandonedChallenges)
        }
        adapter.submitList(displayList) {
            placeholderView.visibility = View.GONE
            scheduleScrollCheck()
        }
    }


    private fun scheduleScrollCheck() {
        // Posted so the scroll range is measured after the new rows are laid out. A range of 1200
        // against an extent of 800 attaches the row, and an equal or smaller range removes it.
        mRecyclerView.post {
            if (mRecyclerView.computeVerticalScrollRange() > mRecyclerView.computeVerticalScrollExtent()) {
                addPlanView.addPlanView = addPlanItemView
            } else {
                addPlanView.addPlanView = null
            }
        }
    }

    override fun updateContent() {
        fragment.lifecycleScope.launch {
            // The database read runs on IO, and performSetup then continues in the fragment's
            // lifecycle scope.
            val beans: Array<TodoBean>? = withContext(Dispatchers.IO) {
                TodolistDatabase.getDatedTodoBeans(lastDate)
            }
            performSetup(beans)
        }
    }

    override fun bindContent() {
        // Each bind starts with the placeholder hidden and a fresh adapter, and the observers
        // below are tied to the view lifecycle owner.
        placeholderView.visibility = View.GONE
        adapter = TodoListAdapter(
            context = fragment.requireContext(),
            scope = fragment.viewLifecycleOwner.lifecycleScope,
            itemClickListener = ::handleItemClick
        )
        adapter.registerAdapterDataObserver(recyclerScrollHelper)
        mRecyclerView.adapter = adapter

        ThemeChangeDispatcher.observe(
            fragment.viewLifecycleOwner,
            "单列表背景",
            adapter::onSyviNexChanged
        )
        TodoObserver.observeTodoChanged(
            fragment.viewLifecycleOwner,
            ::doOnAdd,
            ::doOnDelete
        )
        PreloadScheduler.observe(fragment.viewLifecycleOwner, ::onPreload)

    }

    override fun bindEmpty() {
        // Only the scroll observer is removed here; the other observers end with the view
        // lifecycle.
        adapter.unregisterAdapterDataObserver(recyclerScrollHelper)
    }


    /**
     * A ContextView with no added members, used as the add-plan row.
     */
    class AddPlanItemView(context: Context) : ContextView(context)

}

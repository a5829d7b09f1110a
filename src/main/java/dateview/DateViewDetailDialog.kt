package dateview

import widget.ext.intDpToPx
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.repeatFlag
import com.valmevik.todolist.database.bean.ruleKind
import com.valmevik.todolist.databinding.DialogDateViewDetailsBinding
import com.valmevik.todolist.databinding.TaskItemBinding
import com.valmevik.todolist.square.ui.details.SquareDetailsActivity
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import view.SpacingItemDecoration
import dialog.BaseDialog
import dialog.RepeatPopupConfig
import app.ui.anim.toVisibleOrGone
import app.calendar.date
import app.calendar.monthNumber
import com.valmevik.todolist.database.TodolistDatabase
import app.common.fragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.injection.startEditTodo
import app.log.LogUtils
import app.quadrant.QuadrantUiEntity
import app.quadrant.TodoBeanItem
import app.quadrant.ItemViewFactory
import app.todo.delete.TodoDeleteHelper
import app.todo.diff.TodoBeanItemViewBinder
import app.todo.diff.TodoItemComparator
import app.todo.views.TodoItemHolder
import app.ui.AppState
import app.ui.RepeatPopupManager
import app.ui.SoundEffectManager
import app.ui.VibratorHelper
import guidance.playAnimation
import jobs.UnifiedJobsManager
import widget.ext.setOnClickListenerDebounced
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar
import java.util.Collections

class DateViewDetailDialog : BaseDialog<DialogDateViewDetailsBinding>(DialogDateViewDetailsBinding::inflate) {
    /**
     * The day is stored in seconds: `onViewCreated` multiplies it by 1000 before putting it into a
     * `Calendar`, and the same value is passed to `getDatedTodoBeans`.
     */
    private var date: Long by fragmentExtra(0L)
    private val adapter = DateViewDetailAdapter(
        onItemClicked = ::onItemClicked,
        onItemSelected = ::onItemSelected,
        onSubItemSelected = ::onSubItemSelected
    )
    /**
     * Set only by a successful drag move. `onDismiss` reads it to decide whether the current order
     * has to be persisted.
     */
    private var needsRefresh: Boolean = false
    /**
     * Gives every row a single right-side delete action, 100dp wide and as tall as the row.
     * Tapping it is handled by the menu click listener in `initRecyclerView`.
     */
    private val swipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
        val deleteItem = SwipeMenuItem(context)
            .setBackgroundColor(Color.parseColor("#E2040B"))
            .setText(getString(R.string.delete))
            .setTextColor(Color.WHITE)
            .setTextSize(16)
            .setWidth(intDpToPx(100))
            .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(deleteItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Plays the show animation; the close button plays the matching hide animation.
        binding.container.playAnimation(R.anim.dialog_show_anim)

        binding.close.setOnClickListenerDebounced {
            binding.container.playAnimation(R.anim.dialog_hide_anim)
            // The dismiss waits 200 ms so the hide animation can run on the still-attached view.
            binding.container.postDelayed({
                dismissSafely()
            }, 200)
        }

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = date * 1000

        // Month and day are zero-padded to two digits, so month 3, day 7 are passed as "03" and
        // "07".
        binding.tvDate.text = getString(R.string.holidays_date_format_sdai,
            "%02d".format(calendar.monthNumber),
            "%02d".format(calendar.date))

        initRecyclerView()
        loadTodoItems()
    }

    private fun initRecyclerView() {
        binding.rv.setLongPressDragEnabled(true)
        binding.rv.setSwipeMenuCreator(swipeMenuCreator)
        
        // 设置菜单点击监听器
        binding.rv.setOnItemMenuClickListener { menuBridge, position ->
            menuBridge.closeMenu()
            
            viewLifecycleOwner.lifecycleScope.launch {
                val todoInto = adapter.currentList[position].bean ?: return@launch
                val itemId = todoInto.pid
                val todo = if (itemId == null) todoInto
                else withContext(Dispatchers.IO) {
                    TodolistDatabase.getTodoById(itemId)
                } ?: return@launch

                TodoDeleteHelper.showDeleteDialog(
                    fm = childFragmentManager,
                    scope = viewLifecycleOwner.lifecycleScope,
                    todo = todo,
                    todoInto = todoInto
                )
            }
        }
        
        // Passes an `OnItemMoveListener` object directly, so the lambda-based extension defined at
        // the end of this class is not used here.
        binding.rv.setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemDismiss(vh: RecyclerView.ViewHolder?) = Unit

            override fun onItemMove(vh: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?): Boolean {
                vh ?: return false
                target ?: return false

                // `toMutableList` copies only the list. The beans are shared with `currentList`,
                // so swapping `lsort` below changes the adapter's current items in place.
                val mLists = adapter.currentList.toMutableList()

                val vHPosition = vh.absoluteAdapterPosition
                val targetPosition = target.absoluteAdapterPosition

                val currentItem = mLists[vHPosition].bean ?: return false
                val targetItem = mLists[targetPosition].bean ?: return false

                // Items can only be dropped onto a row with the same `ruleKind`; returning false
                // refuses the move.
                if (currentItem.ruleKind != targetItem.ruleKind) {
                    return false
                }

                // no reordering while a category filter is set or finished items are hidden
                val dateArrayList = Preference.getCategoryIdDateSet()
                if ((dateArrayList != null && dateArrayList.isNotEmpty()) || Preference.isHideFinishedDate()) {
                    return false
                }

                // Moving an item with `lsort` 2 onto one with `lsort` 5 leaves them at 5 and 2 and
                // swaps the two list slots. These values are later replaced by list indices in
                // `onDismiss`.
                val swapValue = currentItem.lsort
                currentItem.lsort = targetItem.lsort
                targetItem.lsort = swapValue
                Collections.swap(mLists, targetPosition, vHPosition)
                adapter.submitList(mLists)
                // Nothing is saved during the drag; this flag defers persistence to `onDismiss`.
                needsRefresh = true
                return true
            }
        })
        binding.rv.adapter = adapter
        binding.rv.addItemDecoration(SpacingItemDecoration(intDpToPx(10)))
    }

    private fun loadTodoItems() {
        lifecycleScope.launch {
            val data = withContext(Dispatchers.IO) { fetchDateData(date) }
            LogUtils.logNoticeWithTag("DebugTest", "loadTodoItems->${data.joinToString { "${it.bean?.id}=${it.bean?.title}=${it.bean?.ruleKind}" }}")
            // The callback runs after the new list has been committed, so `updateEmptyState` reads
            // the updated `currentList`.
            adapter.submitList(data) {
                updateEmptyState()
            }
        }
    }

    /**
     * Shows either the list or the no-data text, never both.
     */
    private fun updateEmptyState() {
        val isEmpty = adapter.currentList.isEmpty()
        binding.rv.visibility = (!isEmpty).toVisibleOrGone()
        binding.tvNoData.visibility = isEmpty.toVisibleOrGone()
    }

    private suspend fun fetchDateData(date: Long): List<TodoBeanItem> {
        // 从数据库获取指定日期的待办事项
        val beans = (TodolistDatabase.getDatedTodoBeans(date) ?: emptyArray())
        val collect = beans.map {
            TodoBeanItem.mapToTodoBeanItem(it).first()
        }

        return collect
    }

    /**
     * The click sound and vibration play before the position check, so they also play for a stale
     * position. The dialog closes only when the row has a bean.
     */
    private fun onItemClicked(position: Int) {
        SoundEffectManager.playClick()
        VibratorHelper.onStepB()
        val item = adapter.currentList.getOrNull(position) ?: return
        item.bean?.let { todo ->
            if (!todo.rid.isNullOrEmpty()) {
                SquareDetailsActivity.start(requireContext(), todo)
            } else {
                requireContext().startEditTodo(todo)
            }
            dismissSafely()
        }
    }

    /**
     * Works on copies of the bean and its subtasks, so the adapter's current items are not changed
     * before the reload.
     */
    private fun onItemSelected(position: Int, holder: DateViewDetailAdapter.ViewHolder) {
        val item = adapter.currentList.getOrNull(position) ?: return
        val bean = item.bean ?: return
        val target = bean.copy()
        val subTasks = item.subPlans?.map { it.copy() } ?: emptyList()
        // Completing a parent forces every subtask to the same state. Parent false with subtasks
        // [true, false] becomes true with [true, true].
        val completed = !target.finished
        target.finished = completed
        subTasks.forEach { it.finished = target.finished }
        if (target.finished) VibratorHelper.onStepB()

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Finish states are written and jobs are notified on IO before any UI follow-up
                // runs.
                TodolistDatabase.updateTodoFinishStatus(target, target.finished)
                subTasks.forEach { TodolistDatabase.updateTodoFinishStatus(it, it.finished) }
                // Runs for top-level toggles and, in onSubItemSelected, for subtask toggles.
                UnifiedJobsManager.onTodoFinishChanged()
            }

            // Show repeat task popup if applicable
            if (target.repeatFlag && target.finished) {
                RepeatPopupManager.showRepeatPopupWindowInTodoList(
                    RepeatPopupConfig(
                        context = requireContext(),
                        scope = lifecycleScope,
                        bean = target,
                        anchor = holder.binding.toggle
                    )
                )
                // For a finished repeating to-do, the popup is anchored to the row toggle, and the
                // reload waits 800 ms after showing it.
                delay(800)
            }

            LogUtils.logNoticeWithTag("DebugTest", "onItemSelected()->${target.id}=${target.title}=${target.ruleKind}")

            // 总是重新加载数据
            loadTodoItems()
        }
    }

    /**
     * Mirrors `onItemSelected`, but toggles a single subtask and derives the parent's state from
     * all of them.
     */
    private fun onSubItemSelected(parentPosition: Int, subPosition: Int, holder: DateViewDetailAdapter.ViewHolder) {
        val item = adapter.currentList.getOrNull(parentPosition) ?: return
        val bean = item.bean ?: return
        val target = bean.copy()
        val subTasks = item.subPlans?.map { it.copy() } ?: emptyList()
        // If `subPosition` is out of range, no subtask is flipped, but the parent state is still
        // recomputed and written.
        val subTask = subTasks.getOrNull(subPosition)

        if (subTask != null) subTask.finished = !subTask.finished
        // The parent counts as finished only when all subtasks are finished. Toggling index 1 of
        // [true, false] gives [true, true], so the parent becomes finished. An empty subtask list
        // makes `all` return true.
        target.finished = subTasks.all { it.finished }

        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                TodolistDatabase.updateTodoFinishStatus(target, target.finished)
                subTasks.forEach { TodolistDatabase.updateTodoFinishStatus(it, it.finished) }
                UnifiedJobsManager.onTodoFinishChanged()
            }

            // Show repeat task popup if applicable
            if (target.repeatFlag && target.finished) {
                RepeatPopupManager.showRepeatPopupWindowInTodoList(
                    RepeatPopupConfig(
                        context = requireContext(),
                        scope = lifecycleScope,
                        bean = target,
                        anchor = holder.binding.toggle
                    )
                )
                delay(800)
            }

            // 总是重新加载数据
            loadTodoItems()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs in the application scope rather than the dialog's lifecycle scope, so the writes
        // are not tied to the dialog being destroyed.
        App.appScope.launch {
            if (needsRefresh) {
                // persist the order after dragging
                withContext(Dispatchers.IO) {
                    // Each row gets `lsort` equal to its position plus one, so the third row is
                    // stored as 3. This overwrites the swapped values set during dragging.
                    adapter.currentList.forEachIndexed { index, todoBeanItem ->
                        todoBeanItem.bean?.let { todo ->
                            TodolistDatabase.updateTodoLsort(todo, index + 1)
                        }
                    }
                }
            }

            // Change listeners are notified on every dismiss, whether or not the order was saved.
            TodoCallback.notifyChange()
        }
    }

    companion object {
        /**
         * The date is set on the new instance before it is shown, so `onViewCreated` can read it.
         */
        fun show(fm: FragmentManager, date: Long) {
            DateViewDetailDialog().apply {
                this.date = date
            }.showDialogSafely(fm)
        }
    }

    /**
     * The three callbacks are the dialog's handlers. The adapter passes adapter positions and
     * holders and leaves all data changes to the dialog.
     */
    private class DateViewDetailAdapter(
        private val onItemClicked: (position: Int) -> Unit,
        private val onItemSelected: (position: Int, holder: ViewHolder) -> Unit,
        private val onSubItemSelected: (position: Int, subPosition: Int, holder: ViewHolder) -> Unit
    ) : ListAdapter<TodoBeanItem, DateViewDetailAdapter.ViewHolder>(DIFF_CALLBACK) {

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TodoBeanItem>() {
                override fun areItemsTheSame(oi: TodoBeanItem, ni: TodoBeanItem): Boolean =
                    oi.hashCode() == ni.hashCode()

                override fun areContentsTheSame(oi: TodoBeanItem, ni: TodoBeanItem): Boolean =
                    TodoItemComparator.areContentsSame(oi, ni)
            }
        }

        class ViewHolder(val binding: TaskItemBinding) : RecyclerView.ViewHolder(binding.root)

        private val subTaskViewFactory = SubTaskViewFactory.getInstance()

        /**
         * Listeners are attached once per holder and read `absoluteAdapterPosition` at click time,
         * so they follow recycling and moves. A `NO_POSITION` of -1 makes `getOrNull` in the
         * handlers return null.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val binding = TaskItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            val holder = ViewHolder(binding)
            binding.root.setOnClickListenerDebounced {
                onItemClicked(holder.absoluteAdapterPosition)
            }
            binding.toggle.setOnClickListenerDebounced {
                onItemSelected(holder.absoluteAdapterPosition, holder)
            }
            return holder
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val binding = holder.binding
            val item = getItem(position)
            // A row without a bean is bound no further and keeps whatever the holder showed
            // before.
            val todo = item.bean ?: return
            val title = binding.titleTask
            val toggle = binding.toggle
            val markerPoint = binding.togglePoint
            val categoryUi = QuadrantUiEntity.createEntity(todo.type, todo.repeatFlag)
            val subTasks = item.subPlans
            val hasCheckedSubTask = subTasks != null && subTasks.any { it.finished }
            val finished = todo.finished
            TodoBeanItemViewBinder.applyTitleStyle(
                title, toggle, toggle, markerPoint, categoryUi,
                finished, todo, hasCheckedSubTask, todo.abandoned, false
            )
            binding.titleTask.text = todo.title
            binding.subtitleTask.text = todo.description
            // The subtitle is shown only for a non-null, non-empty description.
            binding.subtitleTask.visibility = todo.description?.let {
                it.isNotEmpty().toVisibleOrGone()
            } ?: View.GONE
            binding.category.visibility = if (!item.url.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The category image is loaded even when `url` is empty; the view is only hidden in
            // that case.
            Glide.with(binding.root).load(item.url).override(intDpToPx(16)).into(binding.category)
            binding.containerSub.isVisible = !subTasks.isNullOrEmpty()
            // Recycled holders still contain sub views from earlier bindings, so they are removed
            // before the current subtasks are added.
            binding.containerSub.removeAllViews()
            // Subtasks are styled with `repeatFlag` forced to false, unlike the parent row.
            val subTaskCategoryUi = QuadrantUiEntity.createEntity(todo.type, false)
            subTasks?.forEachIndexed { subPosition, subTask ->
                val subTaskView = subTaskViewFactory.createView(binding.root.context).apply {
                    init(binding.containerSub, subTask, subPosition)
                }
                binding.containerSub.addView(subTaskView.itemView)

                subTaskView.viewHolder?.let { subTaskHolder ->
                    subTaskHolder.title.text = subTask.title
                    TodoBeanItemViewBinder.applyTitleStyle(
                        subTaskHolder.title, subTaskHolder.leadingIcon, subTaskHolder.toggle,
                        null, subTaskCategoryUi, subTask.finished,
                        subTask
                    )
                    subTaskHolder.toggle.setOnClickListenerDebounced {
                        // Subtasks of an abandoned to-do cannot be toggled, and fast double taps
                        // are ignored.
                        if (todo.abandoned) return@setOnClickListenerDebounced
                        if (AppState.isFastDoubleClick()) return@setOnClickListenerDebounced
                        // The row is restyled with the subtask's current, unflipped state. The
                        // actual toggle happens in `onSubItemSelected`, and the reload redraws the
                        // row.
                        TodoBeanItemViewBinder.applyTitleStyle(
                            subTaskHolder.title, subTaskHolder.leadingIcon, subTaskHolder.toggle,
                            null, subTaskCategoryUi,
                            subTask.finished, subTask
                        )
                        onSubItemSelected(holder.absoluteAdapterPosition, subPosition, holder)
                    }
                }
            }
            // Marks are drawn into the flow layout with the banner turned off.
            TodoBeanItemViewBinder.bindMarks(
                binding.root.context, binding.flowLayout, item,
                QuadrantUiEntity.createEntity(todo.type, todo.repeatFlag), isBannerShown = false
            )
        }
    }

    /**
     * A sub-row holder that only replaces the layout with the subtask item layout.
     */
    private class SubTaskView(context: Context) : TodoItemHolder(context) {
        override val layoutId: Int
            get() = R.layout.item_sub_task_layout
    }

    /**
     * The private constructor and single `INSTANCE` mean every adapter uses the same factory.
     */
    private class SubTaskViewFactory private constructor() : ItemViewFactory<SubTaskView>() {
        override fun createView(context: Context): SubTaskView {
            return SubTaskView(context)
        }

        companion object {
            private val INSTANCE = SubTaskViewFactory()

            fun getInstance(): SubTaskViewFactory {
                return INSTANCE
            }
        }
    }

    /**
     * Wraps a lambda in an `OnItemMoveListener` that forwards moves to it and does nothing on
     * dismiss.
     */
    fun SwipeRecyclerView.setOnItemMoveListener(action: (RecyclerView.ViewHolder?, RecyclerView.ViewHolder?) -> Boolean) {
        setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemMove(vh: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?): Boolean {
                return action(vh, target)
            }

            override fun onItemDismiss(vh: RecyclerView.ViewHolder?) {
            }

        })
    }
}

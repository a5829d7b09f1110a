package dialog

import widget.ext.intDpToPx
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.valmevik.todolist.database.TodolistDatabase
import app.syvinex.SyviNexManager
import app.ext.dismissSafely
import app.helpers.DateTimeUtil
import app.injection.startEditTodo
import app.log.LogUtils
import app.quadrant.QuadrantDialogProperty
import app.quadrant.QuadrantUiEntity
import app.quadrant.TodoBeanItem
import app.quadrant2.QuadrantDialogAdapter
import app.todo.delete.TodoDeleteHelper
import app.ui.RepeatPopupManager
import app.ui.SoundEffectManager
import app.ui.TodoBeanItemComparator
import app.ui.TodoComparator
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import app.ui.ext.visible
import challenge.ChallengeRepository
import com.google.android.material.appbar.AppBarLayout
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.repeatFlag
import com.valmevik.todolist.databinding.FragmentDialogTaskDetailBinding
import com.valmevik.todolist.square.ui.details.SquareDetailsActivity
import com.valmevik.todolist.user.login.LoginManager
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jobs.UnifiedJobsManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listing.DateRangeDialogFactory.DateRangeAdapter
import listing.ListingRepo
import java.util.Collections
import widget.ext.StringUtils

@AndroidEntryPoint
class TaskListDetailDialog @JvmOverloads constructor(
   private val quadrant: Int = 0, private val listId: Long? = 0L
) : TaskListDetailHiltFragment<FragmentDialogTaskDetailBinding>(FragmentDialogTaskDetailBinding::inflate), CoroutineScope by MainScope(),
    TodoCallback.ChangeListener {

    /**
     * Set only after a successful drag swap, so onDismiss skips the database writes when the order
     * was never touched.
     */
    private var hasChanged = false

    @Inject
    lateinit var listingRepo: ListingRepo

    override fun onStart() {
        super.onStart()
        // The back key is always consumed, and it closes the dialog only while dismissable is
        // true; other keys fall through.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (dismissable) {
                    dismissSafely()
                }
                return@setOnKeyListener true
            }
            false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops onChange from reloading data into a destroyed view.
        TodoCallback.removeChangeListener(this)
        // Cancels every coroutine launched on this dialog's scope, including the collectLast
        // collector and any pending loads.
        cancel()
    }

    override fun onChange() {
        setupTodoBeanItemData()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on the application scope rather than this dialog's scope, so the writes still
        // finish after cancel() in onDestroy.
        App.appScope.launch {
            // Persist the possible ordering changes.
            if (hasChanged) {
                withContext(Dispatchers.IO) {
                    // Items whose bean state is -1 are left out of the numbering. For example, the
                    // order [A, C(state -1), B] writes lsort 1 for A and 2 for B.
                    val notFinished = taskAdapter.currentList.filter { it.bean?.state != -1 }
                    notFinished.forEachIndexed { index, item ->
                        val bean = item.bean
                        if (bean != null) {
                            TodolistDatabase.updateTodoLsort(bean, index + 1)
                        }
                    }
                }
            }
            // Fires even when nothing was reordered, so listeners (this dialog included, until
            // onDestroy) reload after the dialog closes.
            TodoCallback.notifyChange()
        }
    }

    private val uiEntity: QuadrantUiEntity = QuadrantUiEntity.createEntity(quadrant, false)
    private val quadrantInfo = QuadrantDialogProperty.forType(quadrant)
    /**
     * Read only by the back-key listener set in onStart; the close button ignores it.
     */
    var dismissable = true
    /**
     * Carries finish-status changes from checkStatus to collectLast so the popup and row refresh
     * run on one sequential collector.
     */
    private val changeFlow = MutableSharedFlow<CheckStatusEvent>()
    /**
     * Lazy because requireContext only works once the fragment is attached; first use is in
     * onViewCreated.
     */
    private val taskAdapter by lazy {
        val isCreate = listId == null || listId == 0L
        QuadrantDialogAdapter(
            requireContext(),
            this,
            uiEntity,
            this::editPlan,
            this::checkStatus,
            isCreate
        )
    }

    private val swipeMenuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val bean = taskAdapter.currentList[position].bean
        // Items with state -1 get no swipe menu, so they can't be deleted by swiping.
        if (bean != null && bean.state == -1) {
            return@SwipeMenuCreator
        }
        val deleteItem = SwipeMenuItem(context).setBackgroundColor(android.graphics.Color.parseColor("")).setText("")
            .setTextColor(Color.WHITE).setTextSize(16).setWidth(intDpToPx(100)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        // All other items get one right-side delete item, 100dp wide and the full row height;
        // clicking it is handled in rvItemEdit.
        rightMenu.addMenuItem(deleteItem)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TodoCallback.addChangeListener(this)
        binding.taskList.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        rvItemEdit()
        val notTexts = SyviNexManager.resources.popupWindowBackgrounds
        binding.info.visible()
        // The header starts expanded only for a logged-in user, without animation.
        binding.info.setExpanded(LoginManager.isLoggedIn(), false)
        binding.info.bindProperty(quadrantInfo)
        binding.dialogBg.setImageResource(quadrantInfo.background)
        // The quadrant's own placeholder is used, dimmed to half opacity, only when the
        // backgrounds list has a non-empty entry at this quadrant index; otherwise the entity's
        // placeholder shows at full opacity.
        if (notTexts != null && notTexts.isNotEmpty() && notTexts.size > quadrant && StringUtils.isNotEmpty(notTexts[quadrant])) {
            binding.notTitle.setText(quadrantInfo.placeholderText)
            binding.notImg.setImageResource(quadrantInfo.placeholder)
            binding.notImg.alpha = 0.5f
        } else {
            binding.notTitle.setText(uiEntity.placeholderText)
            binding.notImg.setImageResource(uiEntity.placeholderDrawable)
            binding.notImg.alpha = 1f
        }

        // The dialog is dismissed only when the shrink-out animation ends, so the animation is not
        // cut off.
        binding.close.setOnClickListener {
            val endAnim = AnimationUtils.loadAnimation(context, R.anim.quadrant_shrink_out)
            binding.allView.startAnimation(endAnim)
            endAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                }

                override fun onAnimationEnd(animation: Animation) {
                    dismissSafely()
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
        }
        binding.taskList.adapter = taskAdapter
        setupTodoBeanItemData()
        val startAnim = AnimationUtils.loadAnimation(context, R.anim.quadrant_expand_in)
        binding.allView.startAnimation(startAnim)
        // Any key, not just back, triggers the close animation through the close button.
        dialog?.setOnKeyListener { _, _, _ ->
            binding.close.performClick()
            true
        }
        // Starts the single collector for changeFlow; it lives until cancel() in onDestroy.
        launch {
            collectLast()
        }
    }

    private suspend fun collectLast() {
        // collectLatest cancels an event still being handled when a newer one arrives, for example
        // during the 800 ms delay; that event's notifyItemChanged and notifyChange are then
        // skipped.
        changeFlow.collectLatest { event ->
            try {
                if (event.bean.repeatFlag && event.bean.finished) {
                    // The popup needs the bean to repeat, be finished and have no unfinished
                    // sub-item; an empty subs list passes this check.
                    if (!event.subs.any { !it.finished }) {
                        RepeatPopupManager.showRepeatPopupWindowInTaskList(
                            RepeatPopupConfig(
                                requireContext(),
                                this@TaskListDetailDialog,
                                event.bean,
                                event.view
                            )
                        )
                        // Waits before the row refresh and change broadcast so the popup is shown
                        // before the list reloads.
                        delay(800)
                    }
                }
                taskAdapter.notifyItemChanged(event.position)
                TodoCallback.notifyChange()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("", "Ignore throwable: ", e)
            }
        }
    }

    private fun rvItemEdit() {
        // Long-press dragging is allowed here, but onItemMove below decides whether each
        // individual swap goes through.
        binding.taskList.setLongPressDragEnabled(true)
        binding.taskList.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            menuBridge.direction
            menuBridge.position
            menuBridge.closeMenu()
            // The bean is looked up by adapter position on the view's lifecycle scope, so the
            // delete flow stops if the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                val position = taskAdapter.currentList[adapterPosition].bean
                if (position == null) return@launch
                val pidValue = position.pid
                var originBean = position
                if (pidValue != null) {
                    val findTodo = withContext(Dispatchers.IO) {
                        TodolistDatabase.getTodoById(pidValue)
                    }
                    if (findTodo == null) {
                        return@launch
                    }
                    originBean = findTodo
                }
                TodoDeleteHelper.showDeleteDialog(
                    childFragmentManager, viewLifecycleOwner.lifecycleScope, originBean, position
                )
            }
        }
        binding.taskList.setSwipeMenuCreator(swipeMenuCreator)
        binding.taskList.setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemMove(src: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
                val from = src.absoluteAdapterPosition
                val to = target.absoluteAdapterPosition
                val oldList = this@TaskListDetailDialog.taskAdapter.currentList.toMutableList()
                // Copies the list so that submitList gets a new instance to diff against, while
                // the beans themselves are the same objects and are changed in place.
                val fromTaskBean = oldList[from].bean ?: return false
                val toTaskBean = oldList[to].bean ?: return false
                val fromGroup = fromTaskBean.finished
                val toGroup = toTaskBean.finished
                // Only items in the same finished group can be swapped.
                if (fromGroup != toGroup) {
                    return false
                }
                // A swap needs both beans to have a state other than -1; any other case returns
                // false.
                if (toTaskBean.state != -1 && fromTaskBean.state != -1) {
                    // With listId null or 0, dragging is refused under any non-zero list
                    // selection, any category date filter or hidden finished dates. With any other
                    // listId, it is refused under a category plan filter or hidden finished plans.
                    if ((listId == null || listId == 0L) && Preference.getListSelection() != 0) {
                        return false
                    }
                    if (listId == null || listId == 0L) {
                        if (!Preference.getCategoryIdDateSet().isNullOrEmpty() || Preference.isHideFinishedDate()) {
                            return false
                        }
                    }
                    if (listId != null && listId != 0L) {
                        if (!Preference.getCategoryIdPlanSet().isNullOrEmpty() || Preference.isHideFinishedPlan()) {
                            return false
                        }
                    }
                    // Exchanges the sort values as well as the positions. For example, from sort 5
                    // and to sort 3 become from 3 and to 5.
                    val tempSort = fromTaskBean.sort
                    fromTaskBean.sort = toTaskBean.sort
                    toTaskBean.sort = tempSort
                    Collections.swap(oldList, to, from)
                    this@TaskListDetailDialog.taskAdapter.submitList(oldList)
                    hasChanged = true
                    return true
                }
                return false
            }

            override fun onItemDismiss(position: RecyclerView.ViewHolder) {
            }
        })
    }

    private fun editPlan(position: Int) {
        // An out-of-range position or a missing bean does nothing and leaves the dialog open.
        val beanItem = taskAdapter.currentList.getOrNull(position) ?: return
        val bean = beanItem.bean ?: return
        SoundEffectManager.playClick()
        VibratorHelper.onStepB()
        context?.let {
            // Checked in order: a non-empty rid opens square details, state -1 opens the challenge
            // by the numeric id in subtitle, and anything else opens the editor.
            if (StringUtils.isNotEmpty(bean.rid)) {
                SquareDetailsActivity.start(it, bean)
            } else if (bean.state == -1) {
                // A subtitle that is not a number opens nothing, but the dialog is still dismissed
                // below.
                bean.subtitle?.toLongOrNull()?.let { challengeId ->
                    UserEventReporter.reportEvent(
                        "challenge_detail_todoinlet_touch",
                        values = mapOf(
                            "name" to (bean.normalizedText ?: ""),
                            "level" to (bean.searchKey ?: "")
                        )
                    )
                    NavigationActivity.openZaldeTor(
                        requireActivity(),
                        challengeId.toInt(),
                        bean.searchKey
                    )
                }
            } else {
                it.startEditTodo(bean)
            }
        }
        // Runs whether or not a screen was opened, including when the context is null.
        dismissSafely()
    }

    /**
     * Called by the adapter after it has set the finished flags; bean.finished and each sub's
     * finished already hold the new values when this runs.
     */
    private fun checkStatus(view: View, bean: TodoBean, subs: List<TodoBean>, position: Int, isTask: Boolean) {
        launch {
            try {
                // A challenge item (state -1) only opens the challenge screen, with no database
                // write and no event emitted.
                if (bean.state == -1) {
                    UserEventReporter.reportEvent(
                        "challenge_detail_todoinlet_touch",
                        values = mapOf(
                            "name" to (bean.normalizedText ?: ""),
                            "level" to (bean.searchKey ?: "")
                        )
                    )
                    val challengeId = bean.subtitle?.toIntOrNull()
                    if (challengeId != null) {
                        NavigationActivity.openZaldeTor(
                            requireContext(),
                            challengeId, bean.searchKey
                        )
                    }
                    return@launch
                }
                if (bean.finished) {
                    VibratorHelper.onStepB()
                }
                withContext(Dispatchers.IO) {
                    // The bean's own status is stored only when isTask is true, while every
                    // sub-item's status is always stored.
                    if (isTask) {
                        TodolistDatabase.updateTodoFinishStatus(bean, bean.finished)
                    }
                    subs.forEach { item ->
                        TodolistDatabase.updateTodoFinishStatus(item, item.finished)
                    }
                    UnifiedJobsManager.onTodoFinishChanged()
                }
                // Emitted after the IO writes complete, so the refresh in collectLast reflects the
                // stored state.
                changeFlow.emit(CheckStatusEvent(view, bean, subs, position))
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("", "Ignore throwable: ", e)
            }
        }
    }

    private fun setupTodoBeanItemData() {
        if (listId == null || listId == 0L) {
            launch {
                val data = withContext(Dispatchers.IO) {
                    val listingList = loadListingData()
                    // Listing data is narrowed to visible plans and then to this quadrant's type.
                    listingRepo.filterVisiblePlans(listingList).filter { it.type == quadrant }
                }
                // In this branch the order is kept as loadListingData returned it, with no
                // resorting.
                val targetData = toTodoBeanItem(data.toList())
                taskAdapter.submitList(targetData) {
                    updateEmptyView()
                }
            }
        } else {
            launch {
                val data = TodolistDatabase.getDatedTodoBeansByDateAndType(listId, quadrant)?.filter {
                    // With no category set stored, every item is kept. Otherwise only items whose
                    // cid is in the set are kept, and a null cid is matched as an empty string.
                    Preference.getCategoryIdPlanSet()?.contains(it.cid ?: "") ?: true
                }?.filter {
                    if (Preference.isHideFinishedPlan()) !it.finished else true
                }
                val targetData = toTodoBeanItem(data?.toList() ?: emptyList())
                // Challenge items of the same quadrant are added only when listId equals today's
                // start in seconds; an item with a null bean counts as type 0.
                val todayItems: List<TodoBeanItem> = if (listId == DateTimeUtil.todayStartSeconds()) {
                    ChallengeRepository.currentItems.filter {
                        quadrant == (it.bean?.type ?: 0)
                    }
                } else {
                    emptyList()
                }
                // The combined list is sorted together, so challenge items are interleaved rather
                // than appended.
                taskAdapter.submitList((targetData + todayItems).sortedWith(TodoBeanItemComparator())) {
                    updateEmptyView()
                }
            }
        }
    }

    /**
     * Maps the beans on the IO dispatcher and returns the items to the caller's dispatcher.
     */
    private suspend fun toTodoBeanItem(data: List<TodoBean>): List<TodoBeanItem> = withContext(Dispatchers.IO) {
        TodoBeanItem.mapToTodoBeanItem(*data.toTypedArray())
    }

    private suspend fun loadListingData(): List<TodoBean> {
        // The stored list selection indexes straight into the date filters.
        val dateSelection = listingRepo.getDateFilters()[Preference.getListSelection()].selection
        return when (dateSelection) {
            DateRangeAdapter.DateSelection.Empty -> {
                TodolistDatabase.getAllTodos()?.toList()?.sortedWith(TodoComparator()) ?: emptyList()
            }

            is DateRangeAdapter.DateSelection.Toggle -> {
                // A toggle selection yields no items in this dialog.
                emptyList()
            }

            is DateRangeAdapter.DateSelection.Range2 -> {
                // A range selection loads plans between start and end; null becomes an empty list.
                listingRepo.getPlanByDateRange(dateSelection.start, dateSelection.end) ?: emptyList()
            }
        }
    }


    /**
     * Called from the submitList callbacks, so the count reflects the list after the diff has been
     * applied.
     */
    private fun updateEmptyView() {
        val itemCount = taskAdapter.currentList.size
        if (itemCount == 0) {
            binding.notView.visibility = View.VISIBLE
        } else {
            binding.notView.visibility = View.GONE
        }
        resetAppBarLayoutFlag()
    }

    private fun resetAppBarLayoutFlag() {
        LogUtils.logVerboseWithTag(
            "DEV_QUADRANT", "resetAppBarLayoutFlagWhenDataChanged"
        )
        // If the header is not inside an AppBarLayout, the flags are left untouched.
        val lp: AppBarLayout.LayoutParams = binding.info.layoutParams as? AppBarLayout.LayoutParams ?: return
        // Clearing SCROLL_FLAG_SCROLL with an AND of its inverse leaves the other flags intact, so
        // an empty list keeps the header from collapsing; a non-empty list sets the flag again
        // with an OR.
        if (taskAdapter.currentList.isEmpty()) {
            // Reset scrollFlags to non-scrollable
            lp.scrollFlags = lp.scrollFlags and AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL.inv()
        } else {
            // Reset scrollFlags to scrollable mode
            lp.scrollFlags = lp.scrollFlags or AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
        }
    }

    /**
     * Holds what collectLast needs: the tapped view for the repeat popup, the bean and its subs
     * for the popup check, and the position for notifyItemChanged.
     */
    inner class CheckStatusEvent(
        val view: View,
        val bean: TodoBean,
        val subs: List<TodoBean>,
        val position: Int
    )
}

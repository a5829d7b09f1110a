package fragment.dateless.one

import widget.ext.intDpToPx
import analysis.usecase.GetWeekDateRangeUseCase
import analysis.usecase.MonthRangeUseCase
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.calendar.formatTime
import app.calendar.getMonthNumber
import com.valmevik.todolist.database.TodolistDatabase
import app.common.getOrNull
import app.dateless.DatelessCounter
import app.di3.StateUpdateListener
import app.syvinex.ThemeChangeDispatcher
import app.injection.startEditTodo
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.quadrant.ContextView
import app.quadrant.TodoBeanItem
import app.quadrant.TodoListAdapter
import app.share.BaseBindingFragment
import app.share.ScrollToTopObserver
import app.ui.SoundEffectManager
import app.ui.TodoComparator
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import app.ui.ClickUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.fragment.todo.planed.CompactLinearLayoutManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isOpenBean
import com.valmevik.todolist.database.bean.isFinishedBean
import com.valmevik.todolist.databinding.FragmentOneDatelessBinding
import dateview.DateViewViewModel
import dateview.DatelessHolderFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import listing.ListingRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Calendar

@AndroidEntryPoint
class DatelessFragment :
    Hilt_DatelessFragment<FragmentOneDatelessBinding>(FragmentOneDatelessBinding::inflate),
    TodoCallback.ChangeListener {

  private lateinit var mAdapter: TodoListAdapter
  private lateinit var mAdapterDataObserver: ScrollToTopObserver
  private var listener: StateUpdateListener? = null

  /**
   * Y position recorded on ACTION_DOWN over the mask, then compared on MOVE and UP to detect an
   * upward swipe.
   */
  private var touchStartY = 0f
  /**
   * Lazy because it needs a context, so one 50dp-high instance is reused and attached or detached
   * by scheduleLayoutCheck.
   */
  val addPlanView by lazy {
    AddPlanView(requireContext()).apply {
      layoutParams =
          ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, intDpToPx(50))
    }
  }

  @Inject lateinit var listingRepo: ListingRepo

  @Inject lateinit var getWeekRangeUseCase: GetWeekDateRangeUseCase

  @Inject lateinit var getMonthRangeUseCase: MonthRangeUseCase

  private var viewModel: DateViewViewModel? = null

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    LogUtils.logVerboseWithTag("DEV_DEBUG", "DatelessFragment onViewCreate")

    // Scoped to the activity, so positionLive is shared with any other fragment of the same
    // activity that asks for this view model.
    viewModel = ViewModelProvider(requireActivity())[DateViewViewModel::class.java]

    // An empty listener makes the root view clickable, so taps on empty space are consumed here
    // instead of reaching views behind it.
    view.setOnClickListener { }
    UserEventReporter.reportEvent("board_show")
    requireBinding().solitary.apply {
      layoutManager = CompactLinearLayoutManager(requireContext())
      mAdapter =
          TodoListAdapter(requireContext(), this@DatelessFragment, this@DatelessFragment::onItemClicked, true)
      mAdapterDataObserver = ScrollToTopObserver(requireBinding().solitary)
      adapter = mAdapter
      // Paired with the unregister call in onDestroyView; the observer keeps a reference to this
      // RecyclerView.
      mAdapter.registerAdapterDataObserver(mAdapterDataObserver)
    }
    requireBinding().click.setOnClickListener { clickedView ->
      ClickUtils.debounceClick(clickedView)

      if (!isHolderPageShowing()) {
        // Uses 0L as the time when reverse order is enabled and today's start in seconds
        // otherwise, together with the default priority.
        listener?.onUpdate(
            1,
            if (Preference.isReverseOrderEnabled) 0L else DateTimeUtil.todayStartSeconds(),
            Preference.defaultPriority)
      }
    }

    loadTodoBeansAndSetup()

    TodoCallback.addChangeListener(this)

    // 注册单列表模式下的主题变化监听器
    ThemeChangeDispatcher.observe(viewLifecycleOwner, "单列表背景", mAdapter::onSyviNexChanged)

    requireBinding().solitary.let { recyclerView ->
      recyclerView.addOnScrollListener(
          object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
              super.onScrollStateChanged(recyclerView, newState)
              when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> {
                  // The result is ignored; the call only collapses the holder page as soon as a
                  // drag starts.
                  isHolderPageShowing()
                }
              }
            }
          })
    }

    // The mask is hidden only when the position is exactly 0; a null or any other value shows it
    // and makes it swallow touches.
    viewModel?.positionLive?.observe(viewLifecycleOwner) { position ->
      requireBinding().viewMask.visibility =
          if (position != null && position == 0) {
            View.GONE
          } else {
            View.VISIBLE
          }
    }

    // Always returns true, so the mask consumes every touch. For example, with a down at y=300, an
    // up at y=120 or at y=300 collapses the holder, while an up at y=400 does nothing.
    requireBinding().viewMask.setOnTouchListener { _, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          touchStartY = event.y
        }
        MotionEvent.ACTION_UP -> {
          val endY = event.y
          // 上滑，滑出
          if (endY < touchStartY) {
            (parentFragment as DatelessHolderFragment).collapseIfOpen()
          } else if (touchStartY == event.y) {
            (parentFragment as DatelessHolderFragment).collapseIfOpen()
          }
        }

        MotionEvent.ACTION_MOVE -> {
          val endY = event.y
          // 上滑，滑出
          if (endY < touchStartY) {
            // At position 0 an upward move is consumed without collapsing.
            if (viewModel?.positionLive?.value == 0) {
              return@setOnTouchListener true
            }
            (parentFragment as DatelessHolderFragment).collapseIfOpen()
          }
        }
      }
      true
    }
  }

  // 更新已完成/已规划事项状态指示（通知受影响的 item）
  private var lastDisplayMode = Preference.listSelection

  /**
   * Rebinds rows whose plan has beginTime 0 when the mode leaves 0 or leaves {3, 4}. For example,
   * going from 0 to 2 notifies those rows, while going from 3 to 4 does not. lastDisplayMode is
   * updated in every case.
   */
  fun updateCompletedIndicators() {
    val viewModes = listOf(3, 4)
    val modeCurrent = Preference.listSelection
    val shouldShowCompleted =
        lastDisplayMode == 0 && modeCurrent != 0
    val shouldHideCompleted =
        lastDisplayMode in viewModes && modeCurrent !in viewModes

    if (shouldShowCompleted || shouldHideCompleted) {
      mAdapter.currentList.forEachIndexed { index, todoBeanItem ->
        if (todoBeanItem.bean?.beginTime == 0L) {
          mAdapter.notifyItemChanged(index)
        }
      }
    }

    lastDisplayMode = modeCurrent
  }

  override fun onDestroyView() {
    LogUtils.logVerboseWithTag("DEV_DEBUG", "DatelessFragment onDestroyView")
    // Unregistered before super.onDestroyView so the observer is not left attached to the
    // RecyclerView's adapter.
    mAdapter.unregisterAdapterDataObserver(mAdapterDataObserver)
    TodoCallback.removeChangeListener(this)
    super.onDestroyView()
  }

  private fun onItemClicked(view: View, todoBean: TodoBean) {
    SoundEffectManager.playClick()
    VibratorHelper.onStepB()
    if (!isHolderPageShowing()) {
      context?.startEditTodo(todoBean)
    }
  }

  /**
   * requireParentFragment throws when there is no parent. Any parent that is not
   * DatelessHolderFragment yields false, so callers go ahead with their action.
   */
  fun isHolderPageShowing(): Boolean {
    requireParentFragment().also { fragment ->
      if (fragment is DatelessHolderFragment) {
        return fragment.collapseIfOpen()
      }
    }
    return false
  }

  /**
   * Returns the first visible row's visible area in screen coordinates, or null when no view
   * exists for that position, as with an empty list.
   */
  fun getFirstVisibleRect(): Rect? {
    val requireBinding = requireBinding()
    val layoutManager = requireBinding.solitary.layoutManager as LinearLayoutManager
    val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
    val firstVisibleView =
        layoutManager.findViewByPosition(firstVisiblePosition) ?: return null
    val locationOnScreen = Rect()
    firstVisibleView.getGlobalVisibleRect(locationOnScreen)
    return locationOnScreen
  }

  /**
   * The label is "MM.dd-MM.dd" for the week view (null if the range lookup fails), the month
   * number followed by 月 for the month view, and empty otherwise. Header rows are dropped because
   * their bean is null.
   */
  suspend fun getTodosAndTime(): Pair<String, List<TodoBean>>? {
    val beans = mAdapter.currentList
    val calendar = Calendar.getInstance()
    val time = when(Preference.datelessViewTypeSelection) {
      0 -> {
        getWeekRangeUseCase.invoke(System.currentTimeMillis())
          .getOrNull()
          ?.let { dateRange ->
            "${calendar.formatTime(dateRange.min(), "MM.dd")}-${calendar.formatTime(dateRange.max(), "MM.dd")}"
          }?: return null
      }
      1 -> {
        "${calendar.getMonthNumber()}月"
      }
      else -> ""
    }
    return Pair(time, beans.mapNotNull { it.bean })
  }

  override fun onChange() {
    LogUtils.logVerboseWithTag("DEV_DEBUG", "DatelessOneFragment.onTodoBeansChanged()")
    loadTodoBeansAndSetup()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    if (context is TodolistActivity) {
      listener = context
    }
  }

  class AddPlanView(
      context: Context,
  ) : ContextView(context)

  /**
   * post defers the measurement until after layout, and the binding is checked again because the
   * view may be gone by then. The footer is attached only when the content is taller than the
   * viewport.
   */
  fun scheduleLayoutCheck() {
    try {
      if(isBindingCleared())
        return
      requireBinding().solitary.post {
        if (isBindingCleared())
          return@post
        requireBinding().solitary.apply {
          if (computeVerticalScrollRange() > computeVerticalScrollExtent()) {
            requireBinding().addPlanWrapper.addPlanView = addPlanView
          } else {
            requireBinding().addPlanWrapper.addPlanView = null
          }
        }
      }
    } catch (e: Throwable) {
      e.printStackTrace()
    }
  }

  /**
   * Mapping runs on the IO dispatcher, so the caller's coroutine only waits for the result.
   */
  private suspend fun toTodoBeanItem(beans: List<TodoBean>): List<TodoBeanItem> {
    return withContext(Dispatchers.IO){
      TodoBeanItem.mapToTodoBeanItem(*beans.toTypedArray())
    }
  }

  private suspend fun loadTodo(): List<TodoBean>? {
    return with(Preference.datelessViewTypeSelection) {
      when (this) {
        0 -> {
          getWeekRangeUseCase.invoke(System.currentTimeMillis())
            .getOrNull()
            ?.let {
              listingRepo.getPlanByDateRange(it.min(), it.max()) ?: emptyList()
            } ?: return emptyList()
        }
        1 -> {
          getMonthRangeUseCase.invoke(System.currentTimeMillis())
            .getOrNull()
            ?.let {
              listingRepo.getPlanByDateRange(it.min(), it.max()) ?: emptyList()
            } ?: return emptyList()
        }
        5 -> {
          TodolistDatabase.getAllTodos()
            ?.toList()
            .orEmpty()
            .sortedWith(TodoComparator())
        }
        else -> null
      }
    }
  }

  private fun loadTodoBeansAndSetup() {
    viewLifecycleOwner.lifecycleScope.launch {
      // Hidden before loading; on a null result it stays hidden and the old list remains.
      requireBinding().placeholder.visibility = View.GONE

      val beans = withContext(Dispatchers.IO) { loadTodo()?.let { listingRepo.filterVisiblePlans(it) } }

      if (beans == null) {
        return@launch
      }

      // Published before the empty check, so a count of 0 is reported too.
      val monthlistCount = beans.count { todo -> isOpenBean(todo) }
      DatelessCounter.update(monthlistCount)

      // An empty list still goes through submitList so the old rows clear before the placeholder
      // appears.
      if (beans.isEmpty()) {
        mAdapter.submitList(emptyList()) {
          if(isBindingCleared()) {
            return@submitList
          }
          requireBinding().placeholder.visibility = View.VISIBLE
          scheduleLayoutCheck()
        }
        return@launch
      }

      val itemBeans = ArrayList<TodoBeanItem>()
      // Open plans are added without a header; each later group gets a header row only when it has
      // items.
      beans.filter { isOpenBean(it) }
        .takeIf { it.isNotEmpty() }
        ?.let { beansUnFinish ->
          itemBeans.addAll(toTodoBeanItem(beansUnFinish))
      }


      val beansAbandoned = beans.filter { it.abandoned }
      if (beansAbandoned.isNotEmpty()) {
        itemBeans.add(
          TodoBeanItem(
            1,
            null,
            null,
            headTitle = getString(R.string.title_cancel)
          )
        )
        itemBeans.addAll(toTodoBeanItem(beansAbandoned))
      }

      beans.filter { isFinishedBean(it) }
        .takeIf { it.isNotEmpty() }
        ?.let { beansFinished ->
          itemBeans.add(
            TodoBeanItem(
              1,
              null,
              null,
              headTitle = getString(R.string.title_planed)
            )
          )
          itemBeans.addAll(toTodoBeanItem(beansFinished))
      }

      // Runs after the diff is applied, so the layout check and indicator refresh see the new
      // rows; the binding is checked because the view may have been destroyed meanwhile.
      mAdapter.submitList(itemBeans) {
        if(isBindingCleared()) {
          return@submitList
        }
        requireBinding().placeholder.visibility = View.GONE
        scheduleLayoutCheck()
        updateCompletedIndicators()
      }
    }
  }
}

package dialog2

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.animation.PathInterpolatorCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.calendar.clearTime
import com.valmevik.todolist.database.TodolistDatabase
import app.common.observeWithLifecycle
import app.common.fragmentExtra
import app.log.LogUtils
import app.popup2.VipChecker
import app.ui.AppState
import app.ui.ConstantMethod
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.ext.gone
import app.ui.ext.visible
import aim.calendar.AimAbandonedDialog
import analysis.ui.adapter.SpacingItemDecoration
import com.bumptech.glide.Glide
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.ClassSetActivity
import com.valmevik.todolist.activity.fragment.StatusToggle
import com.valmevik.todolist.aim.ui.detail.AimDetailActivity
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.database.bean.TodoCatBean
import com.valmevik.todolist.databinding.DialogSlideCategoryBinding
import com.valmevik.todolist.databinding.RvItemSlideCategoryBinding
import com.valmevik.todolist.databinding.RvItemSlideCategoryTargetHeaderBinding
import com.valmevik.todolist.databinding.ViewHolderCategoryHeaderBinding
import com.valmevik.todolist.user.centro.SettingActivity
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import com.yanzhenjie.recyclerview.SwipeMenuItem
import dagger.hilt.android.AndroidEntryPoint
import dialog.ClassEditDialog
import dialog.DeleteClassDialog
import dialog.LoadingDialogFragment
import app.ui.anim.toVisibleOrGone
import guidance.GuidesSetting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import providers.DeleteTargetAndNotifyUseCase
import javax.inject.Inject
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.absoluteValue
import kotlin.properties.Delegates
import ui.target.openTemplateList
import app.ext.dpToPx
import widget.ext.isDefaultSelected
import widget.ext.isNotEmpty
import widget.ext.setOnClickListenerDebounced

/**
 * Bottom-sheet style dialog whose mode is fixed by location; create it through show() so location
 * is set before the view is built.
 */
@AndroidEntryPoint
class SlideCategoryDialog : BaseSlideFragment<DialogSlideCategoryBinding>(DialogSlideCategoryBinding::inflate) {
  @Inject
  lateinit var deleteTargetUseCase: DeleteTargetAndNotifyUseCase

  /**
   * Assigned in onViewCreated; reading it earlier throws because of Delegates.notNull.
   */
  private var mRepository: SlideCategoryRepository by Delegates.notNull()

  /**
   * Mode index: 0 selects the plan preferences and texts, any other value the view ones;
   * getTodoSet accepts only 0 and 1.
   */
  private var location by fragmentExtra(0)

  /**
   * Copied from the hot-label preference in plan mode, passed to the empty-target row as isFirst,
   * then reset to false after one use so the highlight is not requested again on later states.
   */
  private var hasNoTarget = false

  /**
   * Keeps the swipe guide to one run per dialog instance, alongside the persistent GuidesSetting
   * flag.
   */
  private var guideShown = false

  /**
   * Created in initRecyclerView; the swipe-menu creator and handleItemOperation both read its
   * currentList.
   */
  private var adapter: SlideCategoryAdapter by Delegates.notNull()

  override fun getThemeResId(): Int {
    return R.style.SlideCategoryAnim
  }

  override fun getWindowAnimations(): Int {
    return R.style.Dialog3
  }

  /**
   * Wires the static header views; must run before the uiState observer submits data, because
   * initRecyclerView creates the adapter that observer uses.
   */
  private fun setupViews() {

    binding.bgView.setOnClickListenerDebounced { dismissSafely() }
    binding.containerCategory.setOnClickListenerDebounced { } //防止穿透点击
    //Avatar + Name
    Glide.with(this)
      .load(if (LoginManager.isLoggedIn()) LoginManager.getPhoto() else R.drawable.logo_mine)
      .dontAnimate()
      .dontTransform()
      .circleCrop()
      .into(binding.ivAvatar)
    // Logged-out users see a login/register prompt instead of a nickname; both the name and the
    // avatar route through onAvatarClick.
    binding.tvName.text = if (LoginManager.isLoggedIn()) LoginManager.getNickname() else "点击登录/注册"
    binding.tvName.setOnClickListener(::onAvatarClick)
    binding.ivAvatar.setOnClickListener(::onAvatarClick)

    //Add Category
    binding.tvAdd.setOnClickListenerDebounced { onAddCategoryClick() }

    //Add Target
    binding.tvAddAim.setOnClickListenerDebounced { onAddTargetClick() }

    //Settings
    binding.tvSetting.setOnClickListenerDebounced { onSettingClick() }

    //RecyclerView
    initRecyclerView()

  }




  /**
   * 点击添加分类按钮
   */
  private fun onAddCategoryClick() {
    // VipChecker returns true when it has shown the limit dialog, in which case no edit dialog
    // opens.
    UserEventReporter.reportEvent("todo_group_newgroup_touch")
    SoundEffectManager.playClick()
    //首先检查分类数量
    if (VipChecker.checkAndShowCategoryLimitDialog(requireActivity())) {
      return
    }

    // A null bean puts ClassEditDialog in create mode; its result comes back through
    // updateCategory.
    ClassEditDialog(null, ::updateCategory).showDialogSafely(childFragmentManager)
  }

  /**
   * Callback from ClassEditDialog; the refresh runs in the fragment's lifecycleScope, so it stops
   * if the fragment is destroyed.
   */
  internal fun updateCategory(isCreate: Boolean, item: TodoCatBean) {
    lifecycleScope.launch {
      refreshTodoCatCoroutine(item, isCreate)
    }
  }

  /**
   * 添加目标按钮
   */
  private fun onAddTargetClick() {
    UserEventReporter.reportEvent("todo_group_newtarget_touch")
    SoundEffectManager.playClick()
    // Set before opening the template list so that screen can read which mode started it; the
    // dialog then closes itself.
    AppState.titleText = if (location==0) "做计划分类" else "视图分类"
    requireActivity().openTemplateList()
    dismissSafely()
  }

  /**
   * 设置按钮
   */
  private fun onSettingClick() {
    SoundEffectManager.playClick()
    dismissSafely()
    val intent = Intent(requireContext(), ClassSetActivity::class.java)
    startActivity(intent)
  }

  /**
   * 头像或昵称点击：已登录进入设置，否则进入登录
   */
  fun onAvatarClick(view: View) {
    if (LoginManager.isLoggedIn()) {
      SettingActivity.start(requireContext())
      return
    }
    TodolistLoginActivity.start(requireContext())
  }

  /**
   * RecyclerView 初始化逻辑
   */
  private fun initRecyclerView() {
    // The adapter's row clicks and the swipe menu both end in handleItemOperation.
    adapter = SlideCategoryAdapter(::handleItemOperation)
    binding.rv.setSwipeMenuCreator { leftMenu, rightMenu, position ->
      val firstCategoryPosition = adapter.findFirstCategoryPosition()
      val item = adapter.currentList[position]
      val isTargetType = item is SlideCategoryAdapter.Item.TargetItem
      val isCatType = item is SlideCategoryAdapter.Item.TodoCatItem
          && position > firstCategoryPosition + 1
      if (!isTargetType && !isCatType) {
        return@setSwipeMenuCreator
      }


      val deleteMenu = SwipeMenuItem(context)
        .setImage(R.drawable.ic_slide_delete)
        .setWidth(dpToPx(50))
        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

      val detailMenu = SwipeMenuItem(context)
        .setImage(R.drawable.ic_slide_detail)
        .setWidth(dpToPx(50))
        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)

      // Order matters: detail is added first and gets menu position 0, delete gets 1, which the
      // click listener below maps to operations 1 and 2.
      rightMenu.addMenuItem(detailMenu)
      rightMenu.addMenuItem(deleteMenu)
    }
    // The menu is closed first so the row slides back before a detail screen or delete dialog
    // appears.
    binding.rv.setOnItemMenuClickListener { menuBridge, position ->
      menuBridge.closeMenu()
      // 第一个菜单项为详情，其余为删除
      handleItemOperation(
        position,
        if (menuBridge.position == 0) 1 else 2
      )
    }
    binding.rv.layoutManager = LinearLayoutManager(requireContext())
    binding.rv.adapter = adapter
    binding.rv.addItemDecoration(
      SpacingItemDecoration(
        dpToPx(5),
        0,
        dpToPx(5)
      )
    )
  }

  /**
   * 主菜单item点击回调
   * @param position 菜单位置
   * @param operation 0: set checked, 1: item detail, 2: item delete,3: add
   */
  fun handleItemOperation(position: Int, operation: Int) {
    // Adapter clicks pass absoluteAdapterPosition, which is -1 when the holder is no longer bound;
    // such clicks are ignored.
    if (position == -1) return
    val item = adapter.currentList[position]
    //选中
    if (operation == 0) {
      // Selection keys depend on the row's offset from the first category. For example, with
      // categories starting at index 4, position 4 gives null, position 5 gives "", and position 7
      // gives that row's title, which is the category or target id.
      val ctPosition = adapter.findFirstCategoryPosition()
      //当点击「全部」时，把 id 置空，以达到查询所有计划的目的
      //当点击「未分类」时，把 id 置为""，以达到查询无分类的 todo 的目的
      val category: String? = when (position) {
        ctPosition -> null
        (ctPosition + 1) -> ""
        else -> item.title
      }
      val selectedCategory = getTodoSet(location)
      // For category rows the preference is written only when the key is not already in the
      // selected set, or when the set or key is null; target rows always write.
      if (item is SlideCategoryAdapter.Item.TodoCatItem) {
        if (selectedCategory == null || category == null || !selectedCategory.contains(category)) {
          Preference.updateCategorySelection(location, category)
        }
      } else {
        Preference.updateCategorySelection(location, category)
      }
      // Both notifications fire after the preference write so listeners read the new selection,
      // then the panel closes.
      TodoCallback.notifyRefresh()
      TodoCallback.notifyChange()
      dismissSafely()
      return
    }

    //编辑
    if (operation == 1) {
      openItemDetail(item)
      return
    }

    //删除
    if (operation == 2) {
      onItemClicked(item)
      return
    }

    // Add is only meaningful on the empty-target row; it reuses the header's add-target button so
    // the same reporting and navigation run.
    if(operation ==3){
      if(item is SlideCategoryAdapter.Item.EmptyTarget){
        binding.tvAddAim.performClick()
      }else{
        LogUtils.logNoticeWithTag(
          "TodoAim",
          "failed to invoke ADD_OPERATION with item:$item"
        )
      }
    }

  }

  /**
   * 打开 item 详情（目标详情 / 分类编辑）
   */
  private fun openItemDetail(item: SlideCategoryAdapter.Item) {
    // Target detail is VIP-only; non-VIP users are sent to the product screen instead, and the
    // panel closes in both cases.
    if (item is SlideCategoryAdapter.Item.TargetItem) {

      UserEventReporter.reportMap("target_detail_show",mapOf(
        "name" to (if (location==0) "做计划分类" else "视图分类")
      ))
      if (LoginManager.isVip()) {
        AimDetailActivity.start(requireContext(), item.target.id)
      } else {
        VipProductsV2Activity.start(requireContext(), "功能_功能解锁_目标")
      }
      dismissSafely()
      return
    }

    if (item is SlideCategoryAdapter.Item.TodoCatItem) {
      // A copy is passed rather than the bean held by the list item; the edit result returns
      // through updateCategory.
      ClassEditDialog(item.cat.copy(), ::updateCategory).showDialogSafely(childFragmentManager)
    }
  }


  /**
   * item点击回调【删除】
   */
  private fun onItemClicked(item: SlideCategoryAdapter.Item) {
    //删除目标
    if (item is SlideCategoryAdapter.Item.TargetItem) {
      // The dialog's boolean answer becomes stopRemindsAndDelete for the use case.
      AimAbandonedDialog.show(childFragmentManager, true) { isDelete ->
        onTargetDeleted(item.target, isDelete)
      }
      return
    }
    //删除分类
    if (item is SlideCategoryAdapter.Item.TodoCatItem) {
      // DeleteClassDialog reports its result through deleteCategory.
      DeleteClassDialog(item.cat, ::deleteCategory).showDialogSafely(childFragmentManager)
      return
    }
  }



  /**
   * 删除目标回调处理
   * @param targetItem 被删除的目标
   */
  fun onTargetDeleted(targetItem: Target, stopRemindsAndDelete: Boolean) {
    viewLifecycleOwner.lifecycleScope.launch {
      val loadingDialog = LoadingDialogFragment()
      loadingDialog.message = getString(R.string.schedule_deleting_tips)
      loadingDialog.showDialogSafely(childFragmentManager)
      val todos = withContext(Dispatchers.IO) {
        targetTodosCoroutine(targetItem)
      }
      val param = DeleteTargetAndNotifyUseCase.Param(
        targetItem,
        todos,
        stopRemindsAndDelete
      )
      deleteTargetUseCase(param)
      loadingDialog.dismissSafely()
    }
  }

  /**
   * Launched in App.appScope rather than lifecycleScope, so the deletion is not cancelled when
   * this dialog's scope ends.
   */
  internal fun deleteCategory(cat: TodoCatBean, deleted: Boolean) {
    App.appScope.launch {
      todoCatDeleteCoroutine(cat, deleted)
    }

  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // In plan mode the hot-label flag is read once and cleared at once, so only this opening can
    // highlight the empty-target row.
    if (location==0){
      hasNoTarget = Preference.getGoalHotLabelVisible()
      Preference.setGoalHotLabelVisible(false)
    }
    // Swaps between the two hat images depending on ConstantMethod.isBeforeDeadline.
    if (ConstantMethod.isBeforeDeadline()) {
      binding.hat.gone()
      binding.halloweenHat.visible()
    } else {
      binding.hat.visible()
      binding.halloweenHat.gone()
    }

    // Runs before the repository observers start, so the adapter exists when the first state
    // arrives.
    setupViews()

    // The toggle shows and writes the hide-finished preference for the current mode only; after a
    // change the database refresh runs before listeners are notified.
    binding.toggle.setHidden(if (location==0)  Preference.isHideFinishedPlan else Preference.isHideFinishedDate)
    binding.toggle.mHideStatusChangeListener = (object : StatusToggle.HideStatusChangeListener {
      override fun onHideStatusChanged(hidden: Boolean) {
        UserEventReporter.reportEvent("todo_visual_touch")

          if (location==0){
              Preference.isHideFinishedPlan = hidden
          }else{
              Preference.isHideFinishedDate = hidden
          }
          TodolistDatabase.refreshAfterChange()
          TodoCallback.notifyChange()


      }
    })

    // Built with the fragment's lifecycleScope, while both observers below collect only while the
    // view is at least STARTED.
    mRepository = SlideCategoryRepository(lifecycleScope)
    //目标天数
    mRepository.daysFlow.observeWithLifecycle(
      lifecycleOwner = viewLifecycleOwner,
      minActiveState = Lifecycle.State.STARTED,
      action = {
        binding.tvDays.text = getString(R.string.count_todo, it.days)
      }
    )

    mRepository.uiState.observeWithLifecycle(
      lifecycleOwner = viewLifecycleOwner,
      minActiveState = Lifecycle.State.STARTED,
      action = { state ->

        LogUtils.logVerboseWithTag("TodoAim","SlideCategoryDialog observe UiState: uiState=${state.javaClass.simpleName}")

        if (state is SlideCategoryRepository.UiState.Loaded){
          // Read once per state; target rows are matched against this set by target id, category
          // rows by index and id.
          val selectCatSet = getTodoSet(location)
          val data = mutableListOf<SlideCategoryAdapter.Item>()
          data.add(SlideCategoryAdapter.Item.HeaderItem("我的目标"))
          // With no targets a single EmptyTarget row stands in, carrying hasNoTarget as its
          // highlight flag.
          if (state.targets.isNullOrEmpty()) {
            data.add(
              SlideCategoryAdapter.Item.EmptyTarget(hasNoTarget)
            )
            hasNoTarget = false
          }else {
            state.targets.forEach {
              val selected = selectCatSet?.contains(it.first.id) ?: false
              data.add(SlideCategoryAdapter.Item.TargetItem(it.first, it.second, selected))
            }
          }

          data.add(SlideCategoryAdapter.Item.HeaderItem("我的分类"))
          // Index 0 is the "all" entry, selected per isDefaultSelected; index 1 is
          // "uncategorized", selected when the set holds ""; other categories are selected when
          // the set holds their id.
          state.categories?.forEachIndexed { index, unit ->
            val catSelected = when (index) {
              0 -> isDefaultSelected(selectCatSet)
              1 -> selectCatSet?.contains("") ?: false
              else -> selectCatSet?.contains(unit.id) ?: false
            }
            data.add(SlideCategoryAdapter.Item.TodoCatItem(unit, catSelected))
          }

          // Scrolling waits for the commit callback so positions refer to the submitted list. Each
          // selected id maps to the index of its category row, or to 0 when no category row has
          // that id; a null set also gives 0. Only the first entry of the set's iteration order is
          // used.
          adapter.submitList(data) {
            //use coerceAtLeast(0) in case of -1
            val positions = selectCatSet?.map { category ->
              data.indexOfFirst {
                it is SlideCategoryAdapter.Item.TodoCatItem && category == it.cat.id
              }.coerceAtLeast(0)
            } ?: listOf(0)

            //only supports the very first todo category
            binding.rv.scrollToPosition(positions.getOrNull(0) ?: 0)
            // Called after every committed list; it acts only when the guide has not been shown.
            showSwipeToDeleteGuide()
          }
        }


      }
    )
  }


  // 首次展开分类列表时引导用户左滑删除目标/分类
  private fun showSwipeToDeleteGuide() {
    LogUtils.logVerboseWithTag(
      "qqqqq",
      "${GuidesSetting.isCategoryOver()}, $guideShown, ${adapter.findFirstCategoryPosition().plus(2)}, ${adapter.currentList.size}"
    )
    // Runs at most once: guideShown covers this instance and GuidesSetting covers later openings.
    // The target is firstCategoryPosition + 2, the first row that has a swipe menu. For example,
    // with categories starting at 4 and a list of 6 rows, position 6 is out of range, so nothing
    // happens.
    if (GuidesSetting.isCategoryOver().not() && guideShown.not()) {
      val position = adapter.findFirstCategoryPosition().plus(2)
      if (adapter.currentList.size <= position) {
        return
      }
      guideShown = true
      GuidesSetting.setCategoryOver(true)
      // The short delay lets the freshly committed list lay out before the smooth scroll.
      viewLifecycleOwner.lifecycleScope.launch {
        kotlinx.coroutines.delay(200)
        binding.rv.smoothScrollToPosition(position)
      }
    }
  }




  /**
   * Renders headers, target rows, the empty-target row and category rows from a sealed Item list.
   * Each tap reports (adapter position, operation) to onItemClick, using the operation codes from
   * the companion object.
   */
  class SlideCategoryAdapter(private val onItemClick: (position: Int, operation: Int) -> Unit = { _, _ -> })
    : ListAdapter<SlideCategoryAdapter.Item, SlideCategoryAdapter.ViewHolder>(DIFF_CALLBACK) {

    // One holder per layout; target rows and the empty-target row share TargetHeaderHolder.
    sealed class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
      class TargetHeaderHolder(val binding: RvItemSlideCategoryTargetHeaderBinding) : ViewHolder(binding.root)
      class CategoryHeaderHolder(val binding: ViewHolderCategoryHeaderBinding) : ViewHolder(binding.root)
      class CategoryHolder(val binding: RvItemSlideCategoryBinding) : ViewHolder(binding.root)
    }

    // type selects the view holder and layout. title is the selection key that handleItemOperation
    // stores and that DIFF_CALLBACK compares: a target's id, a category's id, a header's text, or
    // null for the empty row.
    sealed class Item(val type: Int, val title: String?) {
      data class TargetItem(
        val target: Target,
        val mileposts: List<TargetMilepost>,
        val isSelected: Boolean
      ) : Item(ITEM_TYPE_TARGET, target.id)

      data class TodoCatItem(
        val cat: TodoCatBean,
        val isSelected: Boolean
      ) : Item(ITEM_TYPE_CATEGORY, cat.id)

      data class HeaderItem(
        val text: String
      ) : Item(ITEM_TYPE_HEADER, text)
      /**
       * Uses ITEM_TYPE_TARGET so it is bound by the target holder, which toggles between the empty
       * and filled containers.
       */
      data class EmptyTarget(
        val isFirst: Boolean
      ) : Item(ITEM_TYPE_TARGET, null)
    }

    // Local midnight captured once when the adapter is built; every target row measures its
    // remaining days from it.
    private val startOfDayMillis: Long

    init {
      val calendar = Calendar.getInstance()
      calendar.clearTime()
      startOfDayMillis = calendar.timeInMillis
    }

    // Makes the empty-row highlight animation play at most once per adapter, even when that row is
    // rebound.
    private var highlighted = false

    /**
     * @return -1 if not found, otherwise the index of the first category in list
     */
    fun findFirstCategoryPosition(): Int {
      var position = 0
      for (item in currentList) {
        if (item is Item.TodoCatItem) {
          return position
        }
        position++
      }
      return -1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
      // ITEM_TYPE_CATEGORY has no branch of its own; it and any other type fall to the category
      // layout.
      return when (viewType) {
        ITEM_TYPE_TARGET -> ViewHolder.TargetHeaderHolder(
          RvItemSlideCategoryTargetHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )

        ITEM_TYPE_HEADER -> ViewHolder.CategoryHeaderHolder(
          ViewHolderCategoryHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )

        else -> ViewHolder.CategoryHolder(
          RvItemSlideCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
          )
        )
      }
    }


    @SuppressLint("SetTextI18n", "SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      val context = holder.itemView.context
      if (holder is ViewHolder.TargetHeaderHolder) {
        val binding = holder.binding
        val item = getItem(position)
        // The empty row hides the filled target container, and the filled branch hides the empty
        // one. Both are set explicitly because holders are recycled between the two kinds of rows.
        if (item is Item.EmptyTarget){
          binding.containerEmptyTarget.visible()
          binding.containerTarget1.gone()

          binding.containerEmptyTarget.setOnClickListenerDebounced {
            onItemClick(holder.absoluteAdapterPosition,ADD_OPERATION)
          }
          // Two animations run together: a glow view fades in and then out over 500 ms each, while
          // the row scales to 0.95, then 1.02, then 1 over 200 ms each. Chaining through
          // withEndAction keeps each step after the previous one.
          if (item.isFirst && highlighted.not()){
            highlighted = true
            binding.hot.visibility = View.VISIBLE
            //执行动画
            val decelerateInterpolator = PathInterpolatorCompat.create(0.42f, 0f, 0.58f, 1f)
            // 底下的动画
            binding.diguang.animate()
              .alpha(1f)
              .setDuration(500)
              .setInterpolator(decelerateInterpolator)
              .withEndAction {
                binding.diguang.animate()
                  .alpha(0f)
                  .setDuration(500)
                  .setInterpolator(decelerateInterpolator)
                  .withEndAction {
                    LogUtils.logVerbose("美丽的动画结束了")
                  }
                  .start()
              }
              .start()
            // 上面的动画
            binding.root.animate()
              .scaleX(0.95f)
              .scaleY(0.95f)
              .setDuration(200)
              .setInterpolator(decelerateInterpolator)
              .withEndAction {
                binding.root.animate()
                  .scaleX(1.02f)
                  .scaleY(1.02f)
                  .setDuration(200)
                  .setInterpolator(decelerateInterpolator)
                  .withEndAction {
                    binding.root.animate()
                      .scaleX(1f)
                      .scaleY(1f)
                      .setDuration(200)
                      .setInterpolator(LinearInterpolator())
                      .withEndAction {
                        LogUtils.logVerbose("美丽的动画结束了")
                      }
                      .start()
                  }
                  .start()
              }
              .start()


          }

        } else if (item is Item.TargetItem) {
          val targetItem = item.target
          val mileposts = item.mileposts
          Glide.with(binding.targetFlag1)
            .load(if (isNotEmpty(targetItem.icon)) targetItem.icon else R.drawable.bg_editeplan_card)
            .into(binding.targetFlag1)
          binding.targetTitle1.text = targetItem.title
          binding.targetBuff1.text = targetItem.buff
          binding.containerTarget1.isSelected = item.isSelected
          binding.targetChoice1.isSelected = item.isSelected
          binding.containerEmptyTarget.gone()
          binding.containerTarget1.visible()
          binding.containerTarget1.setOnClickListenerDebounced {
            UserEventReporter.reportEvent("todo_group_firsttarget_touch")

            // Tapping the card opens details, while the check mark selects; both report the
            // current adapter position.
            onItemClick(holder.absoluteAdapterPosition, DETAIL_OPERATION)
          }
          binding.targetChoice1.setOnClickListenerDebounced {
            UserEventReporter.reportEvent("todo_group_firsttarget_touch")
            onItemClick(holder.absoluteAdapterPosition, SELECT_OPERATION)
          }

          // Mileposts with status 1 count as finished. For example, two of five gives "2/5", and
          // an empty list shows "0/0".
          var finished = 0
          for (milepost in mileposts) {
            if (milepost.status == 1) {
              finished++
            }
          }
          binding.tvMilepost.text = "$finished/${mileposts.size}"


          // endTime is in seconds and becomes milliseconds before subtracting midnight. toDays
          // truncates toward zero, so an end 2.5 days after midnight gives 2, and one 1.5 days
          // before midnight gives -1.
          val remainDays =
            TimeUnit.MILLISECONDS.toDays(targetItem.endTime * 1000L - startOfDayMillis)


          // Three bands, each with its own text, color and background: negative days shows the
          // overdue count, 0 to 29 shows the days left, and 30 or more shows progress since
          // beginTime.
          if (remainDays < 0) {
            //小于 0 天，显示 "已超时 n 天"
            binding.tvStatus.text =
              context.getString(R.string.aim_time_over_desc, Math.abs(remainDays).toString())
            binding.tvStatus.setTextColor(Color.parseColor("#BE4729"))
            binding.tvStatus.setBackgroundResource(R.drawable.bg_aim_gen_status_fail)
          } else if (remainDays < 30) {
            //小于 30 天，显示剩余天数
            binding.tvStatus.text =
              context.getString(R.string.aim_remain_days, remainDays.toString())
            binding.tvStatus.setTextColor(Color.parseColor("#F49118"))
            binding.tvStatus.setBackgroundResource(R.drawable.bg_aim_gen_status_roll)
          } else {
            //距离开始天数
            val duration =
              System.currentTimeMillis() - targetItem.beginTime * 1000L
            // Counted from now rather than midnight. On the start day this gives 0 and the text
            // shows day 1. A begin time 3.5 days ahead truncates to -3 and is shown as 3 days
            // until start.
            val passedDays = TimeUnit.MILLISECONDS.toDays(duration)
            if (passedDays >= 0) {
              binding.tvStatus.text =
                context.getString(R.string.aim_generator_status, (passedDays + 1).toString())
            } else {
              binding.tvStatus.text =
                context.getString(R.string.aim_not_start, passedDays.absoluteValue.toString())
            }
            binding.tvStatus.setTextColor(Color.parseColor("#6D6E72"))
            binding.tvStatus.setBackgroundResource(R.drawable.bg_aim_gen_status_normal)
          }

        }
      } else if (holder is ViewHolder.CategoryHolder) {
        val binding = holder.binding
        // A holder bound to any non-category item returns without binding.
        val item = getItem(position) as? Item.TodoCatItem ?: return
        val unit = item.cat
        val url = unit.url
        binding.tvTitle.text = unit.name
        // A blank url hides the icon entirely. The check mark uses INVISIBLE, so it keeps its
        // space and titles stay aligned.
        binding.ivIcon.visibility = (isNotEmpty(url)).toVisibleOrGone()
        Glide.with(binding.root).load(url).into(binding.ivIcon)
        val selected = item.isSelected
        binding.tvTitle.isSelected = selected
        binding.ivRight.visibility =
          if (selected) View.VISIBLE else View.INVISIBLE

        binding.containerSelection.setOnClickListenerDebounced {
          onItemClick(holder.absoluteAdapterPosition, SELECT_OPERATION)
        }
      } else if (holder is ViewHolder.CategoryHeaderHolder) {
        val binding = holder.binding
        (getItem(position) as? Item.HeaderItem)?.let {
            binding.textview.text = it.text
        }
      }
    }

    // Comes from the Item itself, so each row's view type and its holder class always match.
    override fun getItemViewType(position: Int): Int {
      return this.getItem(position).type
    }

    companion object {
      private const val ITEM_TYPE_TARGET = 0
      private const val ITEM_TYPE_CATEGORY = 1
      private const val ITEM_TYPE_HEADER = 2

      /**
       * Codes passed through onItemClick; handleItemOperation treats 0 as select, 1 as detail, 2
       * as delete and 3 as add.
       */
      private const val SELECT_OPERATION = 0
      private const val DETAIL_OPERATION = 1
      private const val DELETE_OPERATION = 2
      private const val ADD_OPERATION = 3

      /**
       * Two rows are the same item only when they are fully equal as data classes. Contents are
       * compared by title alone, the selection key.
       */
      private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Item>() {
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean {
          return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean {
          return oldItem.title == newItem.title
        }

      }
    }
  }

  companion object {

    const val MODE_TODO: Int = 0
    const val MODE_VIEW: Int = 1

    /**
     * Maps a mode to its stored selected-id set; any mode other than 0 or 1 throws
     * IllegalArgumentException.
     */
    fun getTodoSet(mode: Int): Set<String>? = when (mode) {
      MODE_TODO -> Preference.getCategoryIdPlanSet()
      MODE_VIEW -> Preference.getCategoryIdDateSet()
      else -> throw IllegalArgumentException()
    }

    /**
     * location is assigned before showing, so onViewCreated and all mode-dependent branches see
     * the requested mode.
     */
    fun show(fm: FragmentManager, mode: Int) {
      SlideCategoryDialog().apply {
        location = mode
      }.showDialogSafely(fm)
    }
  }
}

package com.valmevik.todolist.aim.ui.detail

import aim.ui.detail.AimDetailBackgroundDrawable
import aim.ui.detail.TargetTodoAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.PointF
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.calendar.date
import app.calendar.getYear
import app.calendar.monthNumber
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.App
import com.lxj.xpopup.XPopup
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.WebViewActivity
import com.valmevik.todolist.aim.ui.add.AimCreateActivity
import com.valmevik.todolist.aim.ui.add.MilepostEditBottomSheet
import com.valmevik.todolist.aim.ui.detail.AimDetailViewModel.UiEffect
import com.valmevik.todolist.aim.ui.detail.AimDetailViewModel.AimIntent.MilepostIntent
import com.valmevik.todolist.aim.ui.detail.AimDetailViewModel.AimIntent.TargetIntent
import com.valmevik.todolist.aim.ui.detail.AimDetailViewModel.UiState
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.database.bean.TargetMilepost
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isCompleted
import com.valmevik.todolist.database.bean.isUncompleted
import com.valmevik.todolist.databinding.ActivityAimDetailBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import dagger.hilt.android.AndroidEntryPoint
import com.yanzhenjie.recyclerview.SwipeMenu
import com.yanzhenjie.recyclerview.SwipeMenuBridge
import com.yanzhenjie.recyclerview.SwipeMenuItem
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener
import view.SpacingItemDecoration
import dialog.LoadingDialogFragment
import dialog.ToastDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ext.showSafely
import app.ext.dpToPx
import app.ext.dpToPxF
import widget.ext.setOnClickListenerDebounced
import app.common.observe
import guidance.GuidesSetting
import com.github.penfeizhou.animation.apng.APNGDrawable as ImageSource
import app.quadrant.TodoBeanItem
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.log.LogUtils
import aim.ui.mountain.ImageLoader as AimMountainListener
import aim.ui.mountain.MilepostView
import model.bean.TargetMilepostViewBean
import model.toLogString
import app.injection.startEditTodo
import aim.calendar.AimAbandonedDialog
import aim.calendar.AimCompletedCommentDialog
import aim.calendar.AimEditOptionPopup
import aim.calendar.AimEditSingleOptionPopup
import aim.calendar.AimMilepostDialog
import aim.calendar.MilepostDuckTipsPopup
import aim.calendar.MilepostEditDialog
import app.helpers.AddTodoDialogHelper
import com.valmevik.todolist.database.bean.TodoTempBean
import app.helpers.OperateTodoHelper
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import app.ui.anim.setAssetDrawable
import app.ui.anim.setPagerFlingScale
import app.ui.ext.gone
import app.ui.ext.visible

@AndroidEntryPoint
class AimDetailActivity : Hilt_AimDetailActivity<ActivityAimDetailBinding>({ ActivityAimDetailBinding.inflate(it) }),
    AimMountainListener {

    val viewModel: AimDetailViewModel by viewModels()
    // A tap on a milepost row passes its adapter position to showMilepostDetail, which toggles
    // that milepost's status.
    private val milepostAdapter = MilepostAdapter(::showMilepostDetail)
    // Built lazily because the adapter takes this activity and its lifecycleScope.
    val todoAdapter by lazy {
        createTodoAdapter(this)
    }
    // Keeps the last dialog shown by setCallback, so that a second tap on the mountain does not
    // stack another one while it is still added.
    private var milepostDialog: AimMilepostDialog? = null

    companion object {
        fun start(context: Context, targetId: String) {
            val intent = Intent(context, AimDetailActivity::class.java)
            // The target id travels under the "key_target_id" extra.
            intent.putExtra("key_target_id", targetId)
            context.startActivity(intent)
        }
    }

    private var collectJob: Job? = null
    // Holds the latest (from, to) adapter positions reported during a milepost drag.
    // onMilepostDragStateChanged consumes it when the drag goes idle.
    private var pendingMove: Pair<Int, Int>? = null
    // One loading dialog instance is reused for every loading period, and its isAdded state guards
    // against showing it twice.
    private val loadingDialog = LoadingDialogFragment()
    // When false, the system back press is swallowed in onBackPressed; the on-screen back button
    // does not check it.
    var backEnabled = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserEventReporter.reportEvent("target_detail_show")
        // Listeners and adapters are attached before observeData starts, so the first emitted
        // state renders into views that are already wired.
        initViews()
        observeData()
    }

    private fun initViews() {
        setupBackButton()
        setupMenu()
        setupMilepostList()
        setupTodoList()

        binding.root.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionStarted(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
            }

            override fun onTransitionChange(
                motionLayout: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {
                // Runs on every frame of the collapse. The list views are attached to the
                // mountain, so their mileposts are redrawn each time.
                LogUtils.logVerboseWithTag("InanAim", "状态:false  progress:$progress")
                binding.scrollContent.requestFocus()
                // Controls stay usable while the header is at most half collapsed. For example,
                // progress 0.4 enables the menu and the add-plan entry, and 0.6 disables them.
                if (progress <= 0.5) {
                    binding.menu.isEnabled = true
                    binding.tvAddPlan.isEnabled = true
                } else {
                    binding.menu.isEnabled = false
                    binding.tvAddPlan.isEnabled = false
                }
                binding.aimMountain.invalidateMileposts()
            }

            override fun onTransitionCompleted(
                motionLayout: MotionLayout?,
                currentId: Int
            ) {
                // Only a transition that settles at progress 1 is handled here; settling anywhere
                // else returns at once.
                if ((motionLayout?.progress ?: 1f) != 1f) return
                val progress = motionLayout?.progress ?: 1f
                LogUtils.logVerboseWithTag("InanAim", "状态:true  progress:$progress")
                binding.scrollContent.requestFocus()
                if (progress <= 0.5) {
                    binding.menu.isEnabled = true
                    binding.tvAddPlan.isEnabled = true
                } else {
                    binding.menu.isEnabled = false
                    binding.tvAddPlan.isEnabled = false
                }
                // When an earlier job exists and has finished, the mountain is invalidated
                // directly. Otherwise, when no job exists yet or one is still active, a new
                // coroutine is launched and replaces the stored reference. Its empty exception
                // handler discards any failure.
                if (collectJob != null && collectJob?.isActive != true) {
                    binding.aimMountain.invalidateMileposts()
                    return
                }
                collectJob = lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
                    binding.aimMountain.invalidateMileposts()
                }
            }

            override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {
            }
        })
    }

    private fun setupBackButton() {
        binding.scrollView.background = AimDetailBackgroundDrawable(this)
        // The debounced listener drops repeated taps that arrive close together.
        binding.back.setOnClickListenerDebounced { onBackClicked() }
    }

    private fun onBackClicked() {
        SoundEffectManager.playClick()
        // When the layout sits at its end state, back runs transitionToStart on the root instead of
        // closing the screen.
        if (binding.root.progress == 1f) {
            binding.root.transitionToStart()
        } else {
            finish()
        }
    }

    fun setupMenu() {
        binding.menu.setOnClickListenerDebounced { onMenuClick() }
    }

    fun setupTodoList() {
        binding.tvGuide.setOnClickListenerDebounced { onGuideClick() }
        binding.tvAddPlan.setOnClickListenerDebounced {
            showAddTodoSheet()
        }
        binding.containerTodoEmpty.setOnClickListenerDebounced {
            showAddTodoSheet()
        }
        binding.rvTodo.setSwipeMenuCreator { _, rightMenu, _ ->
            createTodoSwipeMenu(rightMenu)
        }
        binding.rvTodo.setOnItemMenuClickListener { menuBridge, position ->
            onTodoMenuClick(menuBridge, position)
        }
        binding.rvTodo.adapter = todoAdapter
    }

    private fun onGuideClick() {
        val bundle = Bundle()
        bundle.putString("URL", "https://www.todo-plan.example/web/apppage/article/view.html?id=97")
        bundle.putBoolean("SHARE", true)
        WebViewActivity.open(this, bundle)
    }

    private fun observeData() {
        viewModel.uiState.observe(lifecycleScope) { uiState ->
            LogUtils.logVerboseWithTag("InanAim", "AimDetailActivity observeUiState: uiState=")
            // For Data, the sections render in a fixed order. updateEmptyViews runs last, so for
            // an ended target its visibility changes to the empty containers and add entries
            // override the ones fillTodoData just set.
            when (uiState) {
                is UiState.Data -> {
                    fillProgressData(uiState.percentage, uiState.completedPlanCount, uiState.totalFocusTime)
                    fillTargetData(uiState.target)
                    fillMilepostData(uiState.target, uiState.mileposts)
                    fillTodoData(uiState.target, uiState.todos)
                    updateEmptyViews(uiState.target, uiState.mileposts, uiState.todos)
                }
                // An Empty state leaves the current views as they are.
                UiState.Empty -> {}
            }
        }
        viewModel.effects.observe(lifecycleScope) { effect ->
            when (effect) {
                is UiEffect.Toast -> {
                    ToastUtils.showLong(effect.text)
                }
                UiEffect.TargetFinished -> {
                    // After a target is finished, the comment dialog's entered text is sent back
                    // as AfterFinishTarget.
                    AimCompletedCommentDialog.show(supportFragmentManager) { title ->
                        onMilepostNameEntered(title)
                    }
                }
            }
        }
        // Loading true shows the shared dialog and false dismisses it.
        viewModel.loading.observe(lifecycleScope) { loading ->
            if (loading) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        }
    }

    private fun onMilepostNameEntered(title: String) {
        viewModel.sendTargetIntent(TargetIntent.AfterFinishTarget(title))
    }

    private fun onMilepostRenameClick(mp: TargetMilepost) {
        MilepostEditDialog.show(
            supportFragmentManager,
            mp.title
        ) { newTitle ->
            onMilepostRenamed(mp, newTitle)
        }
    }

    private fun onMilepostRenamed(milepost: TargetMilepost, title: String) {
        // Sends a copy with only the title replaced, leaving the original object unchanged.
        viewModel.sendMilepostIntent(MilepostIntent.EditMilepost(
            milepost.copy(title = title)
        ))
    }

    private fun loadBuffImage(image: ImageSource?, view: ImageView) {
        if (image != null) {
            view.setAssetDrawable(image)
        }
    }

    fun showMilepostDetail(position: Int) {
        VibratorHelper.onStepC()
        viewModel.sendMilepostIntent(
            MilepostIntent.UpdateMilepostStatus(milepostAdapter.currentList[position].milepost)
        )
    }

    fun fillProgressData(progress: Float, completedTimes: Int, totalFocus: Int) {
        binding.apply {
            // progress is a fraction, and the shown percentage is truncated. For example, 0.375 is
            // shown as 37.
            tvProgress.text = getString(R.string.this_aim_progress, (progress * 100).toInt())
            tvCompletedTimes.text = getString(R.string.this_aim_completed_times, completedTimes)
            // totalFocus is given in seconds; see formatDuration.
            tvTotalFocus.text = formatDuration(totalFocus)
        }
    }

    fun fillTargetData(target: Target?) {
        // A missing target closes the screen, because nothing else on it can be filled.
        if (target == null) {
            finish()
            return
        }
        LogUtils.logErrorWithTag("InanAim", "AimDetailActivity fillTargetData: ${target.experience}")
        if (target.experience.isNullOrEmpty()) {
            binding.constraintExperience.visibility = View.GONE
        } else {
            binding.constraintExperience.visibility = View.VISIBLE
            val keyword = target.experience
            // The keyword is wrapped in two commas that act as placeholders; the ImageSpans below
            // replace them with icons. For example, "abc" becomes ",abc," of length 5, with spans
            // on [0,1) and [4,5).
            val searchText = ",$keyword,"
            val spannable: Spannable = SpannableString(searchText)

            // 添加左边的图片
            val drawableLeft = BitmapFactory.decodeResource(resources, R.drawable.ic_skiing)
            val scaledDrawableLeft =
                Bitmap.createScaledBitmap(drawableLeft, dpToPx(9), dpToPx(7), true)
            // Each icon is scaled to 9x7 dp and drawn into a bitmap that is 3 dp wider than the
            // icon and exactly one text line tall. The icon is centred vertically, so it lines up
            // with the text.
            val drawableLeftBitmap = Bitmap.createBitmap(scaledDrawableLeft.width + dpToPx(3),
                binding.experience.lineHeight, Bitmap.Config.ARGB_8888)
            val canvasLeft = Canvas(drawableLeftBitmap)
            canvasLeft.drawBitmap(scaledDrawableLeft, 0f, (canvasLeft.height - scaledDrawableLeft.height) / 2f, null)

            // 添加右边的图片
            val drawableRight = BitmapFactory.decodeResource(resources, R.drawable.ic_ski2)
            val scaledDrawableRight =
                Bitmap.createScaledBitmap(drawableRight, dpToPx(9), dpToPx(7), true)
            val drawableRightBitmap = Bitmap.createBitmap(
                scaledDrawableRight.width + dpToPx(3),  binding.experience.lineHeight, Bitmap.Config.ARGB_8888
            )
            val canvasRight = Canvas(drawableRightBitmap)
            // The right icon is drawn at x = 3 dp, which puts the gap on its left, next to the
            // text; the left icon sits at x = 0 with the gap on its right.
            canvasRight.drawBitmap(
                scaledDrawableRight,
                dpToPxF(3f),
                (canvasRight.height - scaledDrawableRight.height) / 2f,
                null
            )

            // 在开头和末尾添加图片
            spannable.setSpan(
                ImageSpan(App.context, drawableLeftBitmap),
                0,
                1,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ImageSpan(App.context, drawableRightBitmap),
                searchText.length - 1,
                searchText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            binding.experience.text = spannable
        }

        // Status 0 hides the mark. Status 1 shows the achieved oval; any other value shows the
        // star. handleMoreAction treats 1 as achieved and 2 as abandoned.
        if (target.status == 0) {
            binding.mark.gone()
        } else {
            binding.mark.visible()
            val markRes = if (target.status == 1) {
                R.drawable.ic_aim_desc_achieved_oval_filled
            } else {
                R.drawable.ic_aim_desc_fulfilled_star
            }
            binding.mark.setImageResource(markRes)
        }
        binding.title.text = target.title
        binding.buff.text = target.buff

        // Target times are epoch seconds. An endTime below this constant counts as a set end date;
        // any other value is handled as undecided.
        if (target.endTime < 4828176000L) {
            // 已设置结束时间
            val c = Calendar.getInstance()
            c.timeInMillis = target.endTime * 1000L
            val day =
                TimeUnit.SECONDS.toDays(target.endTime - target.beginTime)
            binding.tvEndTime.text =
                getString(R.string.day_month_year, c.getYear(), c.monthNumber, c.date)
            binding.tvDuration.text = getString(R.string.days, day)
        } else {
            // 未填
            val c = Calendar.getInstance()
            // With no end date, the begin date is shown in the undecided format.
            c.timeInMillis = target.beginTime * 1000L
            binding.tvEndTime.text =
                getString(R.string.day_month_year_undecided, c.getYear(), c.monthNumber, c.date)
            binding.tvDuration.setText(R.string.undecided)
        }
    }

    fun fillMilepostData(target: Target?, mileposts: List<TargetMilepost>) {
        LogUtils.logVerboseWithTag("InanAim", "AimDetailActivity fillMilepostData: mileposts=$mileposts")
        binding.aimMountain.redrawMilepost(
            target,
            mileposts.map { TargetMilepostViewBean(it.status == 1, it) }
        )
        milepostAdapter.submitList(
            mileposts.mapIndexed { i, milepost ->
                MilepostAdapter.MilepostWithIndex(milepost, i, target?.beginTime ?: (System.currentTimeMillis() / 1000))
            }
        ) { updateMilepostViews(mileposts, target) }
    }

    fun fillTodoData(target: Target?, todos: List<TodoBeanItem>) {
        binding.containerTodoData.visibility = if (todos.isEmpty()) View.GONE else View.VISIBLE
        binding.containerTodoEmpty.visibility =
            if (todos.isEmpty() && target?.status == 0) View.VISIBLE else View.GONE

        binding.tvTodoCompleted.text =
            getString(R.string.todo_completed, todos.count { it.bean?.isCompleted() == true }.toString())
        binding.tvTodoUncompleted.text =
            getString(R.string.todo_uncompleted, todos.count { it.bean?.isUncompleted() == true }.toString())
        todoAdapter.submitList(todos)
    }

    // 目标已结束时隐藏添加入口，并显示不可用的空状态
    fun updateEmptyViews(
        target: Target?,
        mileposts: List<TargetMilepost>?,
        todos: List<TodoBeanItem>?,
    ) {
        // Active targets keep their normal empty states. A null target or any non-zero status
        // continues to the disabled versions.
        if (target != null && target.status == 0) return

        // A null or empty milepost list swaps the tappable empty prompt and the list for the
        // disabled placeholder.
        if (mileposts.isNullOrEmpty()) {
            binding.containerMilepostEmpty.visibility = View.GONE
            binding.rvMilepost.visibility = View.GONE

            binding.containerMilepostEmptyUnEnable.visibility = View.VISIBLE
        }
        if (todos.isNullOrEmpty()) {
            binding.containerTodoEmpty.visibility = View.GONE

            binding.containerTodoEmptyUnEnable.visibility = View.VISIBLE
        }

        // Add entries are hidden for any target that reaches here, even when lists are not empty.
        binding.tvDetailAddMilepost.visibility = View.GONE
        binding.tvAddPlan.visibility = View.GONE
    }

    // Leftover seconds are dropped. For example, 3725 seconds become 62 minutes, which is shown as
    // hour 1 and minute 2; 59 seconds shows 0 minutes.
    fun formatDuration(second: Int): String {
        var seconds = second / 60

        val hour = seconds / 60
        var minute = seconds % 60
        if (hour > 0) {
            return "$hour" + "小时" + minute + "分钟"
        } else {
            return minute.toString() + "分钟"
        }
    }

    fun setupMilepostList() {
        // The activity is the mountain's listener, so taps on it come back to onAddMilepostClick,
        // setCallback and onBuffClick.
        binding.aimMountain.setAimMountainListener(this)

        // 添加里程碑
        binding.tvDetailAddMilepost.setOnClickListenerDebounced { onAddMilepostClick() }

        binding.containerMilepostEmpty.setOnClickListenerDebounced { onAddMilepostClick() }

        // 左滑菜单
        binding.rvMilepost.setSwipeMenuCreator { _, rightMenu, _ ->
            createMilepostSwipeMenu(rightMenu)
        }

        binding.rvMilepost.setOnItemMenuClickListener { menuBridge, position ->
            onMilepostMenuClick(menuBridge, position)
        }

        binding.rvMilepost.setLongPressDragEnabled(true)
        binding.rvMilepost.setOnItemMoveListener(object : OnItemMoveListener {
            override fun onItemMove(
                source: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?,
            ): Boolean {
                // The move is only recorded here and returns true when both holders exist. The
                // view model is not told until the drag ends.
                source?.let { s ->
                    val fromPosition: Int = s.absoluteAdapterPosition
                    target?.let { t ->
                        val toPosition: Int = t.absoluteAdapterPosition
                        pendingMove = Pair(fromPosition, toPosition)
                        return true
                    }
                }
                return false
            }

            override fun onItemDismiss(viewHolder: RecyclerView.ViewHolder?) {}
        })
        // Drag state changes go to onMilepostDragStateChanged, which sends the recorded swap.
        binding.rvMilepost.setOnItemStateChangedListener { viewHolder, actionState ->
            onMilepostDragStateChanged(viewHolder, actionState)
        }
        binding.rvMilepost.adapter = milepostAdapter
        binding.rvMilepost.addItemDecoration(SpacingItemDecoration(dpToPx(10)))
    }

    override fun onAddMilepostClick() {
        // The view model decides whether more mileposts may be added; at the limit a toast
        // replaces the dialog.
        if (viewModel.isMilepostLimitReached) {
            ToastUtils.showShort(R.string.text_aim_milepost_over_limit)
            return
        }
        openAddMilepostDialog()
    }

    override fun setCallback(view: MilepostView) {
        val fragment: Fragment? = milepostDialog
        // A dialog is built only when no earlier one is stored or its isAdded is false, and only when
        // the view carries a milepost.
        if (fragment != null && fragment.isAdded) return
        if (view.mData?.milepost == null) return
        // The rename action opens the title editor, and the menu item action toggles the milepost
        // status through the view model.
        val dialog = AimMilepostDialog(
            view.mDialogTitle,
            view.mData?.milepost!!,
            { milepost -> onMilepostRenameClick(milepost) },
            { onMilepostMenuItemClick(view) }
        )
        milepostDialog = dialog
        // The stored reference lets the next call check isAdded before showing another dialog.
        dialog.showDialogSafely(supportFragmentManager, "AimMilepostLightDialog")
    }

    private fun onMilepostMenuItemClick(view: MilepostView) {
        view.mData?.milepost?.let { milepost ->
            viewModel.sendMilepostIntent(MilepostIntent.UpdateMilepostStatus(milepost))
        }
    }

    override fun onBuffClick(view: ImageView, image: ImageSource?, buff: String, offset: Float) {
        // The popup is anchored to the left of the view when offset is negative, otherwise to its
        // right, then shifted 100 dp left. Its callback loads the image into the view only when an
        // image exists.
        XPopup.Builder(this).hasShadowBg(false).offsetX(-dpToPx(100))
            .atPoint(
                PointF(
                    if (offset < 0f) view.translationX - view.measuredWidth / 2
                    else view.translationX + view.measuredWidth,
                    view.translationY
                )
            )
            .asCustom(MilepostDuckTipsPopup(this, buff, offset) { loadBuffImage(image, view) })
            .show()
    }

    fun openAddMilepostDialog() {
        val target = viewModel.getDataState?.target ?: return
        // The next milepost number is the current count plus one. For example, 2 existing
        // mileposts give number 3; no data gives 1.
        val number = (viewModel.getDataState?.mileposts?.size ?: 0) + 1
        val initialMilepost = TargetMilepost.create(target.id, "")
        MilepostEditBottomSheet.show(
            supportFragmentManager,
            number,
            true,
            target.beginTime * 1000,
            initialMilepost,
            { _ -> },
            { onMilepostAdded(it) }
        )
    }

    private fun onMilepostAdded(it: TargetMilepost) {
        viewModel.sendMilepostIntent(MilepostIntent.AddMilepost(it))
    }

    // Returns the Job from sendMilepostIntent, so callers could wait for the delete.
    fun deleteMilepost(position: Int): Job =
        viewModel.sendMilepostIntent(MilepostIntent.DeleteMilepost(milepostAdapter.currentList[position].milepost))

    fun editMilepost(position: Int) {
        // Copies the milepost before editing, so the bottom sheet never changes the object held by
        // the adapter.
        val milepost = milepostAdapter.currentList[position].milepost.copy()
        // Falls back to the current time in milliseconds when no target is loaded.
        val targetBeginMillis = viewModel.getDataState?.target?.let { it.beginTime * 1000 }
            ?: System.currentTimeMillis()
        MilepostEditBottomSheet.show(
            supportFragmentManager,
            position + 1,
            false,
            targetBeginMillis,
            milepost,
            { _ -> deleteMilepost(position) },
            { viewModel.sendMilepostIntent(MilepostIntent.EditMilepost(it)) }
        )
    }

    fun showAddTodoSheet() {
        val target = (viewModel.uiState.value as? UiState.Data)?.target ?: return
        AddTodoDialogHelper.show(
            activity = this,
            container = binding.containerAddTodo,
            tab = 4,
            dateMillis = System.currentTimeMillis(),
            priority = 3,
            tempBean = TodoTempBean(categoryId = target.id)
        )
    }

    private fun createTodoAdapter(activity: AimDetailActivity): TargetTodoAdapter =
        TargetTodoAdapter(activity, activity.lifecycleScope, activity::openTodoDetail)

    private fun showLoadingDialog() {
        // The dialog is not shown again when isAdded reports true.
        if (loadingDialog.isAdded) return
        loadingDialog.message = getString(R.string.detail_loading)
        loadingDialog.showSafely(supportFragmentManager)
    }

    private fun dismissLoadingDialog() {
        loadingDialog.dismissSafely()
    }

    override fun onBackPressed() {
        if (backEnabled) {
            super.onBackPressed()
        }
    }

    fun openTodoDetail(view: View, todo: TodoBean) {
        SoundEffectManager.playClick()
        VibratorHelper.vibrate()
        startEditTodo(todo, true)
    }

    fun updateGuideVisibility(show: Boolean) {
        // The main guide runs first and receives the show flag. Only once it is over does the
        // milepost guide start, and then only when mileposts exist and that guide is not over yet.
        if (!GuidesSetting.isAimDetailOver()) {
            AimDetailGuideHelper.startWithFlag(this, binding, show)
        } else if (!GuidesSetting.isAimDetailMilepostOver() && show) {
            AimDetailGuideHelper.start(this, binding)
        }
    }

    private fun onMenuClick() {
        val dataState = viewModel.uiState.value as? UiState.Data ?: return
        val target = dataState.target ?: return
        // Ended targets (non-zero status) get the single-option popup; active ones get the full
        // option popup. Both drop 8 dp above the menu's bottom edge.
        if (target.status != 0) {
            AimEditSingleOptionPopup(this).apply {
                onOptionSelected = { action ->
                    handleMoreAction(action)
                }
                showAsDropDown(binding.menu, 0, dpToPx(-8))
            }
        } else {
            AimEditOptionPopup(this).apply {
                onOptionSelected = { action ->
                    handleMoreAction(action)
                }
                showAsDropDown(binding.menu, 0, dpToPx(-8))
            }
        }
    }

    fun handleMoreAction(optionAction: AimEditOptionPopup.OptionAction) {
        SoundEffectManager.playClick()
        when (optionAction) {
            AimEditOptionPopup.OptionAction.AbandonAction -> {
                val target = (viewModel.uiState.value as? UiState.Data)?.target
                // Abandoning is offered unless the target is already status 2; for status 2, or no
                // data, the action ends without effect.
                if (target != null && target.status != 2) {
                    AimAbandonedDialog.show(supportFragmentManager, false) { confirmed ->
                        onGiveUpConfirmed(confirmed)
                    }
                    return
                }
            }
            AimEditOptionPopup.OptionAction.DeleteAction -> {
                // Deleting always asks for confirmation first.
                AimAbandonedDialog.show(supportFragmentManager) { confirmed ->
                    onTargetDeleteConfirmed(confirmed)
                }
                return
            }
            AimEditOptionPopup.OptionAction.EditAction -> {
                val target = (viewModel.uiState.value as? UiState.Data)?.target ?: return
                LogUtils.logVerboseWithTag("InanAim", "AimDetailActivity EditTarget: target=" + target.toLogString())
                when (target.status) {
                    0 -> {
                        // Only VIP users may edit an active target; others are sent to the VIP
                        // screen with the feature key.
                        if (LoginManager.isVip()) {
                            AimCreateActivity.start(this, target)
                            return
                        }
                        VipProductsV2Activity.start(this, "功能_功能解锁_目标")
                        return
                    }
                    1 -> {
                        ToastUtils.showShort(R.string.aim_achieved_cannot_edit)
                        return
                    }
                    2 -> {
                        ToastUtils.showShort(R.string.aim_abandoned_cannot_edit)
                        return
                    }
                }
            }
            AimEditOptionPopup.OptionAction.FinishAction -> {
                val target = (viewModel.uiState.value as? UiState.Data)?.target
                // Finishing is sent only when the target is not already status 1; the view model
                // then emits UiEffect.TargetFinished.
                if (target != null && target.status != 1) {
                    UserEventReporter.reportEvent("target_finish")
                    viewModel.sendTargetIntent(TargetIntent.FinishTarget())
                }
            }
        }
    }

    private fun onGiveUpConfirmed(confirmed: Boolean) {
        // The event is reported on every callback, whether confirmed is true or false; the flag
        // goes to the view model as it is.
        UserEventReporter.reportEvent("target_giveup")
        viewModel.sendTargetIntent(TargetIntent.AbandonTarget(confirmed))
    }

    private fun onTargetDeleteConfirmed(confirmed: Boolean) {
        viewModel.sendTargetIntent(TargetIntent.DeleteTarget(confirmed))
    }

    private fun updateMilepostViews(
        mileposts: List<TargetMilepost>,
        target: Target?,
    ) {
        // The tappable empty prompt appears only when there are no mileposts and the target is
        // active.
        binding.containerMilepostEmpty.visibility =
            if (mileposts.isEmpty() && target != null && target.status == 0) View.VISIBLE else View.GONE
        updateGuideVisibility(mileposts.isNotEmpty())
    }

    private fun createMilepostSwipeMenu(rightMenu: SwipeMenu) {
        val editItem = SwipeMenuItem(this).setImage(R.drawable.ic_aim_menu_edit_item).setWidth(dpToPx(50))
        val deleteItem = SwipeMenuItem(this).setImage(R.mipmap.ic_aim__menu_delete_item).setWidth(dpToPx(50))
        // The order sets the menu positions: edit is 0 and delete is 1, as onMilepostMenuClick
        // expects.
        rightMenu.addMenuItem(editItem)
        rightMenu.addMenuItem(deleteItem)
    }

    private fun onMilepostMenuClick(menuBridge: SwipeMenuBridge, position: Int) {
        if (menuBridge.position == 0) {
            editMilepost(position)
        } else if (menuBridge.position == 1) {
            // Deleting a milepost goes through a confirmation dialog; editing opens directly.
            ToastDialog().apply {
                setTitle("是否确认删除里程碑")
                onOkAction = {
                    deleteMilepost(position)
                }
            }.showSafely(supportFragmentManager)
        }
        // The menu closes whichever item was pressed.
        menuBridge.closeMenu()
    }

    private fun createTodoSwipeMenu(rightMenu: SwipeMenu) {
        rightMenu.addMenuItem(SwipeMenuItem(this).setImage(R.mipmap.ic_aim__menu_delete_item).setWidth(dpToPx(50)).setWeight(1))
    }

    private fun onTodoMenuClick(menuBridge: SwipeMenuBridge, adapterPosition: Int) {
        menuBridge.closeMenu()
        // The menu is closed first, and rows with no bean are ignored.
        val bean = todoAdapter.currentList[adapterPosition].bean ?: return
        OperateTodoHelper(supportFragmentManager, lifecycleScope)
                .delete(bean, {}, {})
    }

    private fun onMilepostDragStateChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        LogUtils.logInfoWithTag("InanAim", "AimDetails actionState=$actionState")
        when (actionState) {
            ItemTouchHelper.ACTION_STATE_IDLE -> {
                // On release, one Swap with the last recorded positions is sent when they differ,
                // and the record is then cleared.
                pendingMove?.let { (from, to) ->
                    if (from != to) {
                        viewModel.sendMilepostIntent(MilepostIntent.Swap(from, to))
                        pendingMove = null
                    }
                }
                binding.rvMilepost.setPagerFlingScale(false)
            }
            // The fling scale effect is on during a drag and is turned off again when the list
            // goes idle.
            ItemTouchHelper.ACTION_STATE_DRAG -> binding.rvMilepost.setPagerFlingScale(true)
        }
    }
}

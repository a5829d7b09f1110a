/*
 * Runs the task-center page: a list of daily tasks, a list of time-limited tasks, a monthly
 * sign-in calendar and a serial sign-in pager, all built from the shared state held in
 * UnifiedJobsManager. onViewCreated wires the views and starts fetchDataAndRefreshUi, which pulls
 * the three task groups from the server and then calls refreshDataSource. refreshDataSource
 * rebuilds every list, the streak count and the patch-card row from the manager's current state.
 * The claim, sign-in, serial-reward and patch-card purchase flows do their requests on
 * Dispatchers.IO and change the manager's task objects in place. They then call refreshDataSource
 * and, in most paths, refresh the account balance and the host activity's red dot.
 */
package com.valmevik.todolist.jobs.ui.center

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.forEach
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import app.ui.BuildConfig as AppEnv
import com.valmevik.todolist.ViewAnimWrapper
import com.valmevik.todolist.databinding.FragmentDailyTaskBinding
import com.valmevik.todolist.mood.list.MoodCallback
import com.valmevik.todolist.mood.widget.calendar.CalendarRender
import app.mood.Timestamped
import com.valmevik.todolist.network.entities.responses.jobs.Syvinex
import com.valmevik.todolist.network.entities.responses.jobs.PackageReward
import com.valmevik.todolist.network.entities.responses.jobs.Prize
import com.valmevik.todolist.network.entities.responses.jobs.Reward
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.pet.feature.activity.PetHomeActivity
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import com.umeng.analytics.MobclickAgent
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import aim.calendar.ConfirmDialog
import app.calendar.copyCalendar
import app.calendar.dayOfMonth
import app.calendar.dayOfWeek
import app.calendar.daysInMonth
import app.calendar.formatCurrent
import app.calendar.hourOfDay
import app.calendar.minute
import app.calendar.clearTime
import view.SpacingItemDecoration
import app.ext.showSafely
import jobs.JobsPref
import jobs.RefreshableFragment
import jobs.UnifiedJobsManager
import app.log.LogUtils
import app.mood.dialog.MoodsCache
import ui.signin.PackageRewardSheet
import ui.signin.TaskCenterMoodDialog
import Xl.SerialSignInAdapter
import app.response2.mapToSignInScheme
import signin.SignInCalendarRenderer
import signin.SignInScheme
import ui.signin.patch.SignInPatchPurchaseDialog
import ui.signin.patch.SignInPatchUseDialog
import app.response2.SignInCalendarHelper
import challenge.applyPlaceholderSpans
import app.jobs.center.DailyTaskV3Adapter
import app.jobs.center.TaskCenterSignInAdapter
import app.jobs.ui.TaskPageDispatcher
import app.jobs.ui.TaskPreviewTool
import viewext.setEndDrawableRes
import app.timelimited.TimeLimitedTaskAdapter
import app.popup2.VipChecker
import user.vip.VipStateHolder
import app.ext.dp
import widget.ext.setOnClickListenerView
import app.ui.anim.showToast
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.ceil
import androidx.appcompat.app.AppCompatActivity
import api.NetworkClient
import app.mood.dialog.MoodShareDialog
import app.response.CommonResponse
import app.response.ReturnValues
import app.response2.GetPackageRewardInfoResponse
import app.response2.GetTaskRewardResponse
import app.ui.NotificationPermissionHelper
import ui.signin.SignInTaskRewardTool
import ui.signin.TaskCenterSignInTreasureDialog
import app.response2.groupConsecutiveDays
import com.valmevik.todolist.R

/**
 * Registers itself in UnifiedJobsManager.dataChangeListeners for as long as its view exists, and
 * takes refresh() calls through RefreshableFragment. Most of its state lives in the manager, not
 * in this class, so other screens that change those task objects see the same data here on the
 * next refreshDataSource.
 */
class DailyTaskFragment : Fragment(), RefreshableFragment {

    /**
     * Assigned in onCreateView and never cleared, so coroutines launched on lifecycleScope (not
     * viewLifecycleOwner) can still reach it after onDestroyView.
     */
    private lateinit var binding: FragmentDailyTaskBinding

    /**
     * Kept so setMoodCalendarState can ignore a toggle while the previous height animation is
     * still running.
     */
    private var expandAnimator: Animator? = null

    /**
     * The lazy adapters and renderer are first touched in onViewCreated, after the fragment is
     * attached, which their requireContext() calls need.
     */
    private val taskAdapter by lazy { createTaskAdapter() }

    private val signInAdapter by lazy { createSignInAdapter() }

    private val timeLimitedAdapter by lazy { createTimeLimitedAdapter() }

    private val serialSignAdapter by lazy { createSerialSignAdapter() }

    /**
     * Also serves onCalendarSelection, which looks up the scheme for a tapped day through
     * getScheme, so it must hold the schemes from the latest refreshDataSource.
     */
    private val calendarRender by lazy { createCalendarRender() }

    /**
     * Set to the mood id chosen in TaskCenterMoodDialog and read through selectedIndexOf by the
     * monthly sign-in request and finishSignInFlow. Nothing resets it, so it keeps the last pick
     * across sign-ins.
     */
    private var selectedSignInIndex: Int = 0

    /**
     * True until the first refreshDataSource, which scrolls the serial pager to the current item
     * once; later refreshes leave the user's pager position alone.
     */
    private var initialScrollPending = true

    /**
     * Lets fetchDataAndRefreshUi open the mood dialog for today's unsigned task at most once per
     * fragment instance, even though VIP changes and patch purchases fetch again.
     */
    private var canAutoSignIn: Boolean = true

    companion object {
        /**
         * A missing id is stored as -1, the value refreshDataSource reads as "nothing to
         * highlight"; highlight() writes -1 back after the first scroll.
         */
        fun newInstance(highlightTaskId: Int? = null): DailyTaskFragment {
            val fragment = DailyTaskFragment()
            val args = Bundle()
            args.putInt("highlightTaskId", highlightTaskId ?: -1)
            fragment.arguments = args
            return fragment
        }

        /** For the reward flows outside this class (signInRewardCoroutine, timeLimitedRewardCoroutine). */
        fun refreshDataSourceFrom(fragment: DailyTaskFragment, needAutoSignIn: Boolean) =
            fragment.refreshDataSourceFrom(needAutoSignIn)

        /**
         * Static forwarder so callers that only hold a fragment reference can update the host's
         * red dot.
         */
        fun onHostNotified(fragment: DailyTaskFragment) = fragment.notifyActivity()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentDailyTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any VIP state change forces a full server fetch; the registration is tied to the view
        // lifecycle, so it stops with the view.
        VipStateHolder.registerVipStateWithLifecycle(viewLifecycleOwner, ::onVipStateChanged)
        // Paired with the removal in onDestroyView; without it the manager would keep a reference
        // to a fragment whose view is gone.
        UnifiedJobsManager.dataChangeListeners.add(this)

        // GridLayout 用于正常的月度签到
        val layoutManager = GridLayoutManager(requireContext(), 3)
        // Every item takes one of the three spans, so the sign-in grid shows three items per row.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int = 1
        }
        binding.listSignIn.layoutManager = layoutManager
        binding.listSignIn.adapter = signInAdapter
        // Loads all task groups and then fills the lists; the list setup below only attaches
        // adapters, and the data comes from this fetch.
        fetchDataAndRefreshUi()

        // 初始化各个列表
        setupSerialSignIn()
        setupTimeLimitedList()
        setupDailyTaskList()

        // 日记变更时刷新（心情）
        MoodCallback.observeDiaryEvent(viewLifecycleOwner) { event -> onDiaryEvent(event) }
    }

    /**
     * The isVip value is not used: any change leads to the same forced fetch.
     */
    private fun onVipStateChanged(isVip: Boolean) {
        fetchDataAndRefreshUi(true)
    }

    /**
     * 设置日常任务列表
     */
    private fun setupDailyTaskList() {
        binding.listDailyTask.adapter = taskAdapter
        // 10dp gap between daily task cards; the same 10dp spacing is assumed in highlight()'s
        // scroll math.
        binding.listDailyTask.addItemDecoration(SpacingItemDecoration(10.dp))

        binding.dailyTaskOneclick.setOnClickListenerView {
            onOneClickClaim()
        }
    }

    /**
     * 处理一键领取逻辑
     */
    private fun onOneClickClaim() {
        SoundEffectManager.stopFocusSound()

        // 1. 筛选出已完成且待领取的任务
        val tasksToClaim = UnifiedJobsManager.dailyTasks.filter { task ->
            task.completed && task.status == -2
        }
        // 2. 没有可领取的任务，直接提示
        if (tasksToClaim.isEmpty()) {
            requireActivity().showToast("没有可领取的任务")
        } else {
            // 3. 否则将列表转给领取请求
            receiveDailyTaskReward(tasksToClaim)
        }
    }

    /**
     * 设置周期签到列表
     */
    private fun setupSerialSignIn() {
        // Unchecked cast: the renderer is stored as CalendarRender<Timestamped>, and the calendar
        // view hands it those items.
        binding.calendarView.calendarRender = calendarRender as CalendarRender<Timestamped>
        // A tapped day goes to onCalendarSelection, which picks a dialog from the matching task's
        // status.
        binding.calendarView.onSelectionChanged = { itemTime ->
            onCalendarSelection(itemTime)
        }

        // 点击展开按钮，要兼容两种展开状态
        binding.ivExpand.setOnClickListenerView {
            // The selected state doubles as the expanded state; scaling both axes by -1 turns the
            // arrow icon upside down while expanded.
            binding.ivExpand.isSelected = !binding.ivExpand.isSelected
            if (binding.ivExpand.isSelected) {
                binding.ivExpand.scaleX = -1f
                binding.ivExpand.scaleY = -1f
            } else {
                binding.ivExpand.scaleX = 1f
                binding.ivExpand.scaleY = 1f
            }
            setMoodCalendarState(binding.ivExpand.isSelected)
        }
        // 两侧露出宽度 = (总宽 - 边距 - 正中心的item宽) / 2
        val maxPageMargin = (requireContext().resources.displayMetrics.widthPixels - 28.dp - 286.dp) / 2f
        val realPageMargin =
            maxPageMargin.coerceIn(0f.dp, 30f.dp)
        binding.rvSerialSignIn.apply {
            setPageMargin(0.dp)
            // The same width on both sides keeps the centred item in the middle with neighbours
            // peeking equally.
            setRevealWidth(realPageMargin.toInt(), realPageMargin.toInt())
            setAdapter(serialSignAdapter).create()
        }
    }

    /**
     * 设置限时任务列表
     */
    private fun setupTimeLimitedList() {
        binding.rvTimeLimitedTask.adapter = timeLimitedAdapter
        binding.rvTimeLimitedTask.addItemDecoration(SpacingItemDecoration(10.dp))
    }

    /**
     * 更新任务中心小红点
     */
    private fun updateDotIndicatorForActivity() {
        val activity = requireActivity()
        // Only this host has a red dot to update; other hosts are left as they are.
        if (activity is com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity) {
            activity.updateDotIndicator()
        }
    }

    /**
     * 拉取任务数据并刷新界面
     */
    private fun fetchDataAndRefreshUi(forceRefresh: Boolean = false) {
        lifecycleScope.launch {
            val calendar = Calendar.getInstance()
            calendar.clearTime()
            val todayTime = calendar.timeInMillis
            val jobsManager = UnifiedJobsManager
            // The three groups are fetched one after another before any view reads the manager's
            // lists.
            jobsManager.fetchDailyTaskFromServer()
            jobsManager.fetchSignInTaskFromServer()
            jobsManager.fetchTimeLimitedTaskListFromServer()
            updateDotIndicatorForActivity()
            // The monthly sign-in section is hidden when that list is null or empty.
            binding.listMonthSignInRoot.visibility =
                if (!jobsManager.monthlySignInTasks.isNullOrEmpty()) View.VISIBLE else View.GONE
            binding.listDailyTaskRoot.visibility = View.VISIBLE
            refreshDataSource()
            // Today's entry with status 0 is the candidate for the automatic sign-in prompt.
            val todaySignInTask = jobsManager.monthlySignInTasks.firstOrNull { it.isToday == 1 && it.status == 0 }
            LogUtils.logDebugWithTag("DevSignIn", "DailyTaskFragment fetchDataAndRefreshUi: todaySignInTask=$todaySignInTask")
            if (todaySignInTask != null && canAutoSignIn) {
                // Cleared before the dialog opens, so a later fetch in this fragment instance does
                // not prompt again.
                canAutoSignIn = false
                showMoodDialog(todaySignInTask, System.currentTimeMillis())
            }
        }
    }

    /**
     * 日常任务领取
     */
    private fun receiveDailyTaskReward(task: List<Task>) {
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                // A null result (request failed) ends the flow with no message.
                weekTaskIdsCoroutine(task)
            }
            if (result == null) {
                return@launch
            }
            val prizes = result.data?.prizeList
            // Rewards show only for code 200 with a prize list; any other code is dropped
            // silently.
            if (result.code == 200 && prizes != null) {
                // 成功领取奖励
                showRewardsAndRefresh(task, prizes)
            }
        }
    }

    /**
     * 处理任务完成的逻辑，显示奖励、上报、更新UI状态，并刷新数据。
     */
    private fun showRewardsAndRefresh(task: List<Task>, prizes: List<Prize>) {
        // 数据上报
        task.forEach { t -> UserEventReporter.reportEvent("task_task_finish", values = mapOf("name" to t.title)) }
        // The pet-home button in the dialog leaves this page through onRewardDialogDismiss.
        RewardResultDialog.newInstance(childFragmentManager, prizes, isFinishTask = true)
            .setOnPetHomeClick {
                onRewardDialogDismiss()
            }

        reportPrizeEvents(prizes)
        // 处理本地任务状态
        markTasksAsFinished(task)
        // 重新排序任务列表
        UnifiedJobsManager.resortDailyTasks()
        // The argument is not read inside refreshDataSource; the list is rebuilt from the
        // manager's data in every case.
        refreshDataSource(true)
        collectLimitedPrizes(prizes)
        // 刷新用户余额
        refreshUserAccount()
        updateDotIndicatorForActivity()
    }

    /**
     * 奖励弹窗关闭后返回宠物页
     */
    private fun onRewardDialogDismiss() {
        val activity = activity ?: return
        // When the page was opened for a result, the caller gets result code 10086; otherwise the
        // pet home screen opens. In both cases this activity finishes.
        if (activity is TaskCenterMainActivity && activity.isOpenedForResult()) {
            activity.setResult(10086)
            activity.finish()
        } else {
            PetHomeActivity.start(activity)
            activity.finish()
        }
    }

    /**
     * 更新任务状态
     */
    private fun markTasksAsFinished(tasks: List<Task>) {
        // Matched by id against the manager's own objects; tasks in the argument that are not in
        // dailyTasks are skipped.
        UnifiedJobsManager.dailyTasks
            .filter { daily -> tasks.any { it.id == daily.id } }
            .forEach { t ->
                t.status = 1
            }
    }

    /**
     * 处理奖品事件上报
     */
    private fun reportPrizeEvents(prizes: List<Prize>) {
        prizes.forEach { prize ->
            when (prize.rewardType) {
                0 -> UserEventReporter.reportEarnCoin("", prize.title, prize.rewardVal)
                2 -> UserEventReporter.reportEarnGem("", prize.title, prize.rewardVal)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshDataSource(needAutoSignIn: Boolean = false) {
        // Runs on the view's lifecycle scope, so the rebuild is cancelled with the view and never
        // touches a destroyed binding.
        viewLifecycleOwner.lifecycleScope.launch {
            // 1. --- 更新日常任务列表 ---
            var isShowAllGet = false
            val tasks = taskAdapter
            // Copies are submitted because the manager changes its task objects in place; giving
            // the list adapter the same instances would make its diff compare each object with
            // itself and miss the change. rank, completed and sortIndex are set by hand after
            // copy().
            val newList = UnifiedJobsManager.dailyTasks.map { task ->
                if (!isShowAllGet && task.completed && task.status == -2) {
                    isShowAllGet = true
                }
                task.copy().also {
                    it.rank = task.rank
                    it.completed = task.completed
                    it.sortIndex = task.sortIndex
                }
            }
            tasks.submitList(newList)

            // 一键领取按钮
            binding.dailyTaskOneclick.visibility = if (isShowAllGet) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The bottom spacer appears and disappears together with the one-click button.
            binding.bottomMarginView.visibility = if (isShowAllGet) {
                View.VISIBLE
            } else {
                View.GONE
            }

            LogUtils.logErrorWithTag("", "")
            // 2. --- 更新限时任务列表 ---
            val jobsManager = UnifiedJobsManager
            // Map from task id to deadline in milliseconds; a task missing from it reads as 0 and
            // is therefore dropped.
            val currentTimeMap = jobsManager.getTimeLimitedDeadlines()
            val timeLimitedTasks = jobsManager.timeLimitedTasks
            val todayLimitedTasks = timeLimitedTasks.mapNotNull { task ->
                val time: Long = currentTimeMap[task.id] ?: 0L
                // Only tasks whose deadline is still ahead are shown, and each shown task is
                // marked read in JobsPref as a side effect of this rebuild.
                if (time > System.currentTimeMillis()) {
                    JobsPref.setTimeLimitedTaskRead(task.id)
                    // Reward types 0 to 3 each have their own format string; any other type shows
                    // a fixed fallback text.
                    val rewardContent: String = when (task.rewardType) {
                        0 -> getString(R.string.task_center_shrimp_reward_format, task.rewardVal.toString())
                        1 -> getString(R.string.task_center_dress_reward_format, task.rewardVal.toString())
                        2 -> getString(R.string.task_center_diamond_reward_format, task.rewardVal.toString())
                        3 -> getString(R.string.task_center_package_reward_format, task.rewardVal.toString())
                        else -> "Unknown Reward Type"
                    }

                    // Multi-step tasks get a progress suffix: rank 2 of eventNum 5 gives " (2/5)";
                    // tasks with eventNum 1 or less get none.
                    val title = (if (task.eventNum > 1) " (${task.rank}/${task.eventNum})" else "")

                    TimeLimitedTaskAdapter.TimeLimitedTask(
                        task.id,
                        task.title + title,
                        listOf(rewardContent),
                        task.status,
                        currentTimeMap[task.id] ?: 0L,
                    )
                } else {
                    null // 没有剩余时间，不显示
                }
            }
            LogUtils.logDebugWithTag("", "DailyTaskFragment refreshDataSource: timeLimitedTask:$todayLimitedTasks")
            binding.listTimeLimitedTaskRoot.visibility = if (todayLimitedTasks.isEmpty()) View.GONE else View.VISIBLE
            timeLimitedAdapter.submitList(todayLimitedTasks)
            // 3. --- 刷新月度签到日历 ---
            val calendarData = jobsManager.monthlySignInTasks.mapToSignInScheme(
                requireContext(),
                jobsManager.seriesSignInTasks,
            )
            calendarRender.refreshScheme(calendarData)
            LogUtils.logDebugWithTag("DevSignIn", "DailyFragment refreshDataSource: calendarData=$calendarData")
            LogUtils.logInfoWithTag(
                "DevSignIn",
                "DailyFragment refreshDataSource: calendarData=${
                    calendarData.joinToString(transform = { formatTime(it) })
                }"
            )
            // Null when no monthly entry is marked as today, which makes the streak count 0.
            val todayIndex = UnifiedJobsManager.monthlySignInTasks.indexOfFirst { it.isToday == 1 }.takeIf { it != -1 }
            val signDays = if (todayIndex != null) {
                // The first value of the group entry at today's position is used as the streak; a
                // missing entry also gives 0.
                UnifiedJobsManager.monthlySignInTasks.groupConsecutiveDays()[todayIndex]?.first ?: 0
            } else {
                0
            }
            LogUtils.logDebugWithTag("DevSignIn", "DailyFragment refreshDataSource: signDays=$signDays")
            // 4. --- 刷新连续签到 ---
            val seriesSignInTasks = UnifiedJobsManager.seriesSignInTasks
            // The pager target is the first task with status 0, else the first with -1, else the
            // last with 1. With none of these the result is null and the pager is not moved.
            val currentIndex = seriesSignInTasks.indexOfFirst { it.status == 0 }.takeIf { it != -1 }
                ?: seriesSignInTasks.indexOfFirst { it.status == -1 }.takeIf { it != -1 }
                ?: seriesSignInTasks.indexOfLast { it.status == 1 }.takeIf { it != -1 }
            // Progress is the streak capped at the task's target: signDays 5 against eventNum 3
            // shows 3; status 1 marks the item done and status 0 marks it claimable.
            val serialSignInList = seriesSignInTasks.map { task ->
                SerialSignInAdapter.SerialSignInRewardInfo(
                    task.eventNum,
                    signDays.coerceAtMost(task.eventNum),
                    task.status == 1,
                    task.status == 0
                )
            }
            binding.rvSerialSignIn.refreshData(serialSignInList)

            if (initialScrollPending) {
                // 首次刷新时滚动到当前签到项
                initialScrollPending = false
                // Posted so the pager gets the new data before setCurrentItem runs.
                binding.rvSerialSignIn.post {
                    selectSerialSignIn(currentIndex)
                }
            }

            // The streak number inside the text is given its own colour and a 20dp size.
            binding.tvSignInDays.text = getString(R.string.sign_in_calendar_days, signDays)
                .applyPlaceholderSpans(
                    signDays.toString(),
                    ForegroundColorSpan(Color.parseColor("")),
                    AbsoluteSizeSpan(20.dp)
                )

            // Patch cards left to the user; 0 when the user counts are not loaded.
            val count = UnifiedJobsManager.userCount?.signinSupNun ?: 0

            // With cards left, the row only shows the count and its click does nothing. With none,
            // it shows an arrow and opens the purchase dialog.
            if (count > 0) {
                binding.tvPatchCard.text = getString(R.string.sign_in_calendar_patch_card, count)
                binding.tvPatchCard.setEndDrawableRes(0)
                binding.tvPatchCard.setOnClickListenerView { }
                binding.tvPatchCard.setTextColor(Color.parseColor(""))
            } else {
                binding.tvPatchCard.text = getString(R.string.sign_in_calenndar_patch_card2)
                binding.tvPatchCard.setEndDrawableRes(R.drawable.ic_sign_in_patch_arrow)
                binding.tvPatchCard.setOnClickListenerView { showMakeUpDialog() }
                binding.tvPatchCard.setTextColor(Color.parseColor(""))
            }

            arguments?.let { args ->
                val highlightTaskId = args.getInt("highlightTaskId", -1)
                // highlight() sets the argument back to -1, so only the first refresh after
                // creation scrolls.
                if (highlightTaskId != -1) {
                    markHighlight(highlightTaskId)
                }
            }
        }
    }

    private fun selectSerialSignIn(position: Int?) {
        // A null position (no matching series task) leaves the pager where it is.
        if (position != null) {
            binding.rvSerialSignIn.setCurrentItem(position)
        }
    }

    /**
     * 刷新用户账户，余额变化时播放动画
     */
    fun refreshUserAccount() {
        lifecycleScope.launch {
            val userAccountResponse = withContext(Dispatchers.IO) {
                // The account request runs on IO; a null response ends the refresh with no change.
                UserAccountRefreshJob()()
            }
            if (userAccountResponse == null) {
                return@launch
            }
            if (userAccountResponse.code == 200) {
                // Balances are compared and stored only when the host is TaskCenterMainActivity;
                // in other hosts a successful response changes nothing.
                val activity = requireActivity() as? TaskCenterMainActivity
                if (activity != null) {
                    val newVip = userAccountResponse.data?.score ?: 0
                    val newDiamond = userAccountResponse.data?.diamond ?: 0
                    val userPref = LoginManager
                    LogUtils.logDebugWithTag("DevTest", "DailyTaskFragment onRewardDialogDismiss: $newVip-${userPref.getJifen()}, $newDiamond-${userPref.getDiamond()}")
                    // A rise in diamonds wins over a rise in score, so only one animation plays.
                    // The stored values are written here only in the else branch, when neither
                    // went up.
                    when {
                        newDiamond > userPref.getDiamond() -> activity.showDiamondAnimation(userPref.getDiamond(), newDiamond)
                        newVip > userPref.getJifen() -> activity.showShrimpAnimation(userPref.getJifen(), newVip)
                        else -> {
                            userPref.updateJifen(newVip)
                            userPref.updateDiamond(newDiamond)
                        }
                    }
                }
            }
        }
    }

    private fun collectLimitedPrizes(prizes: List<Prize>) {
        prizes.filter { it.rewardType == 1 }.forEach { }
    }

    /**
     * 展开或收起签到日历。
     *
     * @param showExpand true: 整体展开；false: 整体收起。
     */
    private fun setMoodCalendarState(showExpand: Boolean) {
        // A tap during a running animation returns early and leaves that animation running.
        if (expandAnimator?.isRunning == true) {
            return
        }
        expandAnimator?.cancel()
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = System.currentTimeMillis()  // 系统当前时间
        val itemHeight = resources.getDimensionPixelSize(R.dimen.sign_in_calendar_item_height)
        val preCalendar: Calendar = calendar.copyCalendar()
        preCalendar.clearTime()
        preCalendar.dayOfMonth = 1
        val firstDayOfWeek = preCalendar.dayOfWeek
        // Blank cells before the 1st: for example dayOfWeek 4 gives (4 + 5) % 7 = 2; with 31 days
        // that is ceil(33 / 7) = 5 rows.
        val remain = (firstDayOfWeek + 5) % 7
        val contentRows = ceil((calendar.daysInMonth + remain) / 7f).toInt()
        // Expanded height is rows times item height; collapsed height is a single row.
        val toHeight = if (showExpand) contentRows * itemHeight else itemHeight
        val wrapper = ViewAnimWrapper(binding.calendarView)
        val fromHeight = binding.calendarView.height
        LogUtils.logWarnWithTag("DevSignIn", "DailyTaskFragment executeOrCancelExpandAnimation: remain=$remain, from=$fromHeight$toHeight, itemHeight=$itemHeight")
        // ObjectAnimator finds the wrapper's viewHeight setter by that property name and calls it
        // on each frame, from the current height to the target.
        expandAnimator = ObjectAnimator.ofInt(wrapper, "viewHeight", fromHeight, toHeight).apply {
            duration = 300

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {
                    // Writes the final height into the layout params so the calendar stays at the
                    // target height after the animation ends; a cancelled animation skips this.
                    binding.calendarView.updateLayoutParams<ViewGroup.LayoutParams> {
                        height = toHeight
                    }
                }
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
        }
        expandAnimator?.start()
    }

    override fun refresh() {
        // Rebuilds from the manager's current state without fetching from the server.
        updateDotIndicatorForActivity()
        refreshDataSource(true)
    }

    private fun markHighlight(position: Int) {
        // The 800ms delay leaves time for the lists to be filled and laid out before highlight()
        // measures child heights.
        binding.nestedScrollView.postDelayed({
            highlight(position)
        }, 800L)
    }

    /**
     * 滚动到高亮任务并标记高亮
     */
    private fun highlight(position: Int) {
        var scrollY = 0
        // Sums the heights of the visible sections except the daily list, adding 20dp for each.
        binding.llc.forEach { child ->
            if (child != binding.listDailyTaskRoot && child.isVisible) {
                scrollY += child.height + 20.dp
            }
        }
        // Each card is counted as 127dp plus the 10dp gap, plus a 30dp offset: position 2 scrolls
        // to the summed height plus 304dp.
        val targetY = scrollY + (127.dp * position + 10.dp * position + 30.dp)
        binding.nestedScrollView.smoothScrollTo(0, targetY)
        taskAdapter.highlight(position)
        // Cleared so that later refreshDataSource calls do not scroll again.
        arguments?.putInt("highlightTaskId", -1)
    }

    /**
     * 日记变化回调
     */
    private fun onDiaryEvent(event: MoodCallback.MoodEvent) {
        // Refresh and Clear both lead to the same rebuild; other diary events are ignored.
        when (event) {
            MoodCallback.MoodEvent.Refresh -> viewLifecycleOwner.lifecycleScope.launch {
                refreshDataSource(true)
            }

            MoodCallback.MoodEvent.Clear -> viewLifecycleOwner.lifecycleScope.launch {
                refreshDataSource(true)
            }

            else -> Unit
        }
    }

    override fun onResume() {
        super.onResume()
        // Page tracking is sent only when the build's DEBUG flag is set.
        if (AppEnv.DEBUG) {
            MobclickAgent.onPageStart(DailyTaskFragment::class.java.simpleName)
        }
    }

    override fun onPause() {
        super.onPause()
        if (AppEnv.DEBUG) {
            MobclickAgent.onPageEnd(DailyTaskFragment::class.java.simpleName)
        }
    }

    override fun onDestroyView() {
        // Unregisters before the view goes away, matching the add in onViewCreated.
        UnifiedJobsManager.dataChangeListeners.remove(this)
        super.onDestroyView()
    }

    /**
     * A single card claim goes through the same request and reward dialog as one-click, with a
     * one-item list.
     */
    private fun createTaskAdapter(): DailyTaskV3Adapter = DailyTaskV3Adapter(
        { task -> receiveDailyTaskReward(listOf(task)) },
        ::showTaskDetail,
        ::onTaskJump
    )

    /**
     * onSignInTaskClick is marked deprecated but is still wired here as the sign-in grid's click
     * action.
     */
    private fun createSignInAdapter(): TaskCenterSignInAdapter = TaskCenterSignInAdapter(
        requireContext(),
        ::onSignInTaskClick,
        ::showTaskRewardDialog,
        ::showVipConfirmDialog,
    )

    private fun createTimeLimitedAdapter(): TimeLimitedTaskAdapter = TimeLimitedTaskAdapter(
        ::onTimeLimitedTaskAction
    )

    private fun createSerialSignAdapter(): SerialSignInAdapter = SerialSignInAdapter(
        SerialSignInRewardHandler(this)
    )

    private fun createCalendarRender(): SignInCalendarRenderer = SignInCalendarRenderer(requireContext())

    /**
     * Used only to format scheme dates for the log line in refreshDataSource.
     */
    private fun formatTime(scheme: SignInScheme): CharSequence {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = scheme.date
        return calendar.formatCurrent().toString()
    }

    private fun showPatchCardDialog(task: Task, time: Long) {
        val jobsManager = UnifiedJobsManager
        val signInPatchCount = jobsManager.userCount?.signinSupNun ?: 0
        // Copies are changed so that the preview count does not touch the shared tasks. Setting
        // status writes rewardStatus, so the count below already includes the day being patched.
        val monthlySignInTasks = jobsManager.monthlySignInTasks.map { it.copy() }
        monthlySignInTasks.firstOrNull { task.id == it.id }?.status = 1
        val signedDays = monthlySignInTasks.count { it.rewardStatus == 1 }
        // Confirming the patch leads into the same mood dialog used for a normal sign-in.
        SignInPatchUseDialog.show(childFragmentManager, signedDays, signInPatchCount) {
            showMoodDialog(task, time)
        }
    }

    private fun showMoodDialog(task: Task, time: Long) {
        LogUtils.logDebugWithTag("", "task startTime:${task.startTime}")
        val calendar = Calendar.getInstance()
        // The current clock time is read before the calendar is moved to the given day. Today's
        // sign-in keeps that hour and minute; other days keep the clock time from the time
        // argument.
        val hour = calendar.hourOfDay
        val minute = calendar.minute
        calendar.timeInMillis = time
        if (task.isToday == 1) {
            // 今日签到沿用当前的时分
            calendar.hourOfDay = hour
            calendar.minute = minute
        }
        // 避免重复弹窗
        if (childFragmentManager.findFragmentByTag(TaskCenterMoodDialog::class.java.name) != null) return
        // 加载心情种类数据
        viewLifecycleOwner.lifecycleScope.launch {
            val moodsCache = MoodsCache
            val cachedMoods = moodsCache.cachedMoods
            // Moods are loaded on IO only when the cache is null or empty, and the result is
            // stored back in the shared cache.
            if (cachedMoods.isNullOrEmpty()) {
                moodsCache.cachedMoods = withContext(Dispatchers.IO) {
                    MoodListLoader()()
                }
            }
            TaskCenterMoodDialog.show(childFragmentManager, calendar.timeInMillis) { moodId ->
                selectedSignInIndex = moodId
                showSeriesSignInRewardFromMood(task)
            }
        }
    }

    /**
     * 选择心情后签到
     */
    private fun showSeriesSignInRewardFromMood(task: Task) {
        SoundEffectManager.stopFocusSound()
        viewLifecycleOwner.lifecycleScope.launch {
            onSignInMonthlyTaskRewardReceive(task)
        }
    }

    @Deprecated("改成每月签到了")
    private fun onSignInTaskClick(task: Task) {
        SoundEffectManager.stopFocusSound()
        lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                NetworkClient.finishTaskForSignin(task.id)
            }
            // A null response or any other code leaves the page unchanged.
            if (response?.code == 200) {
                refreshDataSource(true)
            }
        }
    }

    private fun showTaskRewardDialog(task: Task) {
        SoundEffectManager.stopFocusSound()
        TaskPreviewTool(requireContext(), task, scope = lifecycleScope).show(childFragmentManager)
    }

    private fun showTaskDetail(task: Task) {
        TaskPageDispatcher.dispatchTask(requireActivity(), task)
    }

    private fun onTaskJump(task: Task) {
        // Only tasks unlocked by "vip" open the VIP products page; this jump does nothing for
        // other tasks.
        if (task.unlockWay == "vip") {
            VipProductsV2Activity.start(requireContext(), "")
        }
    }

    private fun onSeriesSignInTaskRewardReceive(task: Task, packageReward: PackageReward, reward: Reward, dress: Syvinex?) {
        LogUtils.logDebugWithTag(
            "DevSignIn",
            "DailyTaskFragment onSeriesSignInTaskRewardReceive: task=$task, packageReward=$packageReward, reward=$reward, dress=$dress"
        )
        // Marks the series task done in the shared list before the rebuild, so the pager shows it
        // claimed at once.
        UnifiedJobsManager.seriesSignInTasks?.firstOrNull { it.id == task.id }?.status = 1
        refreshDataSource(true)
        // The report type comes from the reward, but the amounts come from the task's rewardJiFen
        // and rewardDiamond fields.
        when (reward.rewardType) {
            0 -> UserEventReporter.reportEarnCoin("", task.title, task.rewardJiFen)
            2 -> UserEventReporter.reportEarnGem("", task.title, task.rewardDiamond)
        }
        if (dress != null) {
            // The received item's id is saved through JobsPref.addNewDressId under its
            // categoryName.
            JobsPref.addNewDressId(dress.categoryName, dress.id)
        }
        // The sheet gets showVipGuide as its VIP action.
        PackageRewardSheet(task, packageReward, reward, dress, ::showVipGuide).show(childFragmentManager)
        updateDotIndicatorForActivity()
    }

    fun onTimeLimitedTaskAction(action: TimeLimitedTaskAdapter.Action) {
        when (action) {
            is TimeLimitedTaskAdapter.Action.Start -> {
                val tasks = UnifiedJobsManager.timeLimitedTasks
                // The adapter position is turned into a task id and then into the manager's task;
                // when the task is no longer in the manager, the action ends silently.
                val id = timeLimitedAdapter.currentList[action.position].taskId
                val index = tasks.indexOfFirst { it.id == id }.takeIf { it != -1 } ?: return
                val task = tasks.getOrNull(index) ?: return
                TaskPageDispatcher.dispatchTask(requireActivity(), task)
            }

            is TimeLimitedTaskAdapter.Action.Claim -> {
                val tasks = UnifiedJobsManager.timeLimitedTasks
                val id = timeLimitedAdapter.currentList[action.position].taskId
                val index = tasks.indexOfFirst { it.id == id }.takeIf { it != -1 } ?: return
                val task = tasks.getOrNull(index) ?: return
                receiveTimeLimitedTaskReward(task)
            }

            is TimeLimitedTaskAdapter.Action.Finish -> {
                // 倒计时结束，移除该任务
                val currentList = timeLimitedAdapter.currentList.toMutableList()
                val item = currentList.getOrNull(action.position) ?: return
                val index = currentList.indexOfFirst { it.taskId == item.taskId }.takeIf { it != -1 } ?: return
                val removed = currentList.removeAt(index)
                val tasks = UnifiedJobsManager.timeLimitedTasks
                tasks.indexOfFirst { it.id == removed.taskId }.takeIf { it != -1 }?.let { tasks.removeAt(it) }
                refreshDataSource()
            }
        }
    }

    private fun receiveTimeLimitedTaskReward(task: Task) {
        SoundEffectManager.stopFocusSound()
        lifecycleScope.launch {
            timeLimitedRewardCoroutine(task, this@DailyTaskFragment)
        }
    }

    private fun doPurchase() {
        viewLifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                doPurchaseResponse()
            }
            // Success fetches everything again, refreshes the balance and shows a toast; any other
            // outcome shows the server message, which is null for a null response.
            if (response != null && response.code == 200) {
                UserEventReporter.reportMap("todo_task_getsignin_finish")
                fetchDataAndRefreshUi(true)
                refreshUserAccount()
                ToastUtils.showShort(R.string.sign_in_patch_purchase_success)
            } else {
                ToastUtils.showLong(response?.message)
            }
        }
    }

    private fun showVipGuide() {
        // Both VIP checks pass a fixed request code: 21 here and 23 in showVipConfirmDialog.
        VipChecker.checkVipAccessForFragment(this, 21)
    }

    private fun showVipConfirmDialog() {
        val dialog = ConfirmDialog()
        dialog.title = getString(R.string.vip_privilege_hint_sign_in)
        dialog.cancelText = getString(R.string.cancel)
        dialog.confirmText = getString(android.R.string.ok)
        dialog.onConfirm = { VipChecker.checkVipAccessForActivity(requireActivity(), 23) }
        dialog.showSafely(childFragmentManager)
    }

    /**
     * 领取月度签到奖励
     */
    private fun showMonthlySignIn(dayIndex: Int) {
        // Runs the serial reward flow for the given position on the view's scope.
        viewLifecycleOwner.lifecycleScope.launch { onSerialSignInRewardClicked(dayIndex) }
    }

    private fun showMakeUpDialog() {
        val dialog = SignInPatchPurchaseDialog()
        // The dialog is given the sign-in count from the manager.
        dialog.signDays = UnifiedJobsManager.getSignInCount()
        dialog.exchangeCallback = {
            doPurchase()
        }
        dialog.learnCallback = {
            openVipForMakeUp(dialog)
        }
        dialog.showSafely(childFragmentManager)
    }

    private fun openVipForMakeUp(dialog: SignInPatchPurchaseDialog) {
        VipProductsV2Activity.start(
            dialog.requireContext(),
            "功能_功能解锁_补签"
        )
    }

    private fun onCalendarSelection(time: Long) {
        // 根据 time 找到对应的日历项
        val scheme = calendarRender.getScheme(time) ?: return
        LogUtils.logDebugWithTag("DevSignIn", "DailyTaskFragment onCalendarItemSelected: scheme=$scheme")
        val jobsManager = UnifiedJobsManager
        // The scheme's indexOfPackage selects the monthly task; an out-of-range index ends the tap
        // silently.
        val task = jobsManager.monthlySignInTasks.getOrNull(scheme.indexOfPackage) ?: return
        LogUtils.logDebugWithTag("DevSignIn", "DailyTaskFragment onCalendarItemSelected: task=$task")
        when (task.status) {
            -3, -2 -> {
                val count = jobsManager.userCount
                if ((count?.signinSupNun ?: 0) > 0) {
                    showPatchCardDialog(task, time)
                } else {
                    showMakeUpDialog()
                }
            }

            0 -> showMoodDialog(
                task,
                time
            )

            else -> {
                // Reward types other than 0 and 2 show a preview. Types 0 and 2 open the serial
                // reward only when the scheme allows a patch; otherwise the tap does nothing.
                if (task.rewardType != 0 && task.rewardType != 2) {
                    showTaskRewardDialog(task)
                } else if (scheme.canPatch) {
                    showMonthlySignIn(scheme.signInTaskPosition)
                }
            }
        }
    }

    /**
     * These wrappers are called inside withContext(Dispatchers.IO) by their callers.
     */
    private suspend fun doPurchaseResponse(): ReturnValues<CommonResponse> =
        NetworkClient.instance.fetchMemberLevels()

    private suspend fun serialSignInResult(packageId: Int): ReturnValues<GetPackageRewardInfoResponse> =
        NetworkClient.instance.fetchPackageRewardInfo(packageId)

    private suspend fun signInTaskResult(task: Task): ReturnValues<GetTaskRewardResponse> =
        NetworkClient.instance.fetchTaskWorkDays(task.id)

    private suspend fun signInMonthlyResult(task: Task): ReturnValues<GetTaskRewardResponse> =
        NetworkClient.instance.fetchNotifications(task.id, selectedIndexOf())

    private fun finishSignInFlow() {
        // Looks up today's entry in the consecutive-day groups; null when no monthly entry is
        // marked as today.
        val pair = UnifiedJobsManager.monthlySignInTasks.indexOfFirst {
            it.isToday == 1
        }.takeIf {
            it != -1
        }?.let {
            UnifiedJobsManager.monthlySignInTasks.groupConsecutiveDays()[it]
        }
        if (
            pair?.second == 1
        ) {
            // When the second value is 1, the notification permission is requested. The balance is
            // refreshed here only when that request returns false.
            if (!NotificationPermissionHelper.requestNotificationPermission(requireActivity() as AppCompatActivity)) {
                refreshUserAccount()
            }
        } else {
            refreshUserAccount()
        }
        // The mood share dialog opens only when a non-zero mood was chosen.
        if (selectedIndexOf() != 0) {
            MoodShareDialog.show(
                lifecycleScope,
                parentFragmentManager,
            )
        }
    }

    /**
     * rewardVal of the series task is used as the package id for the info request. A missing task,
     * a null response, a non-200 code or a missing list each end the flow silently.
     */
    suspend fun onSerialSignInRewardClicked(position: Int) {
        val task = UnifiedJobsManager.seriesSignInTasks.getOrNull(position)
            ?: return
        val packageId = task.rewardVal
        val messageDetail = withContext(Dispatchers.IO) { serialSignInResult(packageId) }
            ?: return
        val code = messageDetail.code
        val entity = messageDetail.data
        if (code != 200 || entity == null) {
            return
        }
        val messageEntity = entity.list ?: return
        LogUtils.logVerboseWithTag("KaiSignIn", "DailyTaskFragment onTreasureBoxClicked: $messageEntity")
        // Tasks whose rewardStatus is already 1 get no treasure dialog.
        if (task.rewardStatus != 1) {
            TaskCenterSignInTreasureDialog.show(childFragmentManager, task, messageEntity, position) { reward, reward1, syvinex ->
                onSeriesSignInTaskRewardReceive(task, reward, reward1, syvinex)
            }
        }
    }

    private suspend fun onSignInMonthlyTaskRewardReceive(task: Task) {
        // Worked out before the request, while rewardStatus still shows whether the day was a
        // patch.
        val isPatch = task.rewardStatus == -3 || task.rewardStatus == -2
        val taskRewardResponse = withContext(Dispatchers.IO) { signInMonthlyResult(task) }
            ?: return
        // The mood fields are set on the manager's task after refreshTasks, whatever code the
        // request returned.
        UnifiedJobsManager.refreshTasks()
        // 设置任务完成时的心情和配图
        UnifiedJobsManager.monthlySignInTasks.firstOrNull { it.id == task.id }?.apply {
            mood = selectedIndexOf()
            moodIcon = MoodsCache.findMoodById(selectedIndexOf()).imgStatic
        }
        LogUtils.logVerboseWithTag("KaiSignIn", "Sign-In result: $taskRewardResponse")
        val reward = taskRewardResponse.data?.reward
        if (taskRewardResponse.code == 200 && reward != null) {
            // 上报签到
            if (isPatch) {
                UserEventReporter.reportEvent("todo_task_usesignin_finish")
            } else {
                UserEventReporter.reportEvent("todo_task_signin_finish")
            }
            // 积分奖励为任务奖励值的两倍时视为首次签到
            var isFirst = false
            val monthlyTask = UnifiedJobsManager.monthlySignInTasks.firstOrNull { it.id == task.id }
            monthlyTask?.run {
                // Integer division: task rewardVal 10 with a returned 20 counts as first, and so
                // does 25 (25 / 10 = 2); only reward type 0 qualifies.
                isFirst = reward.rewardType == 0 && reward.rewardVal / rewardVal == 2
                rewardStatus = 1
                // For reward types 0 and 2 the task's rewardVal is replaced by the amount actually
                // granted.
                reward.rewardType.takeIf { it == 0 }?.run {
                    rewardVal = reward.rewardVal
                } ?: reward.rewardType.takeIf { it == 2 }?.run {
                    rewardVal = reward.rewardVal
                }
            }
            // Example: with 7 signed days, series tasks with eventNum 3 and 7 that are not yet
            // done get rewardStatus 0, while one with eventNum 15 stays as it was.
            val j = UnifiedJobsManager.monthlySignInTasks.count { it.rewardStatus == 1 }
            UnifiedJobsManager.seriesSignInTasks.forEach {
                if (j >= it.eventNum && it.rewardStatus != 1) {
                    it.rewardStatus = 0
                }
            }
            // 补签后扣减可用补签次数
            if (isPatch) {
                // The local patch count drops by one so the patch-card row is correct before the
                // next fetch.
                UnifiedJobsManager.userCount?.run {
                    signinSupNun = signinSupNun - 1
                }
            }
            refreshDataSourceFrom(true)
            when (reward.rewardType) {
                // 积分
                0 -> {
                    UserEventReporter.reportEarnCoin("签到", task.title, task.rewardJiFen)
                }
                // 钻石
                2 -> {
                    UserEventReporter.reportEarnGem( "签到", task.title, task.rewardDiamond)
                }
            }

            // The tool shows the reward, and its callback runs finishSignInFlow afterwards.
            val tool = SignInTaskRewardTool(
                task,
                reward,
                taskRewardResponse.data?.syvinex,
                isFirst,
                isPatch
            ) {
                finishSignInFlow()
            }

            // A received item's id is saved as new through JobsPref, as in
            // onSeriesSignInTaskRewardReceive.
            if (taskRewardResponse.data?.syvinex != null) {
                taskRewardResponse.data?.syvinex?.let { JobsPref.addNewDressId(it.categoryName, it.id) }
            }

            tool.show(childFragmentManager)
            notifyActivity()
            return
        }
        // A non-200 code or a missing reward shows the server message; a null response has already
        // ended the flow with no message.
        ToastUtils.showShort(taskRewardResponse.message)
    }

    /** The mood picked in the sign-in mood dialog (0 = none). */
    private fun selectedIndexOf(): Int = selectedSignInIndex

    /**
     * Public entry for the companion forwarder and the reward flows that live outside this class.
     */
    fun refreshDataSourceFrom(needAutoSignIn: Boolean) = refreshDataSource(needAutoSignIn)

    /** Tells the task center that the task states changed (its red dot). */
    fun notifyActivity() = updateDotIndicatorForActivity()

    /** 签到任务领取奖励 */
    fun onSignInTaskRewardReceive(task: Task) {
        SoundEffectManager.stopFocusSound()
        // Runs on lifecycleScope and passes the fragment itself to signInRewardCoroutine.
        lifecycleScope.launch { signInRewardCoroutine(task, this@DailyTaskFragment) }
    }

    /** 任务奖励预览 */
    fun onTaskRewardPreview(task: Task) = showTaskRewardDialog(task)

    /** VIP开通引导 */
    fun onVipProvisioningGuide() = showVipConfirmDialog()

    /**
     * The flag is passed on but not read, so any call forces a full fetch.
     */
    fun onVipConfigChanged(refresh: Boolean) = onVipStateChanged(refresh)
}

/** The task lists keep a task's state in reward_status (-3/-2 missed, -1 not reached, 0 claimable, 1 done). */
private var Task.status: Int
    get() = rewardStatus
    set(value) {
        // Writing status changes rewardStatus itself, so status = 1 in markTasksAsFinished and
        // showPatchCardDialog shows up in every rewardStatus count and check.
        rewardStatus = value
    }

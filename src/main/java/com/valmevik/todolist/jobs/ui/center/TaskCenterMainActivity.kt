/*
 * Task center screen that shows diamond and shrimp balances, a tab bar with a daily-task page,
 * and, for users in the new-user event, a second tab with the new-user expedition screen in
 * Compose. onCreate checks the network, registers as a task listener, subscribes to EventHub
 * refresh events and calls initComponents. initComponents reads UnifiedJobsManager.vipState to
 * decide which tabs to build, then loads pages and wires the balance views and the app bar fade.
 * The flags listInitialized, mapShowTracked, refreshPending and exitConfirmed keep one-time work
 * from repeating when initComponents reruns. Back presses either leave directly or go through
 * TaskCenterGuide.
 */
package com.valmevik.todolist.jobs.ui.center

import app.common.observe
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.animation.addListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.NetworkUtils
import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.databinding.ActivityTaskCenterMainBinding
import com.valmevik.todolist.databinding.TabItemTaskBinding
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask
import com.valmevik.todolist.user.currency.BillListActivity
import com.valmevik.todolist.user.currency.DiamondProductsActivity
import com.valmevik.todolist.user.login.LoginManager
import widget.ext.findActivity
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.valmevik.todolist.jobs.ui.center.newuser.ui.NewUserExpeditionScreen
import app.currency.PairChangeListener
import app.currency.PairUpdateListener
import app.currency.TodoUserCallback
import dagger.hilt.android.AndroidEntryPoint
import events.EventHub
import events.HubEvent
import app.qualifiers.MarkerQualifier
import newuser.repository.NewUserExpeditionRepository
import app.common.nonNullArgument
import javax.inject.Inject
import jobs.RefreshableFragment
import jobs.UnifiedJobsManager
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.jobs.center.TaskCenterGuide
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import widget.ext.StringUtils
import widget.ext.setOnClickListenerDebounced
import widget.ext.showShortToast
import app.ui.ext.gone
import app.ui.ext.visible
import app.ui.anim.toVisibleOrGone

@AndroidEntryPoint
class TaskCenterMainActivity : Hilt_TaskCenterMainActivity<ActivityTaskCenterMainBinding>(ActivityTaskCenterMainBinding::inflate),
    PairUpdateListener, PairChangeListener, RefreshableFragment {

    @Inject
    @field:MarkerQualifier
    lateinit var newUserExpeditionRepository: NewUserExpeditionRepository

    /**
     * Set the first time tab 1 is shown, so the map report and the Compose setContent run at most
     * once per activity instance.
     */
    private var mapShowTracked = false

    /**
     * Guards loadTaskPagesOnce, so the adapter is attached and the daily fragment is created only
     * once, even when a Refresh event reruns initComponents.
     */
    private var listInitialized = false

    /**
     * Set by the guide's onPreview callback; once it is true, onBackPressed returns without doing
     * anything.
     */
    private var exitConfirmed = false

    /**
     * Created on first use in loadTaskPagesOnce and bound to the activity's fragment manager and
     * lifecycle.
     */
    private val pagerAdapter by lazy {
        TaskPagerAdapter(supportFragmentManager, lifecycle)
    }

    private val page by nonNullArgument(0)

    /**
     * Reads as false when the intent or the extra is missing.
     */
    private val isFromTodoListActivity: Boolean
        get() = intent?.getBooleanExtra("isFromTodoListActivity", false) ?: false

    fun goBack() = onBackPressed()

    /** Opened by the main screen for a result (it refreshes when this returns 10086). */
    fun isOpenedForResult(): Boolean = isFromTodoListActivity

    /**
     * Snapshot of the event's tasks, or empty when vipState or eventInfo is null.
     */
    private var newUserTasks: List<NewUserExpeditionTask> = emptyList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserEventReporter.reportMap("todo_task_show ")
        binding.back.setOnClickListener {
            SoundEffectManager.playClick()
            onBackPressed()
        }

        // When offline, onCreate shows a toast and returns before registering listeners or
        // building tabs, so only the back button is wired.
        if (!NetworkUtils.isConnected()) {
            showShortToast(R.string.offline_alert)
            return
        }
        // 注册统一任务状态监听
        UnifiedJobsManager.taskListeners.add(this)
        // Reads the state value once; later changes to vipState do not update newUserTasks.
        lifecycleScope.launch {
            val vipState = UnifiedJobsManager.vipState.value
            newUserTasks = vipState?.eventInfo?.tasks ?: emptyList()
        }

        // 订阅事件中心：收到刷新事件时重新初始化
        EventHub.observe(lifecycleScope) { event ->
            when (event) {
                HubEvent.Refresh -> {
                    initComponents()
                }
            }
        }
        // Refresh events call this again, so each step inside must tolerate reruns. setupTabs
        // swaps its listener and the two load methods are guarded. setupAppBarListener adds one
        // more offset listener on each run, and setupCurrencyClicks calls addPageListener and
        // addViewListener again.
        initComponents()
    }

    override fun onDestroy() {
        super.onDestroy()
        TodoUserCallback.removeViewListener(this)
        TodoUserCallback.removePageListener(this)
        UnifiedJobsManager.taskListeners.remove(this)
        UnifiedJobsManager.notifyTaskListeners()
        TodoCallback.notifyChange()
    }

    private fun initComponents() {
        // The empty handler swallows any exception in the block, which can leave the UI partly set
        // up without any report.
        lifecycleScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val vipState = UnifiedJobsManager.vipState.value
            // A null joinInfo or status also counts as "not 1". For example, eventInfo present and
            // joinInfo null gives showNewUser = true.
            val showNewUser = vipState?.eventInfo != null &&
                (vipState.joinInfo?.status != 1)

            val todoUuid = vipState?.joinInfo?.todoUuid
            val justFinished = StringUtils.hasValue(todoUuid)

            setupTabs(showNewUser && justFinished)
            if (showNewUser && !justFinished) {
                binding.challengeEntrance.setVisibility(android.view.View.VISIBLE)
                binding.challengeEntrance.setOnClickListenerDebounced {
                    UnifiedJobsManager.navigateToPendingTask(this@TaskCenterMainActivity)
                }
            }

            // Trace with two tabs and page 1: adding the tabs auto-selects tab 0, the listener
            // skips loading and clears refreshPending, and then tab 1 is selected. The daily page
            // loads only when the user later picks tab 0.
            if (showNewUser && justFinished && page == 1) {
                binding.tbl.selectTab(binding.tbl.getTabAt(1))
            } else {
                // Load the daily task page right away.
                loadTaskPagesOnce()
            }
            refreshTabState()
            setupCurrencyClicks()
            setupAppBarListener()

        }

    }

    /**
     * highlightTaskId is -1 when no int extra is present.
     */
    private fun loadTaskPagesOnce() {
        if (listInitialized) return
        listInitialized = true
        val fragments = listOf(
            DailyTaskFragment.newInstance(intent.getIntExtra("highlightTaskId", -1))
        )
        binding.viewpager.setAdapter(pagerAdapter)
        pagerAdapter.replaceFragments(fragments)
    }

    /**
     * Fades the hidden group out as the app bar collapses.
     */
    private fun setupAppBarListener() {
        // alpha = 1 - |offset| / totalScrollRange. With a range of 200, offset -50 gives 0.75 and
        // offset -200 (fully collapsed) gives 0.
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            val alpha = 1 - abs(verticalOffset) * 1f / appBarLayout.totalScrollRange * 1f
            binding.groupHidden.alpha = alpha
        }
    }

    /**
     * onTabsRefreshed is a no-op here, so this only updates the dot.
     */
    private fun refreshTabState() {
        updateDotIndicator()
        onTabsRefreshed()
    }

    private fun loadNewUserSectionOnce() {
        if (mapShowTracked) return
        mapShowTracked = true
        // The report is sent only when the requested page is 0 and clock-in info exists.
        if (page == 0 && UnifiedJobsManager.hasClockInInfo()) {
            UserEventReporter.reportMap("todo_task_7days_map_show", map = mapOf("from" to "每日任务"))
        }
        binding.newUser.setContent { Surface(Modifier.fillMaxSize()) { NewUserExpeditionScreen() } }
    }

    fun onTabsRefreshed() = Unit

    private fun setupCurrencyClicks() {

        // Initial balances come from LoginManager; later values arrive through onPairUpdated and
        // onPairChanged once the listeners below are registered.
        binding.contentDiamond.setText(LoginManager.getDiamond().toString())
        binding.contentShrimp.setText(LoginManager.getJifen().toString())


        TodoUserCallback.addPageListener(this)
        TodoUserCallback.addViewListener(this)

        binding.viewShrimp.setOnClickListenerDebounced {
            BillListActivity.start(this@TaskCenterMainActivity, "shrimp")
        }

        binding.viewDiamond.setOnClickListenerDebounced {
            BillListActivity.start(this@TaskCenterMainActivity, "diamond")
        }

        binding.tvCharge.setOnClickListenerDebounced {
            DiamondProductsActivity.start(this@TaskCenterMainActivity)
        }
    }

    /**
     * True until the first non-1 tab selection passes. That first selection is the automatic one
     * made while tabs are added.
     */
    private var refreshPending = true

    /**
     * Only the shrimp value is shown; the diamond argument is not used here.
     */
    override fun onPairUpdated(shrimp: Int, diamond: Int) {
        binding.contentShrimp.setText(shrimp.toString())
    }

    /**
     * Only the first argument is shown.
     */
    override fun onPairChanged(diamond: Int, second: Int) {
        binding.contentDiamond.setText(diamond.toString())
    }

    override fun refreshTaskNewTag() = Unit

    /**
     * The dot on tab 0 shows when any of the three pending checks is true. If tab 0 has no custom
     * view yet, nothing changes.
     */
    fun updateDotIndicator() {
        val hasAnyDot = UnifiedJobsManager.hasUnclaimedDailyTask()
                || UnifiedJobsManager.hasPendingSignIn()
                || UnifiedJobsManager.hasPendingTimeLimitedTask()
        binding.tbl.getTabAt(0)?.customView?.let { customView ->
            val itemBinding = TabItemTaskBinding.bind(customView)
            itemBinding.dot.setVisibility(hasAnyDot.toVisibleOrGone())
        }
    }


    /**
     * Counts from start to end over 500 ms, writing each intermediate value, then calls onEnd.
     */
    private fun animateCounter(view: TextView, start: Int, end: Int, onEnd: () -> Unit) {
        val valueAnimator = ValueAnimator.ofInt(start, end)
        valueAnimator.addUpdateListener {
            val value = it.animatedValue as Int
            view.text = value.toString()
        }
        valueAnimator.addListener(onEnd = { onEnd() })
        valueAnimator.duration = 500
        valueAnimator.start()
    }

    /**
     * The translation is the start rect minus the end rect, so the reward icon flies from its own
     * spot toward the counter view while fading and shrinking to 0.2. Example: counter at (40,
     * 100), reward at (200, 500) with height 80, gives fromX -160 and fromY -440.
     */
    private fun animateRewardTo(view: View, @DrawableRes icon: Int, onEnd: () -> Unit) {
        val startRect = Rect().apply {
            view.getGlobalVisibleRect(this)
        }
        val endRect = Rect().apply {
            binding.reward.getGlobalVisibleRect(this)
        }
        val fromX = startRect.left - endRect.left
        val fromY = startRect.top - endRect.top - binding.reward.height / 2f
        binding.reward.setImageResource(icon)

        binding.reward.alpha = 1f
        binding.reward
            .animate()
            .alpha(0f)
            .translationXBy(fromX * 1f)
            .translationYBy(fromY * 1f)
            .scaleX(0.2f)
            .scaleY(0.2f)
            .setDuration(500L)
            .withEndAction {
                // Resets the transform so the next run starts from rest; alpha stays 0 until the
                // next call sets it to 1.
                binding.reward.apply {
                    translationX = 0f
                    translationY = 0f
                    scaleX = 1f
                    scaleY = 1f
                }
                onEnd()
            }
            .start()
    }

    /**
     * The steps run in order: icon flight, then the counter, then LoginManager stores the end
     * value only after counting finishes.
     */
    fun showDiamondAnimation(start: Int, end: Int) {
        val view = binding.contentDiamond
        animateRewardTo(view, R.drawable.img_donate_dotbar) {
            animateCounter(view, start, end) {
                LoginManager.updateDiamond(end)
            }
        }
    }

    fun showShrimpAnimation(start: Int, end: Int) {
        val view = binding.contentShrimp
        animateRewardTo(view, R.drawable.img_donate_gold_shrimp) {
            animateCounter(view, start, end) {
                LoginManager.updateJifen(end)
            }
        }
    }

    /**
     * On tab 1, back leaves at once. Otherwise the guide decides: onPreview marks the exit
     * confirmed, so later presses are ignored, and onBackPress performs the real back.
     */
    override fun onBackPressed() {
        if (exitConfirmed) return
        if (binding.tbl.getSelectedTabPosition() == 1) {
            super.onBackPressed()
            return
        }
        TaskCenterGuide.showTaskCenterGuide(
            binding = binding,
            onPreview = { exitConfirmed = true },
            onBackPress = { super.onBackPressed() }
        )
    }

    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    /**
     * names drives both the tab titles and the groupShowing text by position. The previous
     * listener is removed before a new one is added, so reruns do not stack listeners.
     */
    private fun setupTabs(isNewUser: Boolean) {
        val names = if (isNewUser) {
            mutableListOf(getString(R.string.daily_task_header), getString(R.string.title_new_user_expedition))
        } else {
            listOf(getString(R.string.daily_task_header))
        }

        tabSelectedListener?.let { binding.tbl.removeOnTabSelectedListener(it) }
        binding.tbl.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    val itemBinding = TabItemTaskBinding.bind(customView)
                    // The icon on a selected tab is shown only when the new-user tab exists;
                    // onTabUnselected hides it.
                    if (isNewUser) {
                        itemBinding.iv.visible()
                    }
                }
                binding.groupShowing.setText(names.get(tab?.position ?: 0))
                if (tab?.position == 1) {
                    binding.newUser.setVisibility(android.view.View.VISIBLE)
                    loadNewUserSectionOnce()
                } else {
                    binding.newUser.setVisibility(android.view.View.GONE)
                    // The first selection, made while the tabs are added, is skipped.
                    if (!refreshPending) loadTaskPagesOnce()
                    refreshPending = false
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.let { customView ->
                    val itemBinding = TabItemTaskBinding.bind(customView)
                    itemBinding.iv.gone()
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }.also { tabSelectedListener = it })
        // Tabs are rebuilt after the listener is attached, so the automatic selection of tab 0
        // during addTab reaches the listener.
        binding.tbl.removeAllTabs()
        names.forEach {
            val tabItem = binding.tbl.newTab()
            val itemBinding = TabItemTaskBinding.inflate(layoutInflater)
            tabItem.setCustomView(itemBinding.root)
            itemBinding.tv.setText(it)
            binding.tbl.addTab(tabItem)
        }
    }

    /**
     * Holds fragment instances in a list, and createFragment returns the stored instance instead
     * of building a new one. replaceFragments clears the list and signals a full data change.
     */
    class TaskPagerAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fm, lifecycle) {

        private val fragments = mutableListOf<Fragment>()

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }

        override fun getItemCount(): Int {
            return fragments.size
        }

        fun replaceFragments(newList: List<Fragment>) {
            fragments.clear()
            fragments.addAll(newList)
            notifyDataSetChanged()
        }

    }

    companion object {

        /**
         * JvmOverloads gives Java callers overloads for the default arguments.
         */
        @JvmStatic
        @JvmOverloads
        fun launch(
            context: Context,
            page: Int = 0,
            highlightTaskId: Int? = null,
            isFromTodoListActivity: Boolean = false
        ) {
            val intent = Intent(context, TaskCenterMainActivity::class.java)
            intent.putExtra("page", page)
            intent.putExtra("highlightTaskId", highlightTaskId)
            intent.putExtra("isFromTodoListActivity", isFromTodoListActivity)

            if (isFromTodoListActivity) {
                val activity = context.findActivity()
                activity?.startActivityForResult(intent, 10086)
            } else {
                context.startActivity(intent)
            }
        }
    }

}

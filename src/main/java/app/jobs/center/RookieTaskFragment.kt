/*
 * Shows the new-user tasks as one tab per day over a pager, both built from the shared
 * UnifiedJobsManager.taskResponse task list, so tab index, page index and task index are the same
 * number. onViewCreated registers the fragment as a task listener, builds the tabs and then the
 * pager, and loads a background image. When the fragment becomes visible, firstLoad waits briefly,
 * resubmits the list and jumps to the tab chosen by selectCurrentTab. Claiming a reward fetches
 * the result off the main thread, writes it into the shared task objects in place, updates the
 * user's balances, refreshes rows and red dots, and shows a reward dialog.
 */
package app.jobs.center

import app.ui.anim.toVisibleOrInvisible
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import app.jobs.ui.TaskPageDispatcher
import app.jobs.ui.TaskPreviewTool
import app.jobs.ui.TaskRewardDialog
import app.log.LogUtils
import app.ui.SoundEffectManager
import app.ui.UserEventReporter
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentRookieTaskBinding
import com.valmevik.todolist.databinding.TabItemRookieTaskBinding
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.user.login.LoginManager
import com.umeng.analytics.MobclickAgent
import jobs.JobsPref
import jobs.RefreshableFragment
import jobs.UnifiedJobsManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RookieTaskFragment : Fragment(), RefreshableFragment {

    /**
     * Assigned in onCreateView; any method touching it before then or after the view is destroyed
     * will throw.
     */
    private lateinit var binding: FragmentRookieTaskBinding
    /**
     * True only while selectCurrentTab selects a tab from code, so onTabSelected can skip the
     * click sound for selections the user did not make.
     */
    private var reloading = false
    /**
     * Cleared only inside the delayed coroutine of firstLoad, after the first load has run.
     */
    private var isFirstLoad = true

    /**
     * Created lazily on first use. It receives three callbacks: reward claim, reward preview and
     * going to finish a task.
     */
    val adapter by lazy {
        TaskCenterNewUserAdapter(
            this::onNewUserTaskRewardReceive,
            this::onTaskRewardPreview,
            this::onFinishTask
        )
    }

    private fun onFinishTask(task: Task) {
        LogUtils.logVerboseWithTag("DevTask", "onFinishTask")
        TaskPageDispatcher.dispatchTask(requireActivity(), task)
    }

    private fun onTaskRewardPreview(task: Task) {
        SoundEffectManager.playClick()

        val dialog = TaskPreviewTool(requireContext(), task, scope = lifecycleScope)
        dialog.show(childFragmentManager)
    }

    /**
     * With forceReload, the existing rows are rebound and the red dots refreshed without
     * resubmitting the list, because the reward handler changes the task objects in place. Without
     * it, the current shared list is submitted and, once that is done, the tab for the current
     * task is selected.
     */
    private fun loadTasks(forceReload: Boolean = false) {
        if (forceReload) {
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
            updateTabs()
        } else {
            val tasks = UnifiedJobsManager.taskResponse?.tasks
            adapter.submitList(tasks) {
                // 加载完数据后跳转到未完成何种
                reloading = true
                selectCurrentTab()
                reloading = false

                updateTabs()
            }
        }
    }

    /**
     * Swiping is disabled, so pages change only through tab selection. Must run after setupTabs,
     * since updateTabs reads the tabs' custom views.
     */
    private fun setupPager() {
        binding.vp.isUserInputEnabled = false
        binding.vp.adapter = adapter
        adapter.submitList(UnifiedJobsManager.taskResponse?.tasks)
        updateTabs()
    }

    /**
     * Runs its body only until the delayed coroutine has finished once; exceptions in the
     * coroutine are logged instead of being thrown.
     */
    fun firstLoad() {
        if (isFirstLoad) {
            UserEventReporter.reportEvent("todo_task_newuser_show")
            // 第一次加载时，切换到当前进行中的任务
            val handler =
                CoroutineExceptionHandler { _, throwable -> LogUtils.logDebug(throwable) }
            lifecycleScope.launch(handler) {
                delay(500)
                loadTasks()
                // Moves the pager to whichever tab selectCurrentTab left selected.
                binding.vp.setCurrentItem(binding.tablayout.selectedTabPosition, true)
                isFirstLoad = false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRookieTaskBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Builds one tab per task, labelled with the day number starting from 1. lockIndex is the
     * index of the first task whose rewardStatus is -1, or the list size if there is none; tabs
     * before it hide the lock icon and the rest show it. Example: statuses [1, -2, -1] give
     * lockIndex 2, so tabs 0 and 1 hide the lock and tab 2 shows it. Nothing is built when the
     * task list is null.
     */
    fun setupTabs() {
        val tasks = UnifiedJobsManager.taskResponse?.tasks ?: return

        val lockIndex = tasks.indexOfFirst { it.rewardStatus == -1 }
            .let { if (it == -1) tasks.size else it }
        tasks.forEachIndexed { index, _ ->

            val index1 = index + 1
            val tab = binding.tablayout.newTab()
            val parent = tab.view.rootView as ViewGroup
            val tabBinding = TabItemRookieTaskBinding.inflate(layoutInflater, parent, true)
            tabBinding.tv.text = resources.getString(R.string.title_rookie_task_day, index1)

            val isLock = index < lockIndex
            // Only the first tab starts marked as selected, with its divider hidden; the listener
            // keeps this styling in sync later.
            val isSelected = index == 0

            tabBinding.lock.visibility = if (isLock) View.INVISIBLE else View.VISIBLE
            tab.customView = tabBinding.root
            tabBinding.tv.isSelected = isSelected
            tabBinding.divider.visibility = (!isSelected).toVisibleOrInvisible()

            binding.tablayout.addTab(tab)
        }
        binding.tablayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab?) {
                LogUtils.logDebugWithTag("DevTask", "onTabSelected->" + tab?.position)
                tab?.customView?.also {
                    val tabPosition = tab.position
                    val view = TabItemRookieTaskBinding.bind(it)
                    if (!reloading) SoundEffectManager.playClick()
                    view.tv.isSelected = true
                    view.divider.visibility = View.INVISIBLE
                    binding.vp.setCurrentItem(tabPosition, true)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.customView?.also {
                    val view = TabItemRookieTaskBinding.bind(it)
                    view.tv.isSelected = false
                    view.divider.visibility = View.VISIBLE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }

    /**
     * Scans from the last task backwards and selects the last day whose task or any child has
     * rewardStatus -2. After previous(), nextIndex() is the index of the element just returned.
     * Example: statuses [1, -2, -1, -1] select tab 1. If no task has -2, it selects the tab before
     * the first -1, clamped at 0; with no -1 at all, that is the last tab.
     */
    fun selectCurrentTab() {
        val tasks = UnifiedJobsManager.taskResponse?.tasks ?: return

        tasks.forEach {
            LogUtils.logVerboseWithTag("DevTask", it.title + ", " + it.rewardStatus)
            it.child?.forEach { child ->
                LogUtils.logVerboseWithTag("DevTask", "    " + child.title + ", " + child.rewardStatus)
            }
        }

        val iterator = tasks.listIterator(tasks.size)
        var unreceivedIndex = -1
        while (iterator.hasPrevious()) {
            val parent = iterator.previous()
            val pUnreceived = parent.rewardStatus == -2
            var cUnreceived = parent.child?.any { it.rewardStatus == -2 } == true

            LogUtils.logVerboseWithTag(
                "DevTask",
                "parent=" + parent.rewardStatus
                        + ", child=" + parent.child?.map { it.rewardStatus }
                        + ", " + pUnreceived + ", " + cUnreceived
            )

            if (pUnreceived || cUnreceived) {
                unreceivedIndex = iterator.nextIndex()
                break
            }
        }
        LogUtils.logVerboseWithTag("DevTask", "unreceivedIndex=$unreceivedIndex")
        if (unreceivedIndex != -1) {
            binding.tablayout.getTabAt(unreceivedIndex)?.select()
        } else {
            val lockIndex = tasks.indexOfFirst { it.rewardStatus == -1 }
                .let { index ->
                    if (index == -1) tasks.size else index
                }
            LogUtils.logVerboseWithTag("DevTask", "lockIndex=$lockIndex")
            val realIndex = 0.coerceAtLeast(lockIndex - 1)
            binding.tablayout.getTabAt(realIndex)?.select()
        }
    }

    /**
     * Undoes the listener registration from onViewCreated, so the shared manager does not keep
     * calling a fragment whose view is gone.
     */
    override fun onDestroyView() {
        UnifiedJobsManager.taskListeners.remove(this)
        super.onDestroyView()
    }


    /**
     * rowIndex is used only to find a child inside its parent row; a top-level task is looked up
     * by id. A null response ends the call silently, and nothing changes unless the code is 200
     * and a reward is present.
     */
    fun onNewUserTaskRewardReceive(rowIndex: Int, task: Task, isChild: Boolean) {
        lifecycleScope.launch {
            LogUtils.logVerboseWithTag(
                "DevTask",
                "RookieTaskFragment.onReceived()->"
                        + task.id + ", " + task.title + ", " + task.rewardStatus
            )
            val response = withContext(Dispatchers.IO) {
                NetworkClient.instance.fetchTimeSpan(task.id)
            } ?: return@launch
            val data = response.data
            val reward = data?.reward
            if (response.code == 200 && reward != null) {
                val tasks = UnifiedJobsManager.taskResponse?.tasks
                val child = if (isChild) {
                    UserEventReporter.reportTaskNewUserFinish(task.title)
                    tasks?.getOrNull(rowIndex)?.child?.find { it.id == task.id }
                } else {
                    UserEventReporter.reportTaskNewUserDayFinish(task.title)
                    tasks?.find { it.id == task.id }
                }

                var doubled = false
                if (child != null) {
                    // The zero check avoids division by zero. The division is on integers, so 50
                    // and 100 give 2 (doubled), 50 and 120 also give 2, and 50 and 150 give 3 (not
                    // doubled).
                    if (child.rewardJiFen != 0 && reward.rewardJiFen != 0) {
                        doubled = reward.rewardJiFen / child.rewardJiFen == 2
                    }
                    // Writes the result into the shared task object itself, which is why
                    // loadTasks(true) only needs to rebind the rows.
                    child.rewardStatus = 1
                    child.rewardJiFen = reward.rewardJiFen
                    child.rewardDiamond = reward.rewardDiamond
                }

                // Reward type 0 adds points and type 2 adds diamonds; any other type leaves both
                // balances unchanged.
                when (task.rewardType) {
                    0 -> {
                        LoginManager.updateJifen(LoginManager.getJifen() + reward.rewardJiFen)
                        UserEventReporter.reportEarnCoin("新手任务", task.title, task.rewardJiFen)
                    }

                    2 -> {
                        LoginManager.updateDiamond(LoginManager.getDiamond() + reward.rewardDiamond)
                        UserEventReporter.reportEarnGem("新手任务", task.title, task.rewardDiamond)
                    }
                }

                loadTasks(true)
                val syvinex = data.syvinex
                TaskRewardDialog(
                    task, reward, syvinex, "新手任务", doubled
                ).show(childFragmentManager)
                // 保存新加的装扮
                if (syvinex != null) {
                    // Saves the category name and id of the returned syvinex through JobsPref only
                    // when the response carries one.
                    JobsPref.addNewDressId(syvinex.categoryName, syvinex.id)
                }
            }
        }
    }

    /**
     * Triggers the first load when the fragment is shown through show/hide, not on its first
     * creation.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            firstLoad()
        }
    }

    /**
     * Tells the hosting activity first, even when there are no tasks. It shows a tab's red dot if
     * the task or any child has rewardStatus -2. A missing tab, custom view or task stops the
     * whole loop, not just that tab.
     */
    fun updateTabs() {
        (requireActivity() as? TaskCenterMainActivity)?.onTabsRefreshed()
        val tasks = UnifiedJobsManager.taskResponse?.tasks ?: return
        for (index in 0 until binding.tablayout.tabCount) {
            val tab = binding.tablayout.getTabAt(index) ?: return
            val customView = tab.customView ?: return
            val tabItemBinding = TabItemRookieTaskBinding.bind(customView)
            val task = tasks.getOrNull(index) ?: return

            val pUnreceived = task.rewardStatus == -2
            val cUnreceived = task.child?.any { it.rewardStatus == -2 } == true
            tabItemBinding.redDot.visibility = if (pUnreceived || cUnreceived) {
                View.VISIBLE
            } else {
                View.GONE
            }
            LogUtils.logVerboseWithTag(
                "DevTask", "index=" + index + ", " +
                        "parent=" + pUnreceived + ", " +
                        "child=" + cUnreceived
            )
        }
    }

    /**
     * Page tracking is paired with onResume and runs only for authorized users.
     */
    override fun onPause() {
        super.onPause()
        if (Preference.isAuthorized()) {
            MobclickAgent.onPageEnd(RookieTaskFragment::class.java.simpleName)
        }
    }

    override fun onResume() {
        super.onResume()
        if (Preference.isAuthorized()) {
            MobclickAgent.onPageStart(RookieTaskFragment::class.java.simpleName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        UnifiedJobsManager.taskListeners.add(this)
        // Exceptions from loading the image are logged, and nothing happens when there is no
        // response or no image. The bitmap is fetched blocking on the IO dispatcher, and its
        // top-left pixel becomes the root's background colour before the image itself is shown.
        lifecycleScope.launch(CoroutineExceptionHandler { _, throwable -> LogUtils.logDebug(throwable) }) {
            // 加载背景图
            val res = UnifiedJobsManager.taskResponse ?: return@launch
            val bgImg = res.bgImg ?: return@launch
            val bitmap = withContext(Dispatchers.IO) {
                Glide.with(this@RookieTaskFragment)
                    .asBitmap()
                    .load(bgImg)
                    .dontAnimate()
                    .submit()
                    .get()
            }
            val backgroundColor = bitmap.getPixel(0, 0)
            binding.root.background = ColorDrawable(backgroundColor)
            Glide.with(this@RookieTaskFragment).load(bgImg).into(binding.imageview)
        }

        // Tabs must exist before the pager is set up, because setupPager calls updateTabs.
        setupTabs()
        setupPager()
    }

    /**
     * Called for the listener-based refresh; it only rebinds the rows and refreshes the red dots,
     * without rebuilding the tabs.
     */
    override fun onRefresh() {
        loadTasks(true)
    }
}

package com.valmevik.todolist.activity.todolist

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import api.ApiEnvironment
import api.NetworkClient
import app.helper.ReminderHelper
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import app.common.observeWithLifecycle
import com.valmevik.todolist.collectionbox.CollectionBoxBottomSheet
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.dateType
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.user.login.TodolistLoginActivity
import com.valmevik.todolist.user.login.LoginManager
import app.ui.AppState
import app.ui.SoundEffectManager
import app.ui.SyncCallback
import app.ui.UserEventReporter
import app.ui.VibratorHelper
import app.ext.showSafely
import app.syvinex.SyviNexManager
import app.syvinex.ThemeChangeDispatcher
import guidance.IndexNewGuideHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.currency.PairChangeListener
import jobs.RefreshableFragment
import jobs.TodolistJobsIconBehavior
import jobs.UnifiedJobsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.log.LogUtils
import app.currency.LoginCallback
import app.currency.LoginGuard
import app.currency.TodoUserCallback
import app.helper.ActivityStack
import mood.MoodCommitter
import mood.MoodDraftStore
import app.mood.dialog.MoodDialog
import app.mood.dialog.MoodsCache
import theme.trial.ThemeTrialBreakoutDialog
import theme.trial.ThemeTrialManager
import theme.trial.ThemeTrialTimeOverDialog
import theme.trial.Trialing
import timber.log.Timber
import app.di3.TodolistClickListener
import app.analytics2.EventTracker
import widget.ext.setOnClickListenerDebounced
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Mediator for [TodolistActivity].
 */
class TodolistActivityMediator(
    private val activity: TodolistActivity,
    private val binding: ActivityTodolistBinding,
    private val todolistActivityWindowManager: GuideManager
) : LoginCallback, PairChangeListener, RefreshableFragment {

    /**
     * Set through setTodoPanel. Delayed broadcast handlers read it only when they fire, so a panel
     * that is still null at that moment turns those updates into no-ops.
     */
    private var todoPanel: TodolistClickListener? = null
    /**
     * Created and registered once in onCreate. The null check there stops a second registration if
     * onCreate runs again on the same instance.
     */
    private var actionReceiver: BroadcastReceiver? = null
    /**
     * Handle of the collector started in observeDatelessTodoBeans. It is cancelled on logout and
     * before each re-subscription.
     */
    private var datelessTodosJob: Job? = null
    /**
     * The per-second countdown coroutine. It is replaced on every Trialing state and cancelled on
     * any other state or on logout.
     */
    private var themeTrialJob: Job? = null

    /**
     * Main-looper handler used by broadcast handlers to defer panel updates until the tab switch
     * they just triggered has taken effect.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val noticeController: TodolistJobsIconBehavior = TodolistJobsIconBehavior(activity, binding, todolistActivityWindowManager)

    /**
     * One dialog instance reused for every prompt. Its imagePicker is registered in onCreate
     * because registerForActivityResult has to be called before the activity reaches STARTED.
     */
    private val moodCollector: MoodDialog = MoodDialog()
    private val moodDialogController: MoodCommitter = MoodCommitter(activity)

    /**
     * Cold flow: each collector emits the current login state first, then true or false on every
     * callback. Each collector registers its own listener, and awaitClose removes it when
     * collection is cancelled.
     */
    private val userLoginState = callbackFlow<Boolean> {
        val listener = object : LoginCallback {
            override fun onLogout() {
                trySend(false)
            }

            override fun onLogin() {
                trySend(true)
            }
        }
        send(LoginManager.isLoggedIn())
        TodoUserCallback.addLoginListener(listener)
        awaitClose { TodoUserCallback.removeLoginListener(listener) }
    }
    private var datelessTodoCount = 0

    /**
     * Runs once from onCreate and again on every theme change. With dress-up paths, entries 0, 1,
     * 3 and 4 feed the plan, date, widget and mine icons, so the list needs at least five entries.
     * The add button gets the default drawable in both branches.
     */
    private fun onSyviNexChanged() {
        Timber.tag("_TL_SYVINEX_").d("Setup bottom tab icons")
        val paths = SyviNexManager.resources.bottomTabIcons
        if (paths == null) {
            // No dress-up icons: use the default tab icons.
            binding.plan.setImageResource(R.drawable.ic_tab_plan)
            binding.planLabel.visibility = View.VISIBLE
            binding.date.setImageResource(R.drawable.ic_tab_date_widget)
            binding.addImage.setImageResource(R.drawable.ic_nav_add_plan)
            binding.widget.setImageResource(R.drawable.ic_tab_todo_widget)
            // A mine-tab style of 0 selects ic_bottom_tab_mine; any other value selects
            // ic_tab_mine_widget.
            binding.mine.setImageResource(
                if (Preference.getMineTabIconStyle() == 0) R.drawable.ic_bottom_tab_mine else R.drawable.ic_tab_mine_widget
            )
            return
        }
        // Stop the tab animations and show the static dress-up icons instead.
        if (binding.animMine.isAnimating) binding.animMine.cancelAnimation()
        if (binding.animWidget.isAnimating) binding.animWidget.cancelAnimation()
        if (binding.animDate.isAnimating) binding.animDate.cancelAnimation()
        if (binding.animPlan.isAnimating) binding.animPlan.cancelAnimation()
        binding.animMine.visibility = View.GONE
        binding.animWidget.visibility = View.GONE
        binding.animDate.visibility = View.GONE
        binding.animPlan.visibility = View.GONE
        binding.plan.visibility = View.VISIBLE
        binding.date.visibility = View.VISIBLE
        binding.widget.visibility = View.VISIBLE
        binding.mine.visibility = View.VISIBLE

        // decodeFile returns null for a missing or undecodable file, and setImageBitmap(null) then
        // leaves that tab with no image.
        binding.plan.setImageBitmap(BitmapFactory.decodeFile(paths[0]))
        binding.planLabel.visibility = View.GONE
        binding.date.setImageBitmap(BitmapFactory.decodeFile(paths[1]))
        binding.addImage.setImageResource(R.drawable.ic_nav_add_plan)
        binding.widget.setImageBitmap(BitmapFactory.decodeFile(paths[3]))
        binding.mine.setImageBitmap(BitmapFactory.decodeFile(paths[4]))
    }

    private fun observeDatelessTodoBeans() {
        // This runs from both onCreate and onLogin. Cancelling first keeps a single collector
        // updating the count.
        datelessTodosJob?.cancel()
        val todoBeanListFlow = TodolistDatabase.observeTodos()
        datelessTodosJob = todoBeanListFlow.observeWithLifecycle(activity, Lifecycle.State.STARTED) { todos ->
            datelessTodoCount = todos.count { it.dateType() == 0 }
            if (!AppState.isRefreshing) {
                updateCbDot()
            }
        }
    }

    /**
     * combine emits only after both the login flow and the trial state have produced a value. From
     * then on, each pair either starts a fresh countdown (logged in and Trialing) or hides the
     * label and stops any countdown.
     */
    @SuppressLint("SetTextI18n")
    fun observeThemeTrialState() {
        val combineUserLoginStateAndTheme = combine(
            userLoginState,
            ThemeTrialManager.state,
            transform = { isLogin, uiState ->
                isLogin to uiState
            }
        )

        combineUserLoginStateAndTheme
            .onEach { (isLogin, state) ->
                LogUtils.logInfoWithTag("V_462", "observeThemeTrialState: $isLogin-${state.javaClass.simpleName}")
            }
            .observeWithLifecycle(activity, Lifecycle.State.STARTED) { (isLogin, state) ->

                if (isLogin) {
                    when (state) {
                        is Trialing -> {

                            binding.tvThemeTrialCountdown.visibility = View.VISIBLE
                            themeTrialJob?.cancel()
                            themeTrialJob = activity.lifecycleScope.launch {
                                // Both this value and expiryTime are in seconds since the epoch,
                                // so their difference is the remaining trial time in seconds.
                                val currentTime: Long = System.currentTimeMillis() / 1000
                                val startCountdown = state.expiryTime - currentTime

                                LogUtils.logInfoWithTag("V_462", "observeThemeTrialState: startcountdown=$startCountdown")

                                // A trial that has already expired ends the coroutine here,
                                // without queuing the time-over dialog.
                                if (state.expiryTime <= currentTime) return@launch

                                // The first label text is written one second after start. Until
                                // then the label keeps whatever text it held before.
                                delay(1000)
                                while (true) {
                                    // Remaining time is recomputed from the wall clock on every
                                    // pass, so drift in delay() does not add up across ticks.
                                    val time = state.expiryTime - System.currentTimeMillis() / 1000
                                    // When time runs out, the time-over dialog is handed to the
                                    // guide manager through addListener, and the loop ends.
                                    if (time <= 0) {
                                        themeTrialJob?.cancel()
                                        todolistActivityWindowManager.addListener(ThemeTrialTimeOverDialog.newInstance())
                                        break
                                    }

                                    // Example: time = 3725 gives 1 hour, 62 % 60 = 2 minutes and 5
                                    // seconds, shown as 01:02:05. Hours are not capped, so 90000
                                    // seconds shows 25:00:00.
                                    val hours: Long = time / 60 / 60
                                    val minutes: Long = time / 60 % 60
                                    val seconds: Long = time % 60 % 60

                                    val countdownText = String.format("%02d:%02d:%02d", hours, minutes, seconds)

                                    binding.tvThemeTrialCountdown.text = "试用中 $countdownText"

                                    if (state.expiryTime <= currentTime) break

                                    delay(1000)
                                }
                            }
                        }
                        else -> {
                            binding.tvThemeTrialCountdown.visibility = View.GONE
                            themeTrialJob?.cancel()
                        }
                    }
                } else {
                    binding.tvThemeTrialCountdown.visibility = View.GONE
                    themeTrialJob?.cancel()
                }
            }
    }

    private fun bindTrialCountdownClick() {
        // Debounced, so rapid taps on the countdown label open the breakout dialog only once.
        binding.tvThemeTrialCountdown.setOnClickListenerDebounced {
            ThemeTrialBreakoutDialog.show(activity.supportFragmentManager)
        }
    }

    fun onCreate(savedInstanceState: Bundle?, intent: Intent) {
        if (ApiEnvironment.isTest()) {
            binding.isTextEnv.visibility = View.VISIBLE
        }

        // The "from" extra names the launch source; it falls back to "APP" when there are no
        // extras or no such key.
        UserEventReporter.reportActiveUsers(intent.extras?.getString("from") ?: "APP")

        if (actionReceiver == null) {
            actionReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        // A broadcast without a title is ignored. A missing time arrives as -1.
                        ACTION_FILL_FOCUS_CONTENT -> {
                            (intent.getStringExtra(EXTRA_FOCUS_TITLE) ?: return).also { title ->
                                val time = intent.getLongExtra(EXTRA_FOCUS_TIME, -1L)
                                mainHandler.postDelayed({
                                    todoPanel?.updateWidgetTitle(title, time)
                                }, 500)
                            }
                        }
                        // Switches to the plan tab first. 600 ms later it taps the add button, but
                        // only if EXTRA_ADD_PLAN_EVENT was true.
                        ACTION_TO_PLAN_PAGE -> {
                            binding.rootPlan.callOnClick()

                            binding.add.postDelayed({
                                if (intent.getBooleanExtra(EXTRA_ADD_PLAN_EVENT, false)) {
                                    binding.add.callOnClick()
                                }
                            }, 600)
                        }
                        ACTION_FOCUS_FROM_EDIT_TODO -> {
                            ActivityStack.returnTo(TodolistActivity::class.java)
                            val focusTodoBean =
                                intent.getParcelableExtra<TodoBean>(EXTRA_TODO_FROM_EDIT)
                            Timber.tag("_TL_ED_").i("Receive todo from edit activity: $focusTodoBean")
                            if (focusTodoBean == null) return
                            binding.rootWidget.callOnClick()
                            mainHandler.postDelayed({
                                getTodoPanel()?.updateWidgetTodo(focusTodoBean)
                            }, 500)
                        }
                        ACTION_TO_FOCUS_PAGE -> {
                            binding.rootWidget.callOnClick()
                        }
                        ACTION_TO_MINE_PAGE -> {
                            binding.rootMine.callOnClick()
                        }
                        // Only opens the mine tab here.
                        ACTION_TO_ANALYSIS_FROM_MINE -> {
                            binding.rootMine.callOnClick()
                        }
                    }
                }
            }.also {
                // Local broadcasts stay inside the process. This registration has to be undone in
                // unregisterListeners.
                LocalBroadcastManager.getInstance(activity).registerReceiver(
                    it,
                    IntentFilter()
                        .apply {
                            addAction(ACTION_FOCUS_FROM_EDIT_TODO)
                            addAction(ACTION_TO_ANALYSIS_FROM_MINE)
                            addAction(ACTION_TO_FOCUS_PAGE)
                            addAction(ACTION_TO_PLAN_PAGE)
                            addAction(ACTION_TO_MINE_PAGE)
                            addAction(ACTION_FILL_FOCUS_CONTENT)
                        }
                )
            }
        }

        // Applies the current icons right away; the observer below handles later theme changes.
        onSyviNexChanged()

        ThemeChangeDispatcher.observe(activity, "底部 TAB 栏", ::onSyviNexChanged)

        // This registration and the two below are removed again in unregisterListeners.
        TodoUserCallback.addLoginListener(this)
        UnifiedJobsManager.apply {
            TodoUserCallback.addViewListener(this@TodolistActivityMediator)
            taskListeners.add(this@TodolistActivityMediator)
            noticeController.hideDotMore()

            moodCollector.imagePicker = activity.registerForActivityResult(ActivityResultContracts.GetMultipleContents(), moodCollector)
        }

        // After each sync completes, the job notices are fetched again through onSycCompleted.
        SyncCallback.register(activity) { activity.launch { onSycCompleted() } }

        activity.lifecycleScope.launch {
            delay(50L)
            // Select the default tab without click feedback.
            SoundEffectManager.setMuted(true)

            // Default tab index 0 opens the plan tab; any other value opens the date tab.
            when (Preference.getDefaultTabIndex()) {
                0 -> {
                    binding.rootPlan.callOnClick()
                }
                else -> {
                    binding.rootDate.callOnClick()
                }
            }

            SoundEffectManager.setMuted(false)
        }

        // Logged-in users go to the task center; everyone else is sent to the login screen.
        binding.ivChallengeEntrance.setOnClickListenerDebounced {
            SoundEffectManager.playClick()
            VibratorHelper.vibrate()
            UserEventReporter.reportEvent("todo_task_toch")
            if (LoginManager.isLoggedIn()) {
                UserEventReporter.reportEvent("task_show", values = mapOf("from" to "首页"))
                TaskCenterMainActivity.launch(activity)
            } else {
                TodolistLoginActivity.start(activity)
            }
        }

        // Loads job state once at startup. onLogin and a successful mood commit refresh it again
        // later.
        UnifiedJobsManager.refresh()

        binding.cbEntrance.setOnClickListenerDebounced {
            UserEventReporter.reportEvent("todo_gather_touch")
            UserEventReporter.reportMap("todo_gather_touch")

            CollectionBoxBottomSheet.show(activity.supportFragmentManager, 0)
        }

        observeDatelessTodoBeans()

        // The click listener is bound before the countdown starts, so the label is clickable as
        // soon as it becomes visible.
        bindTrialCountdownClick()
        observeThemeTrialState()
    }

    /**
     * Order here: stop the badge collector, clear job data, release the home guide, then cancel
     * pending job work.
     */
    override fun onLogout() {
        // The badge collector stops on logout, and onLogin starts it again.
        datelessTodosJob?.cancel()
        UnifiedJobsManager.clear()
        IndexNewGuideHelper.release(binding)
        UnifiedJobsManager.cancelAll()
    }

    /**
     * Reverses the onCreate registrations: view listener, task listener, login listener and the
     * broadcast receiver.
     */
    fun unregisterListeners() {
        UnifiedJobsManager.apply {
            TodoUserCallback.removeViewListener(this@TodolistActivityMediator)
            taskListeners.remove(this@TodolistActivityMediator)
        }
        TodoUserCallback.removeLoginListener(this)

        actionReceiver?.let { LocalBroadcastManager.getInstance(activity).unregisterReceiver(it) }
    }

    /**
     * Starts the notice fetch in a coroutine on the activity, so callers do not need to suspend.
     */
    fun onSycCompleted() {
        activity.launch {
            refreshNotices()
        }
    }

    /**
     * Only the EXTRA_TO_FRAGMENT_FOCUS value has an effect (it opens the focus tab); other values
     * and a null value are ignored.
     */
    fun handleToFragmentExtra(intent: Intent) {
        if (intent.hasExtra(EXTRA_TO_FRAGMENT)) {
            when (intent.getStringExtra(EXTRA_TO_FRAGMENT)) {
                EXTRA_TO_FRAGMENT_FOCUS -> binding.rootWidget.callOnClick()
            }
        }
    }

    fun refreshTaskPanel() {
        // Plays the task icon animation when any one of the five job conditions holds. When none
        // holds, a running animation is left untouched.
        if (UnifiedJobsManager.hasPendingGroupTasks() ||
            UnifiedJobsManager.hasUnclaimedDailyTask() ||
            UnifiedJobsManager.hasPendingTimeLimitedTask() ||
            UnifiedJobsManager.isClockInAvailable() ||
            UnifiedJobsManager.hasPendingSignIn()) {
            binding.renwu.playAnimation()
        }
    }

    fun setTodoPanel(panel: TodolistClickListener?) {
        todoPanel = panel
    }

    fun onResumed() {
    }

    /**
     * Both currency values are ignored; any change simply hides the extra dot.
     */
    override fun onPairChanged(diamond: Int, shrimp: Int) {
        noticeController.hideDotMore()
    }

    /**
     * Restarts the badge collector for the new user, downloads the focus settings on the IO
     * dispatcher, switches the theme, and then refreshes the job state.
     */
    override fun onLogin() {
        activity.launch {
            observeDatelessTodoBeans()

            val settings = withContext(Dispatchers.IO) {
                NetworkClient.downloadFocusSetting()?.data
            }
            // The focus setting is applied only when the server returned it. A missing setting
            // leaves the stored values unchanged.
            settings?.focusSetting?.let { focusSetting ->
                ReminderHelper.parseFocusSetting(focusSetting)
            }

            SyviNexManager.changeThemeForUser()

            UnifiedJobsManager.refresh()
        }
    }

    override fun onRefresh() {
        activity.runOnUiThread { }
    }

    /**
     * LoginGuard.ensureLoggedIn is run on the main dispatcher, so this can be called from any
     * coroutine context.
     */
    suspend fun determineForceLogin() {
        withContext(Dispatchers.Main) {
            LoginGuard.ensureLoggedIn(activity)
        }
    }

    /**
     * Suspends until the job list has been fetched from the server.
     */
    suspend fun refreshNotices() {
        noticeController.fetchJobsFromServer()
    }


    fun getTodoPanel(): TodolistClickListener? = todoPanel

    fun setDotRedDressVisible(visible: Boolean) {
        binding.dotRedDress.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The badge shows only when the count is above zero and the preference is on. Its text is set
     * even while hidden, so a count of 3 reads "3" once the badge appears.
     */
    fun updateCbDot() {
        binding.dotCb.visibility =
            if (datelessTodoCount > 0 && Preference.isCollectionBoxDotEnabled()) View.VISIBLE else View.GONE
        binding.dotCb.text = datelessTodoCount.toString()
    }

    /**
     * Uses today's date in yyyy-MM-dd format for two IO calls: the experiences for that day, then
     * the moods from that day to that day. A null result from either call ends the coroutine
     * without showing anything.
     */
    fun showMoodDialog() {
        activity.lifecycleScope.launch {
            val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())
            val rv = withContext(Dispatchers.IO) {
                NetworkClient.getExperiences(date!!)
            } ?: return@launch
            val moodRv = withContext(Dispatchers.IO) {
                NetworkClient.getMoods(date!!, date!!)
            } ?: return@launch
            // Only the first mood in the response is checked. A stateValue of 0 counts the same as
            // no record.
            val lastRecord = moodRv.data?.moods?.let { it.firstOrNull() }
            // Only offer the dialog while no mood has been recorded for today.
            val noMoodRecorded = lastRecord == null || lastRecord.stateValue == 0
            if (rv.code == 200) {
                val experiences = rv.data?.experiencesList
                // The dialog appears only when both responses returned code 200, the experience
                // list is present and empty, and no mood has been recorded.
                if (experiences != null && experiences.isEmpty() && moodRv.code == 200 && noMoodRecorded) {
                    val draft = MoodDraftStore.loadDraft()
                    LogUtils.logDebugWithTag("_TL_MOOD_", "Get Mood Draft: $draft")
                    // The dialog is prefilled from the saved draft. With no draft, content and
                    // label are null and images come from tag2bean(null).
                    moodCollector.dateMillis = 0L
                    moodCollector.content = draft?.content
                    moodCollector.moodLabel = draft?.let { MoodsCache.findMoodById(it.label) }
                    moodCollector.images = MoodsCache.tag2bean(draft?.images)
                    // A save that includes photos is refused while offline. After a successful
                    // commit the draft is cleared and job state is refreshed; a failed commit
                    // keeps the draft.
                    moodCollector.onSave = { moodDate, content, feelings, source, photoSelected ->
                        if (photoSelected && !NetworkUtils.isConnected()) {
                            ToastUtils.showShort(R.string.network_error_and_try_later)
                        } else {
                            activity.lifecycleScope.launch {
                                val result = moodDialogController.commit(moodDate, content, feelings, source, photoSelected)
                                if (result) {
                                    MoodDraftStore.saveDraft(null)

                                    UnifiedJobsManager.refresh()
                                }
                            }
                        }
                    }
                    // The answers may come after the screen stopped and saved its state, when a
                    // commit throws: the prompt then waits until the screen is started again.
                    activity.withStarted { moodCollector.showSafely(activity.supportFragmentManager) }
                }
            }
        }
    }

    /**
     * Broadcast action strings and intent extra keys that senders must use verbatim for the
     * receiver and handleToFragmentExtra to react.
     */
    companion object {
        const val EXTRA_ADD_PLAN_EVENT = "EXTRA_ADD_PLAN_EVENT"

        const val ACTION_FILL_FOCUS_CONTENT = "com.valmevik.todolist.action.ACTION_FILL_FOCUS_CONTENT"
        const val EXTRA_FOCUS_TIME = "EXTRA_FOCUS_TIME"

        const val EXTRA_FOCUS_TITLE = "EXTRA_FOCUS_TITLE"

        const val ACTION_TO_PLAN_PAGE = "com.valmevik.todolist.action.ACTION_TO_PLAN_PAGE"

        const val ACTION_TO_MINE_PAGE = "com.valmevik.todolist.action.ACTION_TO_MINE_PAGE"

        const val ACTION_TO_FOCUS_PAGE = "com.valmevik.todolist.action.ACTION_TO_FOCUS_PAGE"

        const val ACTION_FOCUS_FROM_EDIT_TODO =
            "com.valmevik.todolist.action.ACTION_FOCUS_FROM_EDIT_TODO"

        const val EXTRA_TODO_FROM_EDIT =
            "EXTRA_TODO_FROM_EDIT"

        const val EXTRA_TO_FRAGMENT = "EXTRA_TO_FRAGMENT"

        const val ACTION_TO_ANALYSIS_FROM_MINE = "com.valmevik.todolist.action.ACTION_TO_ANALYSIS_FROM_MINE"

        const val ACTION_REVIEW_GUIDE = "ACTION_REVIEW_GUIDE"

        const val EXTRA_TO_FRAGMENT_FOCUS = "EXTRA_TO_FRAGMENT_FOCUS"
    }


}

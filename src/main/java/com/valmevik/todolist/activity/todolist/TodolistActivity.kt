package com.valmevik.todolist.activity.todolist

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStarted
import app.di3.InsetsApplier
import app.di3.StateUpdateListener
import app.di3.TodolistClickListener
import app.focus.FocusPref
import app.focus.FocusesFragment
import app.focus.mode.FocusModeProvider
import app.helpers.ChatDialogManager
import app.injection.startEditTodo
import app.helper.ReminderManager
import app.helpers.AddTodoDialogHelper
import app.popup2.VipChecker
import app.ui.HomePopupDialog
import event.Dispatcher
import app.repository.di.FocusPrivilegeRepository
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.activity.obscuration.Masker
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.focus.room.feature.room.FocusRoomActivity
import com.valmevik.todolist.notice.worker.PlanNoticeWorker
import com.valmevik.todolist.preload.SaveTenDayWorker
import dagger.hilt.android.AndroidEntryPoint
import feedback.data.FeedbackApi
import javax.inject.Inject
import reminder2.EnqueueReminderAtTodayUseCase
import user.vip.VipStateHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import widget2.WidgetActions
import widget2.WidgetExtras

/**
 * Hosts the four bottom tabs in one container (plan, date, focus and mine, fragment tags "0" to
 * "3") and the centre "+". The tab bar is run by [TodolistClickListener], the rest of the screen
 * by [TodolistActivityMediator], and popups and guides are queued on [GuideManager].
 */
@AndroidEntryPoint
class TodolistActivity :
    Hilt_TodolistActivity<ActivityTodolistBinding>(ActivityTodolistBinding::inflate),
    StateUpdateListener {

    @Inject
    lateinit var feedbackRepository: FeedbackApi

    @Inject
    lateinit var focusPrivilegeRepository: FocusPrivilegeRepository

    @Inject
    lateinit var enqueueReminderAtTodayUseCase: EnqueueReminderAtTodayUseCase

    /**
     * Today's reminders, and the next ten days' plans that SaveTenDayWorker keeps for the plan pages, follow the plans
     * as they are added, edited and completed.
     */
    private val reminderScheduler = object : TodoCallback.ChangeListener {
        override fun onChange() {
            lifecycleScope.launch(Dispatchers.IO) { enqueueReminderAtTodayUseCase(Unit) }
            SaveTenDayWorker.enqueue(this@TodolistActivity)
        }
    }

    val viewModel: TodolistViewModel by viewModels()

    private var guideManager: GuideManager? = null
    private var mediator: TodolistActivityMediator? = null
    private var masker: Masker? = null
    private var restoreCount = 0

    var clickListener: TodolistClickListener? = null
        private set

    /**
     * Back leaves the app only while this is true; guides turn it off while they run.
     */
    var exitAppCallbackEnabled = true

    /** The selected tab; 0 is the plan tab. */
    val planPageIndex: Int
        get() = clickListener?.currentTab ?: 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val manager = GuideManager(this, binding)
        guideManager = manager
        // The menu's paddings are captured before any insets reach it.
        InsetsApplier.applyBottomInsets(binding.menu)

        val listener = TodolistClickListener(this, binding, manager)
        clickListener = listener
        binding.rootPlan.setOnClickListener(listener)
        binding.rootDate.setOnClickListener(listener)
        binding.rootWidget.setOnClickListener(listener)
        binding.rootMine.setOnClickListener(listener)
        binding.add.setOnClickListener(listener)
        binding.add.setOnLongClickListener(listener)
        binding.planLabel.setOnClickListener(listener)
        binding.planLabel.setOnLongClickListener(listener)
        listener.onCreateSetup(savedInstanceState)

        // The mediator selects the default tab once the tab views are set up.
        mediator = TodolistActivityMediator(this, binding, manager).also {
            it.setTodoPanel(listener)
            it.onCreate(savedInstanceState, intent)
            it.handleToFragmentExtra(intent)
        }
        masker = Masker(this, binding, manager).also { it.registerActions() }

        onBackPressedDispatcher.addCallback(this) {
            // An open add-plan dialog is closed first.
            if (AddTodoDialogHelper.closeForActivity(this@TodolistActivity)) return@addCallback
            if (exitAppCallbackEnabled) finish()
        }

        // The app's own notices: today's reminders now and on each change of the plans, each later day's
        // from PlanNoticeWorker at its midnight.
        PlanNoticeWorker.enqueue(this)
        reminderScheduler.onChange()
        TodoCallback.addChangeListener(reminderScheduler)

        lifecycleScope.launch {
            // After the mediator's default tab (50 ms) and the 600 ms in which tab taps are debounced.
            delay(700L)
            showRequestedTab(intent)
        }

        lifecycleScope.launch {
            StartupSequence(this@TodolistActivity, savedInstanceState).run()
            // Today's mood prompt; the mediator offers it only while today has no mood or diary.
            mediator?.showMoodDialog()
            // The offers of the fetched config wait their turn in the main screen's queue: the VIP popup (as often as
            // the config's opens allow), the limited-time product (once, while the VIP products carry one) and the home
            // popup (once a link).
            VipChecker.checkAndShowVipPopupDialog(this@TodolistActivity)?.let { manager.addListener(it) }
            VipChecker.checkAndShowCombineVipDialog()?.let { manager.addListener(it) }
            HomePopupDialog.create()?.let { manager.addListener(it) }
        }

        // A pushed message that arrives while the app runs (XReceiver) joins the unread messages.
        Dispatcher.subscribe(lifecycleScope, 0) {
            lifecycleScope.launch {
                NewMessageHandler().run()
                clickListener?.updateMineRedDot()
            }
        }
        // A room joined over the socket opens the room page; a room rejoined offline, the focus tab.
        lifecycleScope.launch {
            viewModel.effect.collect {
                if (it == TodolistEffect.OpenRoomList) FocusRoomActivity.start(this@TodolistActivity)
                if (it == TodolistEffect.OpenTimingTab) binding.rootWidget.callOnClick()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        mediator?.handleToFragmentExtra(intent)
        showRequestedTab(intent)
        guideManager?.restoreFromIntent(null, intent)
    }

    /**
     * Selects the tab that the router, widgets and workers ask for: [WidgetExtras.EXTRA_INDEX_OF_MAIN_PAGE]
     * (0 plan, 1 date, 2 focus, 3 mine), or focus for [WidgetActions.ACTION_TO_FOCUS_PAGE].
     */
    private fun showRequestedTab(intent: Intent) {
        val index = if (intent.action == WidgetActions.ACTION_TO_FOCUS_PAGE) 2
        else intent.getIntExtra(WidgetExtras.EXTRA_INDEX_OF_MAIN_PAGE, -1)
        listOf(binding.rootPlan, binding.rootDate, binding.rootWidget, binding.rootMine).getOrNull(index)?.callOnClick()
        // A plan (JumpToMainPageWorker) opens in the editor, as a tapped one does.
        intent.getStringExtra(WidgetExtras.EXTRA_PLAN_ID)?.let { id ->
            lifecycleScope.launch { TodolistDatabase.getTodoById(id)?.let { startEditTodo(it) } }
        }
        // The AI plan editor is the one the long press on the centre "+" opens.
        if (intent.getBooleanExtra(WidgetExtras.EXTRA_OPEN_AI_PLAN_EDITOR, false)) {
            ChatDialogManager.show(this, binding.root, planPageIndex)
        }
        if (intent.action == WidgetActions.ACTION_TO_FOCUS_PAGE) lifecycleScope.launch { startRequestedFocus(intent) }
    }

    /**
     * Starts the focus a link asks for: its immersive mode ([WidgetExtras.EXTRA_FOCUS_TYPE]; a VIP mode only for a VIP
     * account, as in the mode picker), its content and its minutes. The link's -1 means not given; with nothing
     * given, the focus tab only opens.
     */
    private suspend fun startRequestedFocus(intent: Intent) {
        val type = intent.getIntExtra(WidgetExtras.EXTRA_FOCUS_TYPE, -1)
        val content = intent.getStringExtra(WidgetExtras.EXTRA_FOCUS_CONTENT)
        val minutes = intent.getIntExtra(WidgetExtras.EXTRA_FOCUS_DURATION, -1)
        if (type == -1 && content == null && minutes <= 0) return
        val vipMode = FocusModeProvider.observeClockModes().first().any { it.type == type && it.vipItem } ||
            FocusModeProvider.observeFunModes().first().any { it.type == type && it.vipItem }
        if (type != -1 && (!vipMode || VipStateHolder.vipFlag.value)) FocusPref.setImmersiveModeType(type)
        // The focus tab's page is added by the tab's transaction; it takes the focus once it is started.
        val focus = supportFragmentManager.findFragmentByTag("2") as? FocusesFragment ?: return
        focus.withStarted {
            content?.let { focus.onHeaderInputText(it, -1L, -1) }
            focus.startFocus(minutes * 60, -1L)
        }
    }

    override fun onResume() {
        super.onResume()
        mediator?.onResumed()
    }

    override fun onDestroy() {
        // Undo the registrations made in onCreate so neither keeps this activity reachable.
        mediator?.unregisterListeners()
        TodoCallback.removeChangeListener(reminderScheduler)
        masker?.unregisterActions()
        super.onDestroy()
    }

    /**
     * Opens the add-plan dialog, as the centre "+" does.
     */
    fun addTodo(activityTypeId: Int, todoDate: Long, collectionType: Int) {
        AddTodoDialogHelper.show(
            this,
            binding.root,
            tab = activityTypeId,
            dateMillis = todoDate,
            priority = collectionType
        )
    }

    /** Lists keep the add-plan entry in their own views and call back here. */
    override fun onUpdate(event: Int, secondsInTarget: Long, secondsInCycle: Int) {
        addTodo(event, secondsInTarget, secondsInCycle)
    }

    /** Shows today's reminder page when there is one and the plan tab is selected. */
    fun handleReminder() {
        val manager = guideManager ?: return
        ReminderManager.showReminderPageIfNeeded(this, manager)
    }

    companion object {
        @JvmStatic
        fun getMediator(activity: TodolistActivity): TodolistActivityMediator? = activity.mediator

        @JvmStatic
        fun getGuideManager(activity: TodolistActivity): GuideManager? = activity.guideManager

        @JvmStatic
        fun getViewModel(activity: TodolistActivity): TodolistViewModel = activity.viewModel

        @JvmStatic
        fun getRestoreCount(activity: TodolistActivity): Int = activity.restoreCount

        @JvmStatic
        fun setRestoreCount(activity: TodolistActivity, count: Int) {
            activity.restoreCount = count
        }

        /** The launch intent has been acted on; a recreation must not act on it again. */
        @JvmStatic
        fun finishIntentRestore(activity: TodolistActivity) {
            activity.intent.action = null
        }
    }
}

package jobs

import api.NetworkClient
import app.log.LogUtils
import app.request.GetNoticesRequest
import app.response.GetNoticesResponse
import app.response.ReturnValues
import app.response2.NewUserResponse
import app.response2.PopupTaskResponse
import com.valmevik.todolist.Preference
import com.valmevik.todolist.network.entities.responses.jobs.Task
import com.valmevik.todolist.network.entities.responses.message.Message
import com.valmevik.todolist.user.login.LoginManager
import event.NewUserEventState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.google.gson.reflect.TypeToken
import android.annotation.SuppressLint
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.user.vip.VipHelper
import com.valmevik.todolist.database.TodolistDatabase
import app.response2.SignInCalendarHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.response.QueryOrderResponse
import app.ui.VipRepository
import com.valmevik.todolist.pet.core.network.model.MemberDoubleVipInfo
import kotlinx.coroutines.flow.first
import app.model.ClockInInfo
import app.model.ExpeditionEventInfoWithJoinInfo
import app.response.Notice
import app.response2.PopupTask
import app.response2.NewUserTask
import app.response2.SignInTaskResponse
import app.response2.SignInUserCount
import app.helpers.DateTimeUtil
import com.valmevik.todolist.App
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.concurrent.ConcurrentHashMap

/**
 * One process-wide instance. Its lists are copy-on-write, so a coroutine iterating one sees a
 * snapshot while another coroutine clears or refills it.
 */
object UnifiedJobsManager {

    /**
     * Gson type token for a CopyOnWriteArrayList of Task, so a generic list can be deserialised
     * despite type erasure.
     */
    private val taskListType = object : TypeToken<CopyOnWriteArrayList<Task>>() { }

    /**
     * The fourteen steps are children of the passed scope, not of the caller. When it is
     * jobsScope, cancelAll stops them too. awaitAll rethrows the first step failure.
     */
    suspend fun refreshDailyStatus(scope: CoroutineScope) {
        val deferred = listOf(
            scope.async { RefreshDailyStatusStep1().run() },
            scope.async { RefreshDailyStatusStep2().run() },
            scope.async { RefreshDailyStatusStep3().run() },
            scope.async { RefreshDailyStatusStep4().run() },
            scope.async { RefreshDailyStatusStep5().run() },
            scope.async { RefreshDailyStatusStep6().run() },
            scope.async { RefreshDailyStatusStep7().run() },
            scope.async { RefreshDailyStatusStep8().run() },
            scope.async { RefreshDailyStatusStep9().run() },
            scope.async { RefreshDailyStatusStep10().run() },
            scope.async { RefreshDailyStatusStep11().run() },
            scope.async { RefreshDailyStatusStep12().run() },
            scope.async { RefreshDailyStatusStep13().run() },
            scope.async { RefreshDailyStatusStep14().run() }
        )
        deferred.awaitAll()
        // Reload the cached daily tasks when the focus minutes changed since the last refresh
        if (lastFocusMinutes != todayFocusMinutes) {
            refreshCachedDailyTasks()
        }
        // lastFocusMinutes starts at -1 and clear resets it to -1, so the first run afterwards
        // reloads for any non-negative minute count.
        lastFocusMinutes = todayFocusMinutes
        // Runs after any reload, so sortIndex matches the list that is now cached.
        resortDailyTasks()
    }

    /**
     * Stores the repository's result in vipStateFlow before building the returned state, so
     * vipState collectors see it first.
     */
    suspend fun eventInfoFetch(): NewUserEventState? {
        val eventInfoWithJoinInfo = repository.loadExpedition()
        vipStateFlow.value = eventInfoWithJoinInfo
        return buildNewUserEventState()
    }

    /**
     * fetchNewUserEventInfoFromServer calls this after eventInfoFetch; it only tells the task
     * listeners.
     */
    fun eventInfoPostFetch() {
        notifyNewUserEventInfoChanged()
    }

    suspend fun fetchNewUserTask() {
        refreshNewUserTaskStatus()
    }

    /**
     * Raw network result; loadRookie unwraps it into taskResponse and userCount.
     */
    suspend fun fetchNewUserTaskResult(): ReturnValues<NewUserResponse>? = NetworkClient.fetchNewUserTask()

    /**
     * Logs both today's and the total value but returns only the total; null when the response or
     * its data is missing.
     */
    suspend fun countNewUserAddMood(): Int? {
        val agentInfo = NetworkClient.loadNewUserTutorialInfo()
        val todayValue = agentInfo?.data?.todayValue
        val totalValue = agentInfo?.data?.totalValue
        LogUtils.logInfoWithTag("InanTask", "today=$todayValue, total=$totalValue")
        return agentInfo?.data?.totalValue
    }

    /**
     * Requests the first page of 20 notices only when authorised. Otherwise it returns null, which
     * fetchNoticesFromServer treats as nothing to update, keeping earlier notices.
     */
    suspend fun fetchNoticesValue(): ReturnValues<GetNoticesResponse>? = if (Preference.isAuthorized) {
        NetworkClient.fetchNoticesValue(GetNoticesRequest(size = 20, page = 1))
    } else {
        null
    }

    suspend fun fetchPopupResult(type: Int): ReturnValues<PopupTaskResponse>? = NetworkClient.fetchPopupResult(type)

    /**
     * Public entry points to the three private new-user steps: the first reloads the group, the
     * other two recount from it.
     */
    suspend fun refreshNewUserTaskFirst() {
        refreshNewUserTaskStatusStep1()
    }

    suspend fun refreshNewUserTaskSecond() {
        refreshNewUserTaskStatusStep2()
    }

    suspend fun refreshNewUserTaskThird() {
        refreshNewUserTaskStatusStep3()
    }

    /**
     * 刷新 新手任务状态
     */
    suspend fun refreshNewUserTaskStatus() {
        // coroutineScope waits for the launched child, so this returns only after every step
        // finishes, and a failure propagates to the caller.
        coroutineScope {
            launch {
                // Must finish before the asyncs start, because the counting steps read
                // taskResponse, which this replaces.
                refreshNewUserTaskFirst()
                listOf(
                        async { refreshNewUserTaskSecond() },
                        async { refreshNewUserTaskThird() },
                        async { refreshNewUserAddFocusTaskStatus() },
                        async { refreshNewUserAddMoodTaskStatus() },
                        async { refreshSeriesTaskStatus() }
                ).awaitAll()
            }
        }
    }

    /**
     * 获取任务 列表
     */
    suspend fun fetchSignInTaskFromServer() {
        // Network call on the IO dispatcher; a null result or null data leaves the sign-in lists
        // and userCount unchanged.
        val result = withContext(Dispatchers.IO) {
            NetworkClient.fetchSignInTasks()
        }
        result?.data?.let { setSignInTasks(it) }
    }

    /**
     * 本地计算 分类创建 数
     */
    suspend fun refreshTimeLimitedAddCategoryTaskStatus(task: Task) {
        // Counts categories created from the task's calendar start to its deadline. The deadline
        // is in milliseconds, so it is divided by 1000; e.g. 87400000 ms gives an end of 87400 s.
        coroutineScope {
            launch {
                val doneTimes = getTimeLimitedDeadlines()[task.id]?.let {
                    TodolistDatabase.findCatsCreateInTimeRange(
                            SignInCalendarHelper.calendarTimeOf(task),
                            it / 1000
                    )?.count()
                }
                // A task with no deadline entry, or a null count, is recorded as 0, so it is
                // completed only when eventNum is 0 or less.
                setTaskProgress(task, doneTimes ?: 0)
            }
        }
    }

    /**
     * 获取限定时间的列表 异步
     */
    suspend fun fetchTimeLimitedTaskListFromServer() {
        val result = withContext(Dispatchers.IO) {
            NetworkClient.fetchTimeLimitedTasks()
        }
        // Replaces the list only when data and list are present; otherwise the old tasks stay and
        // are recounted below.
        result?.data?.list?.let { timeLimitedTasks.replaceAll(it) }

        // 刷新完限定任务列表 ui
        withContext(Dispatchers.Main) {
            // refreshTimeLimitedTasks starts its steps on jobsScope, waits for them, then tells
            // dataChangeListeners.
            refreshTimeLimitedTasks()
        }
    }

    /**
     * 计算时间限定添加代办
     */
    suspend fun refreshTimeLimitedAddTodoTaskStatus(task: Task) {
        coroutineScope {
            launch {
                val doneTimes: Array<TodoBean>? = withContext(Dispatchers.IO) {
                    getTimeLimitedDeadlines()[task.id]?.let {
                        val end = it / 1000

                        val times = TodolistDatabase.findTodosCreateInTimeRange(
                                SignInCalendarHelper.calendarTimeOf(task),
                                end
                        )

                        times
                    }
                }
                setTaskProgress(task, doneTimes?.size ?: 0)
            }
        }
    }

    /**
     * 刷新时间限定目标任务 - 完成次数
     */
    suspend fun refreshTimeLimitedAimTaskStatus(task: Task) {
        coroutineScope {
            launch {
                val doneTimes = getTimeLimitedDeadlines()[task.id]?.let {
                    TodolistDatabase.findTargetsCreateInTimeRange(
                            SignInCalendarHelper.calendarTimeOf(task),
                            it / 1000
                    )?.count()
                }
                setTaskProgress(task, doneTimes ?: 0)
            }
        }
    }


    /**
     * Shows the reward dialog on Main only when showDialog is true and the response carries data;
     * otherwise nothing happens.
     */
    @SuppressLint("CheckResult")
    suspend fun fetchVipGiftFromServerAndDetermineShow(
            response: ReturnValues<QueryOrderResponse>,
            activity: TodolistActivity,
            showDialog: Boolean,
    ) {
        withContext(Dispatchers.Main) {
            response.data?.let { gift ->
                if (showDialog) VipHelper.safeShowRewardDialog(activity, gift)
            }
        }
    }


    /**
     * Takes only the first emission of the repository flow as a Result, so failures arrive as
     * Result failures rather than exceptions.
     */
    @Suppress("unused")
    private val doubleVipInfoFetcher: suspend() -> Result<MemberDoubleVipInfo> = {
        VipRepository.getMyMemberDoubleVipInfo().first()
    }

    // Total focus minutes of the task between its start time and its deadline
    @Suppress("unused")
    private val calculateFocusDuration: suspend (task: Task) -> Int? = { task ->
        getTimeLimitedDeadlines()[task.id]?.let {
            val startMillis = SignInCalendarHelper.getTaskStartTime(task)
            val endMillis = it / 1000

            val focusTasks = TodolistDatabase
                .getFocusByDateRange(startMillis, endMillis) ?: return@let null
            // Sums actualDuration over the records and divides by 60 with truncation; e.g. 90 +
            // 100 = 190 gives 3.
            var totalDuration = 0
            focusTasks.forEach { focus ->
                totalDuration += focus.actualDuration
            }
            totalDuration / 60
        }
    }

    /**
     * Wraps NetworkClient.fetchMemberLand; the one-argument gift overload passes the order id as
     * the Long.
     */
    @Suppress("unused")
    private val vipGiftRequest: suspend (time: Long) -> ReturnValues<QueryOrderResponse> = { time ->
        NetworkClient.fetchMemberLand(time)
    }

    /**
     * Starts eight counting jobs concurrently in the given scope. Each reads timeLimitedTasks and
     * the deadlines at the moment it runs.
     */
    private suspend fun refreshTimeLimitedTaskStatusSteps(scope: CoroutineScope) {
        // 体验vip
        val experienceDeferred = scope.async {
            refreshExperienceStatus()
        }
        // 完成todo
        val todoDeferred = scope.async {
            refreshTodoStatus()
        }

        // 完成其他任务
        val finishStatusTasksDeferred = scope.async {
            refreshFinishStatusTasks()
        }

        // 创建今日计划
        val countTodayPlanTaskDeferred = scope.async {
            refreshCountTodayPlanTaskStatus()
        }

        // 创建todo类型
        val timeLimitedAddCategoryTaskDeferred = scope.async {
            // Calls the no-argument overload, which runs the per-task overload for each category
            // task.
            refreshTimeLimitedAddCategoryTaskStatus()
        }

        // 完成专注
        val timeLimitedFocusTaskDeferred = scope.async {
            refreshTimeLimitedFocusTaskStatus()
        }

        // 使用目标
        val usedTaskDeferred = scope.async {
            refreshUseTaskStatus()
        }

        // 创建目标
        val timeLimitedAimTaskDeferred = scope.async {
            refreshTimeLimitedAimTaskStatus()
        }

        // Waits for all eight; the first failure is rethrown here.
        listOf(
            experienceDeferred,
            todoDeferred,
            finishStatusTasksDeferred,
            countTodayPlanTaskDeferred,
            timeLimitedAddCategoryTaskDeferred,
            timeLimitedFocusTaskDeferred,
            usedTaskDeferred,
            timeLimitedAimTaskDeferred
        ).awaitAll()
    }

    /** The first page of the user's messages, newest first (MessageFragment and pushes fill it). */
    private val messages = CopyOnWriteArrayList<Message>()

    /**
     * Replaces the whole cached page with the given list.
     */
    fun setMessages(list: List<Message>) {
        messages.clear()
        messages.addAll(list)
    }

    fun safeAddMessage(message: Message) {
        // Skips a message whose id is already held; new ones go to index 0 to keep newest-first
        // order.
        if (messages.none { it.id == message.id }) messages.add(0, message)
    }

    fun markMessageReadById(id: Int) {
        val index = messages.indexOfFirst { it.id == id }
        // A missing id is ignored; otherwise the entry is replaced by a copy with isView = 1.
        if (index != -1) messages[index] = messages[index].copy(isView = 1)
    }

    /**
     * Only isView == 0 counts as pending; any other value is treated as read.
     */
    fun hasPendingMessage(): Boolean = messages.any { it.isView == 0 }

    /** Today's focus minutes, reported by the focus timer after it saves a focus record. */
    var todayFocusMinutes = 0
        private set

    fun updateTodayFocusMinutes(minutes: Int) {
        // Only stores the value; the next refreshDailyStatus compares it with lastFocusMinutes.
        todayFocusMinutes = minutes
    }

    // ---- Task data: the lists the server gives (v1/task/*.html), the user's progress counted
    // locally where the app holds the data, and the screens told about changes. ----

    /** Jobs started here (refresh), cancelled together on sign-out. */
    private val jobsScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Resolves the Hilt entry point on every access; nothing is cached here.
     */
    private val repository get() = dagger.hilt.EntryPoints.get(App.instance, JobsEntryPoint::class.java).newUserExpeditionRepository()

    private var lastFocusMinutes = -1

    /**
     * Fetches replace these lists wholesale, while setTaskProgress and resortDailyTasks mutate the
     * Task objects inside them in place.
     */
    val dailyTasks = CopyOnWriteArrayList<Task>()
    val timeLimitedTasks = CopyOnWriteArrayList<Task>()
    /**
     * setSignInTasks fills this with isSeries == 1 tasks and monthlySignInTasks with all others.
     */
    val seriesSignInTasks = CopyOnWriteArrayList<Task>()
    val monthlySignInTasks = CopyOnWriteArrayList<Task>()

    /** The user's sign-in counts of the sign-in list (patch cards, days). */
    var userCount: SignInUserCount? = null
        private set

    /** The new-user task group (v1/task/newbie.html). */
    var taskResponse: NewUserTask? = null
        private set

    private val noticeList = CopyOnWriteArrayList<Notice>()
    /**
     * Exposes the same list object read-only, so readers see later setNotices changes.
     */
    val notices: List<Notice> get() = noticeList

    /**
     * Keyed by popup id; setPopup replaces an entry with the same id.
     */
    private val popups = ConcurrentHashMap<Int, PopupTask>()

    /**
     * taskListeners receive onRefresh and refreshTaskNewTag; dataChangeListeners receive refresh.
     */
    val taskListeners = CopyOnWriteArrayList<RefreshableFragment>()
    val dataChangeListeners = CopyOnWriteArrayList<RefreshableFragment>()

    /** The new-user expedition and the user's join of it. */
    private val vipStateFlow = MutableStateFlow<ExpeditionEventInfoWithJoinInfo?>(null)
    val vipState: StateFlow<ExpeditionEventInfoWithJoinInfo?> = vipStateFlow
    /**
     * Public and mutable; clear resets it to null.
     */
    val clockInState = MutableStateFlow<ClockInInfo?>(null)

    /**
     * Clears and refills in place, so holders of the list reference see the new content.
     */
    private fun MutableList<Task>.replaceAll(tasks: List<Task>) {
        clear()
        addAll(tasks)
    }

    private fun setSignInTasks(response: SignInTaskResponse) {
        val tasks = response.tasks.orEmpty()
        // Any isSeries value other than 1, including 0, puts the task in the monthly list.
        seriesSignInTasks.replaceAll(tasks.filter { it.isSeries == 1 })
        monthlySignInTasks.replaceAll(tasks.filter { it.isSeries != 1 })
        // userCount is overwritten with whatever the response holds.
        userCount = response.userCount
    }

    /**
     * Counts monthly entries whose reward status is 1.
     */
    fun getSignInCount(): Int = monthlySignInTasks.count { it.rewardStatus == 1 }

    fun getRookie(): NewUserTask? = taskResponse

    /**
     * Leaves both fields unchanged when the fetch has no data. userCount is replaced only when the
     * response carries one, so an earlier sign-in count survives.
     */
    suspend fun loadRookie() {
        fetchNewUserTaskResult()?.data?.let {
            taskResponse = it.info
            it.userCount?.let { count -> userCount = count }
        }
    }

    fun setNotices(list: List<Notice>) {
        noticeList.clear()
        noticeList.addAll(list)
    }

    /**
     * Same lookup as getPopupById; both return null for an unknown id.
     */
    fun getPopup(id: Int): PopupTask? = popups[id]

    fun getPopupById(id: Int): PopupTask? = popups[id]

    fun setPopup(popup: PopupTask) {
        popups[popup.id] = popup
    }

    // ---- Telling the screens ----

    fun notifyTaskListeners() {
        // Runs the callbacks on Main via jobsScope and returns at once, so callers don't wait.
        // Copy-on-write iteration lets a listener unregister during the loop.
        jobsScope.launch { taskListeners.forEach { it.onRefresh() } }
    }

    fun notifyDataChanged() {
        // Same pattern for dataChangeListeners; cancelAll cancels a pending run.
        jobsScope.launch { dataChangeListeners.forEach { it.refresh() } }
    }

    fun notifyCallbacks() {
        jobsScope.launch { taskListeners.forEach { it.refreshTaskNewTag() } }
    }

    private fun notifyNewUserEventInfoChanged() {
        notifyTaskListeners()
    }

    // ---- Fetching from the server ----

    suspend fun fetchDailyTaskFromServer() {
        // Reloads the list, recounts it in jobsScope, then tells the screens. The recount reloads
        // once more if the focus minutes changed.
        refreshCachedDailyTasks()
        refreshDailyStatus(jobsScope)
        notifyDataChanged()
    }

    private suspend fun refreshCachedDailyTasks() {
        // A null response, data or list keeps the previous daily tasks.
        withContext(Dispatchers.IO) { NetworkClient.fetchDailyTasks() }?.data?.list?.let { dailyTasks.replaceAll(it) }
    }

    suspend fun fetchNewUserEventInfoFromServer() {
        eventInfoFetch()
        eventInfoPostFetch()
    }

    private fun buildNewUserEventState(): NewUserEventState? =
        vipStateFlow.value?.let { NewUserEventState(it.eventInfo, it.joinInfo) }

    /**
     * True once the user has joined the expedition; isClockInAvailable returns the same thing.
     */
    fun hasClockInInfo(): Boolean = vipStateFlow.value?.joinInfo != null

    fun isClockInAvailable(): Boolean = hasClockInInfo()

    suspend fun refreshNewUserClockInfo() {
        fetchNewUserEventInfoFromServer()
    }

    suspend fun fetchNoticesFromServer() {
        // Null from fetchNoticesValue, including when unauthorised, keeps the current notices.
        fetchNoticesValue()?.data?.notices?.let { setNotices(it) }
    }

    suspend fun fetchMessageFromServer() {
        // A null result or list keeps the cached messages.
        FetchMessageLambda().run()?.list?.let { setMessages(it) }
    }

    /** The popup of the day (type 0), kept for later look-ups; its id, 0 when there is none. */
    suspend fun fetchPopupFromServer(): Int {
        // Returns 0 when the result, its data or its info is null, and stores nothing.
        val popup = fetchPopupResult(0)?.data?.info ?: return 0
        setPopup(popup)
        return popup.id
    }

    /**
     * Runs in order: daily, sign-in, time-limited, new-user group, then notify. An exception stops
     * the remaining steps.
     */
    suspend fun refreshTasks() {
        fetchDailyTaskFromServer()
        fetchSignInTaskFromServer()
        fetchTimeLimitedTaskListFromServer()
        loadRookie()
        notifyTaskListeners()
    }

    fun refresh() {
        // Fire-and-forget on jobsScope, so cancelAll stops it. launchRefresh uses the caller's
        // scope instead, and cancelAll does not reach it.
        jobsScope.launch { refreshTasks() }
    }

    fun launchRefresh(scope: CoroutineScope, onDone: () -> Unit) {
        scope.launch {
            refreshTasks()
            // Called only if refreshTasks returns normally.
            onDone()
        }
    }

    /** Sign-out: stops the running fetches and forgets the user's task data. */
    fun cancelAll() {
        // Cancels the children but not the SupervisorJob, so jobsScope stays usable for the next
        // user's refresh.
        jobsScope.coroutineContext.cancelChildren()
        clear()
    }

    /**
     * Listeners and todayFocusMinutes are kept. Everything user-specific is emptied, and
     * lastFocusMinutes returns to -1.
     */
    fun clear() {
        dailyTasks.clear()
        timeLimitedTasks.clear()
        seriesSignInTasks.clear()
        monthlySignInTasks.clear()
        noticeList.clear()
        messages.clear()
        popups.clear()
        userCount = null
        taskResponse = null
        vipStateFlow.value = null
        clockInState.value = null
        lastFocusMinutes = -1
    }

    // ---- What the icons and dots show ----

    private fun Task.claimable() = rewardStatus == 0 && (completed || rank >= eventNum)

    /**
     * A task is claimable when rewardStatus is 0 and it is completed or rank has reached eventNum;
     * e.g. rank 3, eventNum 3, rewardStatus 0 gives true.
     */
    fun hasUnclaimedDailyTask(): Boolean = dailyTasks.any { it.claimable() }

    /**
     * Only today's monthly entry counts, and only while its reward is untaken.
     */
    fun hasPendingSignIn(): Boolean = monthlySignInTasks.any { it.isToday == 1 && it.rewardStatus == 0 }

    fun hasPendingTimeLimitedTask(): Boolean = timeLimitedTasks.any { it.claimable() }

    /**
     * False when no new-user group is loaded.
     */
    fun hasPendingGroupTasks(): Boolean = taskResponse?.tasks.orEmpty().any { it.claimable() }

    /**
     * A notice counts when its valid flag is 1 and JobsPref has not recorded its id as read.
     */
    fun hasUnreadNotice(): Boolean = noticeList.any { it.isValidValue == 1 && !JobsPref.isNoticeRead(it.idValue) }

    fun hasUnreadNoticeOrMessage(): Boolean = hasUnreadNotice() || hasPendingMessage()

    // ---- Progress ----

    /** Deadline (milliseconds) of each received time-limited task, by task id. */
    fun getTimeLimitedDeadlines(): Map<Int, Long> = timeLimitedTasks.associate { task ->
        task.id to if (task.receiveTime > 0 && task.expireDuration > 0) {
            (task.receiveTime + task.expireDuration) * 1000
        } else {
            // Uses endTime when receiveTime or expireDuration is zero or negative. Seconds become
            // milliseconds: receiveTime 1000 plus expireDuration 3600 gives 4600000. With
            // duplicate ids, associate keeps the last task.
            task.endTime * 1000
        }
    }

    /**
     * Mutates the task in place without notifying anyone; e.g. count 2 with eventNum 3 gives
     * completed false, and 3 gives true.
     */
    private fun setTaskProgress(task: Task, count: Int) {
        task.rank = count
        task.completed = count >= task.eventNum
    }

    /** What the app itself can count of an event in [begin, end) (seconds); null when only the server counts it. */
    private suspend fun countEvent(code: String, begin: Long, end: Long): Int? = withContext(Dispatchers.IO) {
        // Event codes not listed return null, and every caller then leaves that task's progress
        // unchanged.
        when (code) {
            Task.EVENT_ADD_PLAN -> TodolistDatabase.findTodosCreateInTimeRange(begin, end).size
            Task.EVENT_FINISH_PLAN -> TodolistDatabase.mDatabase.todoBeanDao.getFinishedTodoInRange(begin, end).size
            Task.EVENT_ADD_PLAN_CATE -> TodolistDatabase.findCatsCreateInTimeRange(begin, end).size
            Task.EVENT_ADD_TARGET -> TodolistDatabase.findTargetsCreateInTimeRange(begin, end).size
            Task.EVENT_FINISH_FOCUS -> TodolistDatabase.getFocusByDateRange(begin, end).size
            // Sums actualDuration and divides by 60 with truncation; e.g. 3000 + 1500 = 4500 gives
            // 75.
            Task.EVENT_FOCUS -> TodolistDatabase.getFocusByDateRange(begin, end).sumOf { it.actualDuration } / 60
            // Looks up by begin alone, ignoring end; a null list counts as 0.
            Task.EVENT_COUNT_TODAY_PLAN -> TodolistDatabase.getDatedTodoBeans(begin)?.size ?: 0
            else -> null
        }
    }

    private suspend fun refreshDaily(vararg codes: String) {
        // The window is today's start to start + 86400 s, one day in seconds.
        val begin = DateTimeUtil.todayStartSeconds()
        dailyTasks.filter { it.eventCode in codes }.forEach { task ->
            countEvent(task.eventCode, begin, begin + 86400)?.let { setTaskProgress(task, it) }
        }
    }

    private suspend fun refreshTimeLimited(vararg codes: String) {
        val deadlines = getTimeLimitedDeadlines()
        timeLimitedTasks.filter { it.eventCode in codes }.forEach { task ->
            val end = (deadlines[task.id] ?: return@forEach) / 1000
            countEvent(task.eventCode, SignInCalendarHelper.calendarTimeOf(task), end)?.let { setTaskProgress(task, it) }
        }
    }

    suspend fun refreshDailyAddMoodTaskStatus() {
        // A null count from the mood lookup leaves the tasks as they are. Both experience codes
        // receive the same count.
        val count = refreshDailyAddMoodTaskCount() ?: return
        dailyTasks.filter { it.eventCode == Task.EVENT_ADD_EXPERIENCE || it.eventCode == Task.EVENT_COUNT_ADD_EXPERIENCE }
            .forEach { setTaskProgress(it, count) }
    }

    suspend fun refreshDailyAddTodoTaskStatus() = refreshDaily(Task.EVENT_ADD_PLAN)

    suspend fun refreshDailyFinishedTodoTaskStatus() = refreshDaily(Task.EVENT_FINISH_PLAN)

    suspend fun refreshDailyShowTodoTaskStatus() = refreshDaily(Task.EVENT_COUNT_TODAY_PLAN)

    suspend fun refreshDailyAddCategoryTaskStatus() = refreshDaily(Task.EVENT_ADD_PLAN_CATE)

    /**
     * One pass covers both focus codes: EVENT_FOCUS tasks get minutes, EVENT_FINISH_FOCUS tasks
     * get the number of records.
     */
    suspend fun refreshDailyFocusTaskStatus() = refreshDaily(Task.EVENT_FOCUS, Task.EVENT_FINISH_FOCUS)

    suspend fun refreshDailyAimTaskStatus() = refreshDaily(Task.EVENT_ADD_TARGET)

    // Level, challenge, AI-plan, VIP, unlock, registration-day and pet-feeding tasks are counted by
    // the server; their state comes with the daily list, so these refreshes only re-read it.
    fun refreshPlanLevelTasks() = notifyDataChanged()

    fun refreshChallengeCheckinTasks() = notifyDataChanged()

    fun refreshAiGeneratePlanTasks() = notifyDataChanged()

    fun refreshVipTasks() = notifyDataChanged()

    fun refreshRegDaysTasks() = notifyDataChanged()

    suspend fun refreshFocusTaskUnlockStatus() = refreshDaily(Task.EVENT_FINISH_IMMERSE_FOCUS)

    /**
     * Reloads the daily list without recounting it, then tells the screens.
     */
    suspend fun refreshPetFeedingTasks() {
        refreshCachedDailyTasks()
        notifyDataChanged()
    }

    suspend fun refreshVipStatusTasks() {
        refreshCachedDailyTasks()
        notifyDataChanged()
    }

    /**
     * Recounts the cached list without reloading it first.
     */
    suspend fun refreshDailyTaskStatuses() {
        refreshDailyStatus(jobsScope)
        notifyDataChanged()
    }

    suspend fun refreshDailyTasks() = fetchDailyTaskFromServer()

    /** Claimable first, then running, then claimed; the order the daily list shows. */
    fun resortDailyTasks() {
        // sortedBy is stable, so server order holds within each group: claimable gets 0, unclaimed
        // but running gets 1, claimed gets 2.
        val sorted = dailyTasks.sortedBy { if (it.claimable()) 0 else if (it.rewardStatus == 0) 1 else 2 }
        // sortIndex records each task's position in the new order before the list is replaced.
        sorted.forEachIndexed { index, task -> task.sortIndex = index }
        dailyTasks.replaceAll(sorted)
    }

    private suspend fun newUserTasksProgress(vararg codes: String) {
        // Does nothing until loadRookie has set taskResponse.
        val begin = taskResponse?.startTime ?: return
        taskResponse?.tasks.orEmpty().filter { it.eventCode in codes }.forEach { task ->
            countEvent(task.eventCode, begin, System.currentTimeMillis() / 1000 + 1)?.let { setTaskProgress(task, it) }
        }
    }

    private suspend fun refreshNewUserTaskStatusStep1() = loadRookie()

    private suspend fun refreshNewUserTaskStatusStep2() = newUserTasksProgress(Task.EVENT_ADD_PLAN, Task.EVENT_ADD_PLAN_CATE)

    private suspend fun refreshNewUserTaskStatusStep3() = newUserTasksProgress(Task.EVENT_FINISH_PLAN, Task.EVENT_ADD_TARGET)

    private suspend fun refreshNewUserAddFocusTaskStatus() = newUserTasksProgress(Task.EVENT_FOCUS, Task.EVENT_FINISH_FOCUS)

    /**
     * Needs the mood count; a null count leaves the new-user experience tasks unchanged.
     */
    private suspend fun refreshNewUserAddMoodTaskStatus() {
        val count = refreshDailyAddMoodTaskCount() ?: return
        taskResponse?.tasks.orEmpty().filter { it.eventCode == Task.EVENT_ADD_EXPERIENCE }.forEach { setTaskProgress(it, count) }
    }

    private suspend fun refreshSeriesTaskStatus() {
        // Refetches the whole sign-in list, replacing both sign-in lists and userCount.
        fetchSignInTaskFromServer()
    }

    private suspend fun refreshTimeLimitedTasks() {
        // Counts the time-limited tasks in jobsScope, then tells dataChangeListeners.
        refreshTimeLimitedTaskStatusSteps(jobsScope)
        notifyDataChanged()
    }

    private suspend fun refreshExperienceStatus() = refreshTimeLimited(Task.EVENT_ADD_EXPERIENCE)

    private suspend fun refreshTodoStatus() {
        // Runs the per-task overload, which queries on IO and records 0 when no deadline is found.
        timeLimitedTasks.filter { it.eventCode == Task.EVENT_ADD_PLAN }.forEach { refreshTimeLimitedAddTodoTaskStatus(it) }
    }

    private suspend fun refreshFinishStatusTasks() = refreshTimeLimited(Task.EVENT_FINISH_PLAN)

    private suspend fun refreshCountTodayPlanTaskStatus() = refreshTimeLimited(Task.EVENT_COUNT_TODAY_PLAN)

    private suspend fun refreshTimeLimitedAddCategoryTaskStatus() {
        timeLimitedTasks.filter { it.eventCode == Task.EVENT_ADD_PLAN_CATE }.forEach { refreshTimeLimitedAddCategoryTaskStatus(it) }
    }

    private suspend fun refreshTimeLimitedFocusTaskStatus() {
        // A null duration leaves the task's progress unchanged.
        timeLimitedTasks.filter { it.eventCode == Task.EVENT_FOCUS }.forEach { task ->
            calculateFocusDuration(task)?.let { setTaskProgress(task, it) }
        }
    }

    private suspend fun refreshUseTaskStatus() = refreshTimeLimited(Task.EVENT_USE_JIFEN, Task.EVENT_USE_SYVINEX)

    private suspend fun refreshTimeLimitedAimTaskStatus() {
        timeLimitedTasks.filter { it.eventCode == Task.EVENT_ADD_TARGET }.forEach { refreshTimeLimitedAimTaskStatus(it) }
    }

    /** A step of the icon behaviour's fetch sequence that has nothing to fetch. */
    fun doNothing() = Unit

    // ---- What the app reports as it changes data: recount, then tell the task screens ----

    private fun recount() {
        // Launched on jobsScope, so the hook returns immediately and cancelAll cancels a pending
        // recount. Listeners are told only after the recount finishes.
        jobsScope.launch {
            refreshDailyStatus(jobsScope)
            notifyTaskListeners()
            notifyDataChanged()
        }
    }

    /**
     * All five hooks trigger the same full daily recount.
     */
    fun onTodoFinishChanged() = recount()

    fun onTodoAddOrDel() = recount()

    fun onFocusAddOrDel() = recount()

    fun onOtherTaskDataChanged() = recount()

    fun onTodayMoodTextCountChanged() = recount()

    /** Counts what the app holds of each task's event since [begin] (seconds) and records it. */
    suspend fun updateTaskProgress(tasks: List<Task>, begin: Long, end: Long) {
        // Neither notifies nor sorts; tasks with codes countEvent does not know keep their
        // progress.
        tasks.forEach { task -> countEvent(task.eventCode, begin, end)?.let { setTaskProgress(task, it) } }
    }

    /** Opens the new-user expedition (7日任务), the user's pending task map. */
    fun navigateToPendingTask(context: android.content.Context) {
        // Opens NavigationActivity at the expedition route.
        com.valmevik.todolist.compose.NavigationActivity.launch(context, com.valmevik.todolist.compose.NavRoute.ExpeditionRoute.route)
    }

    /**
     * 福利: a double-VIP gift waiting for the user (its order, queried from the server) is shown
     * with the order's gift.
     */
    suspend fun fetchVipGiftFromServerAndDetermineShow(activity: TodolistActivity) {
        // Returns silently when the fetch fails or yields no info, or when there is no order id.
        val info = doubleVipInfoFetcher().getOrNull() ?: return
        val orderId = info.orderId ?: return
        // A positive receiveTime means the gift was already received, so nothing is requested or
        // shown.
        if ((info.receiveTime ?: 0) > 0) return
        fetchVipGiftFromServerAndDetermineShow(vipGiftRequest(orderId.toLong()), activity, true)
    }

    /** The 7-day expedition's entrance, offered once while it is open and the user hasn't joined. */
    fun showPendingTaskDialog(activity: TodolistActivity) {
        val state = vipStateFlow.value ?: return
        // Needs an open event, no join yet, and the entrance not marked as shown in Preference.
        if (state.eventInfo == null || state.joinInfo != null || Preference.isExpeditionEntranceShown()) return
        TodolistActivity.getGuideManager(activity)?.addListener(app.newuser.di.ExpeditionEntranceDialog.newInstance())
    }
}

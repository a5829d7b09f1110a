package challenge

import api.NetworkClient
import app.challenge3.GetInvolvedChallengeRequest
import app.currency.TodoUserCallback
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.quadrant.TodoBeanItem
import app.response.ReturnValues
import com.valmevik.todolist.App
import com.valmevik.todolist.TodoCallback
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import com.valmevik.todolist.land.model.ZaldeTorJoinInfo
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The user's running challenge-land joins of today, as plan rows (TodoBean state -1) that the
 * plan pages, the quadrants and the focus plan list show beside the day's plans.
 *
 * The rows are loaded from the land's involved list and loaded again after a login or logout,
 * after each challenge event of [ChallengeCallback] and after each change the land repository
 * makes (join, exit, clock-in, ...); the pages are told through [TodoCallback.notifyChange].
 */
object ChallengeRepository {
    private const val TAG = "INAN_CHALLENGE"

    /** The quadrant (TodoBean.type) the challenge rows are shown in. */
    private const val CHALLENGE_TYPE = 0

    /** Day start (seconds) of the last load; -1 before the first one. */
    @Volatile
    private var loadedDay = -1L

    @Volatile
    private var items: List<TodoBeanItem> = emptyList()

    private var refreshJob: Job? = null

    /** The challenge rows of the last load. */
    val currentItems: List<TodoBeanItem>
        get() = items

    init {
        ChallengeCallback.observeChallengeEvent(App.appScope) { refresh() }
        App.appScope.launch {
            TodoUserCallback.loginEvents.collect { refresh() }
        }
    }

    /**
     * Today's challenge rows. Rows loaded on another day are not shown; a load for today starts
     * instead and the pages refresh once it ends.
     */
    fun todayItems(): List<TodoBeanItem> {
        if (loadedDay != DateTimeUtil.todayStartSeconds()) {
            if (refreshJob?.isActive != true) refresh()
            return emptyList()
        }
        return items
    }

    /** Loads the rows again; a load still running is replaced by the new one. */
    @Synchronized
    fun refresh() {
        refreshJob?.cancel()
        refreshJob = App.appScope.launch { load() }
    }

    private suspend fun load() {
        val today = DateTimeUtil.todayStartSeconds()
        if (!LoginManager.isLoggedIn()) {
            publish(today, emptyList())
            return
        }
        val response = withContext(Dispatchers.IO) {
            NetworkClient.fetchLandInvolved(GetInvolvedChallengeRequest.STATUS_1)
        }
        val data = response?.data
        if (response?.code != ReturnValues.CODE_SUCCESS || data == null) {
            // The rows of the last load stay until a load succeeds.
            LogUtils.logErrorWithTag(TAG, "load challenges failed: ${response?.message}")
            return
        }
        val list = data.list.orEmpty().mapNotNull { entry ->
            val join = entry.joinInfo ?: return@mapNotNull null
            val event = entry.activity ?: return@mapNotNull null
            toItem(join, event, today)
        }
        publish(today, list)
    }

    private fun publish(day: Long, list: List<TodoBeanItem>) {
        val changed = list != items || day != loadedDay
        items = list
        loadedDay = day
        if (changed) TodoCallback.notifyChange()
    }

    /**
     * The row of a running join whose challenge has started by the end of [today] and has not
     * ended before it, or null. The row is finished once the join is clocked in for the current
     * period, and abandoned when today's clock-in window of the event is over without it.
     */
    private fun toItem(join: ZaldeTorJoinInfo, event: ZaldeTorEventInfo, today: Long): TodoBeanItem? {
        if (!join.isActive()) return null
        val dayEnd = today + 24 * 60 * 60
        if (join.getEffectiveStartTime() >= dayEnd) return null
        val end = join.getEffectiveEndTime()
        if (end in 1 until today) return null
        val clocked = join.isClocked == 1
        val hasWindow = !event.openDuring.isNullOrBlank()
        val bean = TodoBean(
            title = event.planTitle?.takeIf { it.isNotEmpty() } ?: event.title,
            beginTime = today,
            type = CHALLENGE_TYPE,
            cid = null,
            description = null,
            clockTime = 0,
            rule = null,
            id = "challenge_${join.joinId}",
            createTime = join.createTime,
            updateTime = join.createTime,
            finished = clocked,
            abandoned = !clocked && hasWindow && System.currentTimeMillis() > event.getOpenDuringMillis(),
            state = -1,
            todoStartTime = if (hasWindow) event.getOpenDuringMillisValue() / 1000 else 0,
            todoEndTime = if (hasWindow) event.getOpenDuringMillis() / 1000 else 0,
        ).apply {
            subtitle = event.id.toString()
            normalizedText = event.title
            searchKey = event.level
        }
        return TodoBeanItem(0, bean, event.icon, categoryName = event.categoryName)
    }
}

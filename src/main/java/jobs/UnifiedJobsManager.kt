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
import com.valmevik.todolist.user.login.LoginManager
import event.NewUserEventState
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import com.google.gson.reflect.TypeToken

object UnifiedJobsManager {

    /**
     * The anonymous subclass keeps the generic list type, which erasure would drop from a plain
     * class reference.
     */
    private val taskListType = object : TypeToken<CopyOnWriteArrayList<Task>>() { }

    suspend fun refreshDailyStatus(scope: CoroutineScope) {
        // All fourteen steps run at once in the caller's scope and finish in no set order, so no
        // step may rely on another's result.
        val deferred = listOf(
            scope.async { refreshDailyStatusStep1() },
            scope.async { refreshDailyStatusStep2() },
            scope.async { refreshDailyStatusStep3() },
            scope.async { refreshDailyStatusStep4() },
            scope.async { refreshDailyStatusStep5() },
            scope.async { refreshDailyStatusStep6() },
            scope.async { refreshDailyStatusStep7() },
            scope.async { refreshDailyStatusStep8() },
            scope.async { refreshDailyStatusStep9() },
            scope.async { refreshDailyStatusStep10() },
            scope.async { refreshDailyStatusStep11() },
            scope.async { refreshDailyStatusStep12() },
            scope.async { refreshDailyStatusStep13() },
            scope.async { refreshDailyStatusStep14() }
        )
        // awaitAll rethrows the first failure, so if any step fails, the focus check and the
        // resort are both skipped.
        deferred.awaitAll()
        // Reload the cached daily tasks when the focus minutes changed since the last refresh
        if (lastFocusMinutes != LoginManager.focusMinutes) {
            refreshCachedDailyTasks()
        }
        // This must stay after the comparison, or the reload would never run.
        lastFocusMinutes = LoginManager.focusMinutes
        resortDailyTasks()
    }

    suspend fun eventInfoFetch(): NewUserEventState? {
        val eventInfoWithJoinInfo = repository.loadExpedition()
        vipStateFlow.value = eventInfoWithJoinInfo
        return buildNewUserEventState()
    }

    fun eventInfoPostFetch() {
        notifyNewUserEventInfoChanged()
    }

    suspend fun fetchNewUserTask() {
        refreshNewUserTaskStatus()
    }

    suspend fun fetchNewUserTaskResult(): ReturnValues<NewUserResponse>? = NetworkClient.fetchNewUserTask()

    suspend fun countNewUserAddMood(): Int? {
        val agentInfo = NetworkClient.loadNewUserTutorialInfo()
        val todayValue = agentInfo?.data?.todayValue
        val totalValue = agentInfo?.data?.totalValue
        LogUtils.logInfoWithTag("InanTask", "today=$todayValue, total=$totalValue")
        // Only the total is returned; today's value is just logged. Null when the request or its
        // data is absent.
        return agentInfo?.data?.totalValue
    }

    /**
     * Signed-out users get null with no request sent; signed-in users get page 1 with up to 20
     * notices.
     */
    suspend fun fetchNoticesValue(): ReturnValues<GetNoticesResponse>? = if (Preference.isAuthorized) {
        NetworkClient.fetchNoticesValue(GetNoticesRequest(size = 20, page = 1))
    } else {
        null
    }

    suspend fun fetchPopupResult(type: Int): ReturnValues<PopupTaskResponse>? = NetworkClient.fetchPopupResult(type)

    suspend fun refreshNewUserTaskFirst() {
        refreshNewUserTaskStatusStep1()
    }

    suspend fun refreshNewUserTaskSecond() {
        refreshNewUserTaskStatusStep2()
    }

    suspend fun refreshNewUserTaskThird() {
        refreshNewUserTaskStatusStep3()
    }
}

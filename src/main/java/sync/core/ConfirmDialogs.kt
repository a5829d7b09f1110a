package sync.core

import androidx.fragment.app.FragmentActivity
import api.NetworkClient
import dialog.LoadingDialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.ui.SyncLoadingDialog
import app.ui.SyncCallback
import com.valmevik.todolist.user.login.LoginManager
import sync.processor.SyncCategoryProcessor
import sync.processor.SyncConcentrateProcessor
import sync.processor.SyncMilepostProcessor
import sync.processor.SyncTargetProcessor
import sync.processor.SyncTodoProcessor
import app.helpers.DateTimeUtil
import app.response.ReturnValues
import app.sync.PullRequest
import app.sync.PullResponse
import app.sync.SyncCategory
import app.sync.SyncConcentration
import app.sync.SyncTodo
import app.sync.tipHandleTime
import app.sync.tipHandleType
import app.sync.tipRepeat
import api.EncryptRouteFilter
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.TodoCatBean
import model.bean.SyncTimeBean

/**
 * The sync loading dialogs and the settings check the login flow uses (LoginManager): the members
 * its callers in this tree need, no more.
 */
object ConfirmDialogs {
    private var syncLoadingDialog: SyncLoadingDialog? = null
    private var loadingDialog: LoadingDialogFragment? = null

    fun syncLoadingDialog(): SyncLoadingDialog? = syncLoadingDialog

    fun setSyncLoadingDialog(dialog: SyncLoadingDialog?) {
        syncLoadingDialog = dialog
    }

    fun loadingDialog(): LoadingDialogFragment? = loadingDialog

    fun setLoadingDialog(dialog: LoadingDialogFragment?) {
        loadingDialog = dialog
    }

    /**
     * Shows the (real-time) sync loading dialog on the main thread; true once it is showing.
     */
    suspend fun showSyncLoading(activity: FragmentActivity, realTime: Boolean): Boolean =
        withContext(Dispatchers.Main) {
            showLoadingCoroutine(realTime, activity)
            if (realTime) syncLoadingDialog != null else loadingDialog != null
        }

    /**
     * Reads the account's settings from the server once more (as logout does before it clears the
     * session).
     */
    suspend fun checkSettings() {
        withContext(Dispatchers.IO) { NetworkClient.fetchSettings() }
    }

    /**
     * One full sync of the signed-in user's data: every kind of synced data (plans, categories,
     * focus records, goals, milestones) is checked against the server by its processor, as a
     * websocket sync message of that kind would.
     */
    suspend fun sync(activity: FragmentActivity) {
        if (!LoginManager.isLoggedIn() || activity.isDestroyed) return
        SyncTodoProcessor().execute()
        SyncCategoryProcessor().execute()
        SyncConcentrateProcessor().execute()
        SyncTargetProcessor().execute()
        SyncMilepostProcessor().execute()
        // Pages that show synced data reload on this signal.
        SyncCallback.requestSync()
    }

    /**
     * One full sync of the signed-in user's data with the sync loading dialog up (the real-time
     * one when [realTime]); the dialog is finished once the sync is done.
     */
    suspend fun confirmSync(activity: FragmentActivity, realTime: Boolean) {
        if (!LoginManager.isLoggedIn()) return
        showSyncLoading(activity, realTime)
        try {
            sync(activity)
        } finally {
            withContext(Dispatchers.Main) {
                syncLoadingDialog?.doFinish()
                syncLoadingDialog = null
                loadingDialog?.dismissAllowingStateLoss()
                loadingDialog = null
            }
        }
    }

    /** Runs one full sync, as [sync] (the sync loop's tick). */
    suspend fun syncData(activity: FragmentActivity) = sync(activity)

    /**
     * Pulls what changed on the server since the user's last sync time of [type] (sync_time
     * table); null when signed out or the request failed.
     */
    private suspend fun pull(type: Int): PullResponse? {
        if (!LoginManager.isLoggedIn()) return null
        val since = try {
            TodolistDatabase.mDatabase.targetDao.getSyncTime(LoginManager.getUserId(), type)
        } catch (e: Throwable) {
            0L
        }
        val response = NetworkClient.post<PullResponse>(EncryptRouteFilter.pullPath, PullRequest(since))
        return response?.takeIf { it.code == ReturnValues.CODE_SUCCESS }?.data
    }

    /** Keeps the server's sync time of this pull as the next starting point of [type]. */
    private suspend fun keepSyncTime(type: Int, response: PullResponse) {
        TodolistDatabase.mDatabase.targetDao.insertSyncTimes(SyncTimeBean(LoginManager.getUserId(), type, response.syncTime))
    }

    /** Takes over the plans changed on the server; true when any came. */
    suspend fun checkTodoChanged(realTime: Boolean): Boolean {
        val response = pull(SyncTimeBean.TYPE_0) ?: return false
        val todos = response.todos.orEmpty().map { it.toTodoBean() }
        if (todos.isNotEmpty()) {
            TodolistDatabase.mDatabase.todoBeanDao.insertAllSuspend(todos.toTypedArray())
        }
        keepSyncTime(SyncTimeBean.TYPE_0, response)
        return todos.isNotEmpty()
    }

    /** Takes over the categories changed on the server; true when any came. */
    suspend fun checkCategoryChanged(realTime: Boolean): Boolean {
        val response = pull(SyncTimeBean.TYPE_1) ?: return false
        val categories = response.categories.orEmpty().map { it.toTodoCatBean() }
        if (categories.isNotEmpty()) {
            TodolistDatabase.insertCategoriesDirectly(categories)
        }
        keepSyncTime(SyncTimeBean.TYPE_1, response)
        return categories.isNotEmpty()
    }

    /** Takes over the focus records changed on the server; true when any came. */
    suspend fun checkConcentrateChanged(realTime: Boolean): Boolean {
        val response = pull(SyncTimeBean.TYPE_2) ?: return false
        val focuses = response.concentrations.orEmpty().map { it.toFocus() }
        if (focuses.isNotEmpty()) {
            TodolistDatabase.addFocus(*focuses.toTypedArray())
        }
        keepSyncTime(SyncTimeBean.TYPE_2, response)
        return focuses.isNotEmpty()
    }

    /**
     * Goals are pushed (v2/sync/target.html) but the pull answer carries none, so nothing of them
     * can change here: false.
     */
    suspend fun checkTargetChanged(realTime: Boolean): Boolean = false

    /** Milestones, as goals: the pull answer carries none, false. */
    suspend fun checkMilepostChanged(realTime: Boolean): Boolean = false

    /** The inverse of SyncTodo(todoBean). */
    private fun SyncTodo.toTodoBean(): TodoBean {
        val dayStart = DateTimeUtil.startOfDayEpochSeconds(todoDate * 1000)
        return TodoBean(
            title = title,
            beginTime = todoDate,
            type = level - 1,
            cid = cateUuid.ifEmpty { null },
            description = content,
            clockTime = tipTime,
            rule = repeatRule.ifEmpty { null },
        ).also {
            it.endTime = endTime
            it.id = uuid
            it.createTime = createTime
            it.updateTime = updateTime
            it.finishTime = finishTime
            it.sort = sort
            it.lsort = lSort
            it.pid = todoUuid.ifEmpty { null }
            it.ppid = ppid.ifEmpty { null }
            it.delay = delay + 1
            it.delayOperation = delayOperate
            it.tid = tid
            it.rid = rid.ifEmpty { null }
            it.extendField = extendField
            it.tipRepeat = tipRepeat
            it.tipHandleType = tipHandleType
            it.tipHandleTime = tipHandleTime
            it.remind = remind
            it.finished = status == 1
            it.abandoned = status == 2
            it.state = if (status == 3) 3 else 0
            it.todoStartTime = if (todo_stime == 0L) 0 else dayStart + todo_stime
            it.todoEndTime = if (todo_etime == 0L) 0 else dayStart + todo_etime
            it.synced = true
        }
    }

    /** The inverse of SyncCategory(bean). */
    private fun SyncCategory.toTodoCatBean() = TodoCatBean(
        name = title,
        url = url.ifEmpty { null },
        sort = sort,
        id = uuid,
        createTime = createTime,
        updateTime = updateTime,
        isSynced = true,
    )

    /** The inverse of SyncConcentration(bean). */
    private fun SyncConcentration.toFocus() = Focus(
        title = title,
        createTime = createTime,
        endTime = endTime,
        duration = duration,
        actualDuration = actualDuration,
        tid = todoUuid.ifEmpty { null },
        rid = rid.ifEmpty { null },
        todoDate = todoDate,
        audioUrl = audioUrl.ifEmpty { null },
        bg = bgUrl.ifEmpty { null },
        id = uuid,
        updateTime = updateTime,
        isSynced = true,
        type = type,
    )
}

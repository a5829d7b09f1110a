package newuser.repository

import api.NetworkClient
import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import app.log.LogUtils
import app.model.ExpeditionEventInfoWithJoinInfo
import app.model.LocalPlan
import app.model.NewUserExpeditionJoinInfo
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.response.NewUserChallenge
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.Tip
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.jobs.ui.center.newuser.model.NewUserExpeditionTask
import com.valmevik.todolist.user.login.LoginManager
import events.RepeatRuleChecker
import jobs.JobsPref
import jobs.UnifiedJobsManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class NewUserExpeditionRepository2@Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val io: CoroutineDispatcher,
    private val validator: RepeatRuleChecker
): NewUserExpeditionRepository {


    /**
     * Returns the finishing rank only when the response is non-null, its code is 200 and it
     * carries joinInfo; otherwise it returns -1. The task list is read from vipState before the
     * network call, so the rewards applied come from that local snapshot, not from the response.
     */
    override suspend fun getCount(): Int {
        // 获取当前报名活动信息
        val joinInfo = UnifiedJobsManager.vipState.value
        // A null state or missing event info gives an empty list, so no rewards are applied but a
        // rank can still be returned.
        val taskList = joinInfo?.eventInfo?.tasks ?: emptyList<NewUserExpeditionTask>()
        val tasksBody = withContext(io) {
            NetworkClient.instance.fetchExpeditionReward()
        }
        return if (tasksBody != null) {
            // 领取到奖励
            if (tasksBody.code == 200) {
                if (tasksBody.data?.joinInfo != null) {
                    // 遍历领取每一条任务里面的奖励
                    taskList.forEach {
                        // Types 0 and 2 both add rewardVal to the points balance, and other types
                        // are ignored. For example, a balance of 100 with a type 0 task worth 20
                        // and a type 2 task worth 30 ends at 150.
                        when (it.rewardType) {
                            // 金币
                            0 -> {
                                LoginManager.updateJifen(LoginManager.getJifen() + it.rewardVal)
                            }
                            // 装扮
                            1 -> {
                                // A null response or a missing dress skips this task's reward
                                // without any error.
                                NetworkClient.instance.fetchUserPoints(it.rewardVal)?.data?.dress?.let {
                                    JobsPref.addNewDressId(it.categoryName, it.id)
                                }
                            }
                            2 -> {
                                LoginManager.updateJifen(LoginManager.getJifen() + it.rewardVal)
                            }
                        }
                    }
                    // Returned only when the response carries data.joinInfo. By then, rewards from
                    // every task in the joinInfo snapshot have already been applied locally.
                    tasksBody.data!!.joinInfo!!.finishRanking!!
                } else {
                    -1
                }
            } else {
                -1
            }
        } else {
            -1
        }
    }

    override suspend fun saveTitle(planId: String): Boolean {
        // 将提交的目标保存到对应目标活动里面
        val response = withContext(io) {
            NetworkClient.instance.bindNewUserPlan(planId)
        }
        // A null response and a non-200 code both give false.
        return response != null && response.code == 200
    }

    override suspend fun findTodo(planId: String): TodoBean? {
        val bean = withContext(io) {
            TodolistDatabase.getTodoById(planId)
        }
        return bean?.takeIf { validator.isDailyRepeat(it) }
    }

    override suspend fun loadExpedition(): ExpeditionEventInfoWithJoinInfo {
        return withContext(io) {
            NetworkClient.instance.fetchExpedition()
        }.let {
            // A null response still produces an object, with both fields null, so callers must
            // check the fields rather than the result.
            ExpeditionEventInfoWithJoinInfo(it?.activityInfo,it?.joinInfo)
        }
    }

    override suspend fun loadPlan(challengeId: Int): Result<NewUserExpeditionJoinInfo> {
        val tasksBody = withContext(io) {
            NetworkClient.instance.setNewUserChallenge(challengeId)
        }
        return if (tasksBody != null) {
            if (tasksBody.code == 200 && (tasksBody.data?.info != null)) {
                // Resets the stored expedition position for the newly joined id to 0 before
                // reporting success.
                Preference.setExpeditionPosition(tasksBody.data!!.info!!.id.toString(), 0)
                Result.success(tasksBody.data!!.info!!)
            } else {
                Result.failure(IllegalArgumentException(tasksBody?.message))
            }
        } else {
            // Here tasksBody is null, so the exception message is always null.
            Result.failure(IllegalArgumentException(tasksBody?.message))
        }
    }

    /**
     * A cold flow that emits a single list each time it is collected. flowOn moves the database
     * reads to the IO dispatcher.
     */
    override fun observeLocalRepeatPlans(): Flow<List<LocalPlan>> = flow {
        // 取今日待办的父计划，筛选出每日重复的计划
        val todoBeans =
            TodolistDatabase.getTodos(DateTimeUtil.todayStartSeconds())?.filter { !it.finished }

        val pids = mutableListOf<TodoBean>()
        todoBeans?.forEach {
            val pid = it.pid
            if (pid != null) {
                val bean = TodolistDatabase.getTodoById(pid)
                if (bean != null) {
                    pids.add(bean)
                }
            }
        }
        val list = pids.filter { validator.isDailyRepeat(it) }.map {
            LogUtils.logVerboseWithTag("INAN_EXPEDITION",it.toString())
            LocalPlan(id = it.id,title = it.title)
        }

        emit(list)
    }.flowOn(io)

    override suspend fun loadRemotePlans(): Result<List<NewUserChallenge>> {
        val response = withContext(io) {
            NetworkClient.instance.fetchNewUserChallenges()
        }
        return if (response != null && response.code == 200) {
            // A 200 response with no data still succeeds, with an empty list.
            Result.success(response.data?.list ?: emptyList())
        } else {
            Result.failure(IllegalArgumentException(response?.message))
        }
    }

    override suspend fun getLabel(title: String, reminderTime: Long): String? {
        val toDoBean = TodoBean(
            title,
            DateTimeUtil.todayStartSeconds(),
            1,
            "",
            "",
            -1,
            "RRULE:FREQ=DAILY;INTERVAL=1" // 重复模式，默认每天
        )
        // -1 means no reminder. tips and remind must agree on this.
        if (reminderTime != -1L) {
            toDoBean.tips = listOf(
                Tip(
                    0,
                    reminderTime
                )
            )
        }
        // For example, a reminderTime of -1 leaves tips unset and remind at 0. Any other value
        // adds one Tip(0, reminderTime) and sets remind to 1.
        toDoBean.remind = if (reminderTime != -1L) 1 else 0
        val insertResult = withContext(
            io
        ) {
            TodolistDatabase.insertTodoBeans(toDoBean)
        }
        return if (insertResult?.isNotEmpty() == true) {
            // 插入成功，返回最终写入的 id
            toDoBean.id
        } else {
            null
        }
    }
}

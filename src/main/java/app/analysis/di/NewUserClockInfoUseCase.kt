package app.analysis.di

import com.valmevik.todolist.database.TodolistDatabase
import app.common.UseCase
import app.helpers.DateTimeUtil
import app.land.ChallengeRepository
import app.model.ClockInInfo
import app.model.NewUserExpeditionJoinInfo
import app.qualifiers.Dispatcher
import app.qualifiers.DispatcherType
import app.qualifiers.MarkerQualifier
import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.isStatusCode1
import com.valmevik.todolist.database.bean.statusCode
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import newuser.repository.NewUserExpeditionRepository
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NewUserClockInfoUseCase @Inject constructor(
    @Dispatcher(dispatcher = DispatcherType.IO) private val ioDispatcher: CoroutineDispatcher,
    @MarkerQualifier private val newUserRepository: NewUserExpeditionRepository,
    private val challengeRepository: ChallengeRepository
) : UseCase<NewUserExpeditionJoinInfo, ClockInInfo>() {

    override suspend fun execute(parameter: NewUserExpeditionJoinInfo): ClockInInfo {
        val bindTodoId = parameter.todoUuid
        if (bindTodoId.isNotEmpty()) {
            val todo = newUserRepository.findTodo(bindTodoId)
                ?: throw IllegalArgumentException("binding plan not found")
            val items = withContext(ioDispatcher) {
                TodolistDatabase.getChildrenTodoBeansByParentId(bindTodoId)
            } ?: emptyArray()
            val todayStart = DateTimeUtil.todayStartSeconds()
            // createTime is multiplied by 1000 before day rounding, and the result is then used in
            // seconds alongside todayStart.
            val startTimeTs = todo.createTime * 1000
            val startTs = DateTimeUtil.startOfDayEpochSeconds(startTimeTs)
            // Whole days from the plan's start day to today, floored at 0. passedDays adds 1, so a
            // plan started yesterday gives 1 and then 2.
            val mRegisterDays =
                TimeUnit.SECONDS.toDays(todayStart - startTs).toInt().coerceAtLeast(0)
            val expTotalDays = Preference.getExpTotalDays(bindTodoId)
            val passedDays = mRegisterDays + 1
            // Only counted children dated between the plan's start day and today are included, and
            // a stored expTotalDays caps the count: 7 found with expTotalDays 5 gives 5. An unset
            // expTotalDays (0) caps nothing.
            val mClockedDays = items.count { it.isStatusCode1 && it.beginTime in startTs..todayStart }
                .let { if (expTotalDays > 0) it.coerceAtMost(expTotalDays) else it }
            // Status code of the child scheduled exactly at today's start, or 0 when there is
            // none.
            val option = items.find { it.beginTime == todayStart }?.statusCode ?: 0

            return ClockInInfo(
                todo.title, passedDays, expTotalDays, mClockedDays, option
            )
        } else {
            val bindRankingId = parameter.challengeId
            if (bindRankingId != 0) {
                // Only the first flow emission is used, and an empty flow or a failed result both
                // throw.
                val it = challengeRepository.getChallengeInfo(bindRankingId).firstOrNull()?.getOrNull()
                    ?: throw IllegalArgumentException("binding challenge not found")
                // There is no floor at 0 here: joining today gives 0 + 1 = 1.
                val mRegisterDays =
                    TimeUnit.SECONDS.toDays(DateTimeUtil.todayStartSeconds() - DateTimeUtil.startOfDayEpochSeconds(1000L * parameter.updateTime))
                        .toInt() + 1
                // A missing joinInfo counts as not clocked, giving option 0.
                val curSelf = it.joinInfo?.isClocked == 1
                val mClockedDays =
                    it.clockedMap.values.count { it.createTime > parameter.updateTime }
                val option = it.eventInfo?.title ?: ""
                val expTotalDays = Preference.getExpTotalDays(parameter.id.toString())
                return ClockInInfo(
                    option,
                    mRegisterDays,
                    expTotalDays,
                    mClockedDays,
                    if (curSelf) 1 else 0
                )
            } else {
                throw IllegalArgumentException("binding info not found")
            }
        }
    }
}

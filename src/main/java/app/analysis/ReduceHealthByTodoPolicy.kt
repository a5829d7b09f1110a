package app.analysis

import com.valmevik.todolist.database.TodolistDatabase
import app.helpers.DateTimeUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 根据待办事项制定扣血政策。
 * 将查询指定时间段的任务判定扣血的逻辑封装起来。
 */
class ReduceHealthByTodoPolicy : CountDao {

    override suspend fun getReduceValue(dateOfFinalSettlement: Long): Int {
        val dateOfToday =
            DateTimeUtil.todayStartSeconds()// 当天开始时间，单位为秒

        val datesOfTodoCreated = withContext(Dispatchers.IO) {
            TodolistDatabase.findTodosCreateInTimeRange(
                dateOfFinalSettlement,
                dateOfToday
            )
                ?.map {
                    DateTimeUtil.startOfDayEpochSeconds(
                        it.createTime * 1000// 数据库中储存为秒为单位，所以需要乘以1000
                    )
                }
                ?.distinct()
        } ?: listOf()

        val datesOfTodoFinished = withContext(Dispatchers.IO) {
            TodolistDatabase.getFinishPlans()
                .filter {
                    // The lower bound is inclusive and the upper bound exclusive, so anything
                    // finished today is left out.
                    it.finishTime >= dateOfFinalSettlement && it.finishTime < dateOfToday
                }.map {
                    DateTimeUtil.startOfDayEpochSeconds(it.finishTime * 1000)
                }
                .distinct()
        }
        // 期间既没有完成也没有新建待办时扣 3 点
        return if (datesOfTodoFinished.isEmpty()) {
            if (datesOfTodoCreated.isEmpty()) {
                3
            } else {
                0
            }
        } else {
            0
        }
    }

}

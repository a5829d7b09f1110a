package app.di.plan

import analysis.usecase.GetPlansByDateRangeUseCase
import app.calendar.clearTime
import com.valmevik.todolist.database.TodolistDatabase
import app.ui.TodoComparator
import app.ui.TodoComparator2
import com.valmevik.todolist.database.bean.TodoBean
import java.util.Calendar
import javax.inject.Inject

/**
 * 计划数据生成器，负责从不同数据源加载和转换计划数据
 */
class PlanDataGenerator @Inject constructor(private val getPlanUseCase: GetPlansByDateRangeUseCase) {

    /**
     * 加载指定日期的计划数据
     * @param date 日期时间戳
     * @param type 计划类型，-1表示所有
     * @param showCompletedTasks 是否显示已完成的任务
     * @return 经过过滤的计划列表
     */
    suspend fun loadDatePlan(date: Long, type:Int, showCompletedTasks: Boolean): List<TodoBean> {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = date
            clearTime()
        }
        
        // The database queries take seconds, so the cleared-time millis are divided by 1000. For
        // example, 1700006400000 ms becomes 1700006400.
        val selectedDate = calendar.timeInMillis / 1000
        val planList = if(type != -1){
            // A null result from either query becomes an empty list, so callers never get null.
            TodolistDatabase.getDatedTodoBeansByDateAndType(selectedDate, type)?.toList() ?: emptyList()
        }else{
            TodolistDatabase.getDatedTodoBeans(selectedDate)?.toList() ?: emptyList()

        }
        // 过滤并处理计划列表
        // 根据showCompletedTasks设置过滤已完成任务
        return planList.filter { 
            // When showCompletedTasks is true, every item is kept. Otherwise only items that
            // are not finished are returned.
            showCompletedTasks || !it.finished
        }
    }
    
    /**
     * 加载无日期计划
     * @param showCompletedTasks 是否显示已完成的任务
     * @return 经过过滤的无日期计划列表
     */
    suspend fun loadDatelessPlan(showCompletedTasks: Boolean,type:Int): List<TodoBean> {
        val todos: List<TodoBean> = TodolistDatabase.mDatabase.todoBeanDao.findDateless()?.let {
            if(type != -1){
                it.filter {bean-> bean.type == type}.sortedWith(TodoComparator2()).toList()
            }else{
                it.sortedWith(TodoComparator()).toList()
            }
        } ?: emptyList()
        // 根据showCompletedTasks设置过滤已完成任务
        return todos.filter { 
            showCompletedTasks || !it.finished
        }
    }
}

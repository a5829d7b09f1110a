package app.time2

import app.common.SyncUseCase
import app.ui.SystemClock2
import com.valmevik.todolist.database.bean.TodoBean
import javax.inject.Inject

class TodoToUtcTimeConverter @Inject constructor():
    SyncUseCase<TodoBean, TodoBean>() {

    override fun execute(parameter: TodoBean): TodoBean {
        val newObject = parameter.copy()
        // 超过11位时除以1000
        if (newObject.createTime.toString().length > 11)
            newObject.createTime /= 1000
        if (newObject.updateTime.toString().length > 11)
            newObject.updateTime /= 1000
        if (newObject.tipHandleTime.toString().length > 11)
            newObject.tipHandleTime /= 1000
        if (newObject.beginTime.toString().length > 11)
            newObject.beginTime /= 1000
        if (newObject.endTime.toString().length > 11)
            newObject.endTime /= 1000
        if (newObject.clockTime.toString().length > 11)
            newObject.clockTime /= 1000
        if (newObject.finishTime.toString().length > 11)
            newObject.finishTime /= 1000
        // Unix时间戳(秒)，进行时间转换
        val offLocalSeconds = SystemClock2.getTimeZoneOffset() / 1000
        newObject.createTime += offLocalSeconds
        newObject.updateTime += offLocalSeconds
        newObject.tipHandleTime += offLocalSeconds
        // Zero begin, end, clock and finish times mean unset and are kept at zero; create, update
        // and tipHandle times are always shifted.
        if (newObject.beginTime != 0L)
            newObject.beginTime += offLocalSeconds
        if (newObject.endTime != 0L)
            newObject.endTime += offLocalSeconds
        if (newObject.clockTime != 0L)
            newObject.clockTime += offLocalSeconds
        if (newObject.finishTime != 0L){
            newObject.finishTime += offLocalSeconds
        }
        return newObject
    }
}

package app.time2

import app.common.SyncUseCase
import app.ui.SystemClock2
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.isFinishedBean
import javax.inject.Inject

class TodoToLocalTimeConverter @Inject constructor(): SyncUseCase<TodoBean, Unit>() {

    override fun execute(parameter: TodoBean) {
        convertToLocal(parameter)
    }

    private fun convertToLocal(value: TodoBean) {
        // 超过11位时除以1000
        if (value.createTime.toString().length > 11)
            value.createTime /= 1000
        if (value.updateTime.toString().length > 11)
            value.updateTime /= 1000
        if (value.tipHandleTime.toString().length > 11)
            value.tipHandleTime /= 1000
        if (value.beginTime.toString().length > 11)
            value.beginTime /= 1000
        if (value.endTime.toString().length > 11)
            value.endTime /= 1000
        if (value.finishTime.toString().length > 11)
            value.finishTime /= 1000
        if (value.clockTime.toString().length > 11)
            value.clockTime /= 1000
        // Unix时间戳(秒)，进行时间转换
        val offLocalSeconds = SystemClock2.getTimeZoneOffset() / 1000
        value.createTime -= offLocalSeconds
        value.updateTime -= offLocalSeconds
        value.tipHandleTime -= offLocalSeconds
        // Zero begin, end and clock times mean unset and stay zero; create, update and tipHandle
        // times are shifted regardless.
        if (value.beginTime != 0L)
            value.beginTime -= offLocalSeconds
        if (value.endTime != 0L)
            value.endTime -= offLocalSeconds
        if (value.clockTime != 0L)
            value.clockTime -= offLocalSeconds
        if (isFinishedBean(value)){
            value.finishTime -= offLocalSeconds
        }
    }
}

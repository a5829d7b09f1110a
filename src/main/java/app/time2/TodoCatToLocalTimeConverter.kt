package app.time2

import app.common.SyncUseCase
import app.ui.SystemClock2
import com.valmevik.todolist.database.bean.TodoCatBean
import javax.inject.Inject

class TodoCatToLocalTimeConverter @Inject constructor(): SyncUseCase<TodoCatBean, Unit>() {

    override fun execute(parameter: TodoCatBean) {
        convertToLocal(parameter)
    }

    private fun convertToLocal(value: TodoCatBean) {
        // Unix时间戳(秒)，进行时间转换
        val offLocalSeconds = SystemClock2.getTimeZoneOffset() / 1000
        // Neither field is skipped at zero, so a zero time becomes the negative offset, for
        // example -28800 at UTC+8.
        value.createTime -= offLocalSeconds
        value.updateTime -= offLocalSeconds
        // 超过11位时除以1000
        if (value.createTime.toString().length > 11) value.createTime /= 1000
        if (value.updateTime.toString().length > 11) value.updateTime /= 1000
    }
}

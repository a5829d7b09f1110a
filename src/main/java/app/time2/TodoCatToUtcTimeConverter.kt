package app.time2

import app.common.SyncUseCase
import app.ui.SystemClock2
import com.valmevik.todolist.database.bean.TodoCatBean
import javax.inject.Inject

/**
 * 将待办事项分类表(TodoCat)的时间戳转换为Unix时间戳(秒)
 * 字段：创建时间，更新时间
 */
class TodoCatToUtcTimeConverter @Inject constructor():
    SyncUseCase<TodoCatBean, TodoCatBean>() {

    override fun execute(parameter: TodoCatBean): TodoCatBean {
        val newObject = parameter.copy()
        // Unix时间戳(秒)，进行时间转换
        val offLocalSeconds = SystemClock2.getTimeZoneOffset() / 1000
        // Zero times are shifted as well, so 0 becomes the offset, for example 28800 at UTC+8.
        newObject.createTime += offLocalSeconds
        newObject.updateTime += offLocalSeconds
        // 超过11位时除以1000
        if (newObject.createTime.toString().length > 11)
            newObject.createTime /= 1000
        if (newObject.updateTime.toString().length > 11)
            newObject.updateTime /= 1000
        return newObject
    }

}

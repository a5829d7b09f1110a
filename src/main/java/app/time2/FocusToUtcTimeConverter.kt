/*
 * Produces a Focus with its timestamps moved from local time to UTC by adding the zone offset,
 * then scales millisecond values to seconds. It is the counterpart of FocusToLocalTimeConverter,
 * but it works on parameter.copy() and returns that copy.
 */
package app.time2

import app.common.SyncUseCase
import app.ui.SystemClock2
import com.valmevik.todolist.database.bean.Focus
import javax.inject.Inject

class FocusToUtcTimeConverter @Inject constructor():
    SyncUseCase<Focus, Focus>() {

    override fun execute(parameter: Focus): Focus {
        val newObject = parameter.copy()
        // Unix时间戳(秒)，进行时间转换
        val offLocalSeconds = SystemClock2.getTimeZoneOffset() / 1000
        newObject.createTime += offLocalSeconds
        newObject.endTime += offLocalSeconds
        newObject.updateTime += offLocalSeconds
        if (newObject.todoDate != 0L)
            newObject.todoDate += offLocalSeconds
        // 超过11位时除以1000
        if (newObject.createTime.toString().length > 11)
            newObject.createTime /= 1000
        if (newObject.endTime.toString().length > 11)
            newObject.endTime /= 1000
        if (newObject.todoDate.toString().length > 11)
            newObject.todoDate /= 1000
        if (newObject.updateTime.toString().length > 11)
            newObject.updateTime /= 1000
        return newObject
    }

}

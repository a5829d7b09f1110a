/*
 * Rewrites a Focus in place, shifting its timestamps from UTC back to local time by subtracting
 * the zone offset, then scaling millisecond values to seconds. It returns nothing, so callers see
 * the change on the object they passed in.
 */
package app.time2

import app.common.SyncUseCase
import app.ui.SystemClock2
import com.valmevik.todolist.database.bean.Focus
import javax.inject.Inject

class FocusToLocalTimeConverter @Inject constructor(): SyncUseCase<Focus, Unit>() {

    override fun execute(parameter: Focus) {
        convertToLocal(parameter)
    }

    private fun convertToLocal(value: Focus) {
        // Unix时间戳(秒)，进行时间转换
        val offLocalSeconds = SystemClock2.getTimeZoneOffset() / 1000
        value.createTime -= offLocalSeconds
        value.endTime -= offLocalSeconds
        value.updateTime -= offLocalSeconds
        if (value.todoDate != 0L)
            value.todoDate -= offLocalSeconds
        // 超过11位时除以1000
        if (value.createTime.toString().length > 11)
            value.createTime /= 1000
        if (value.endTime.toString().length > 11)
            value.endTime /= 1000
        if (value.todoDate.toString().length > 11)
            value.todoDate /= 1000
        if (value.updateTime.toString().length > 11)
            value.updateTime /= 1000

    }
}

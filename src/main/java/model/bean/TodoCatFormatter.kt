package model.bean

import app.calendar.formatTime
import com.valmevik.todolist.database.bean.TodoCatBean
import java.util.Calendar

// createTime and updateTime are stored in seconds
fun TodoCatBean.describe(): String {
    val calendar = Calendar.getInstance()
    // The Long literal keeps the product in Long, so 1700000000 seconds becomes 1700000000000 ms;
    // the same Calendar then serves both calls.
    val createTimeText = calendar.formatTime(createTime * 1000L, "yyyy-MM-dd HH:mm:ss")
    val updateTimeText = calendar.formatTime(updateTime * 1000L, "yyyy-MM-dd HH:mm:ss")
    return "name=${name}, sort=${sort}, createTime=$createTimeText, updateTime=$updateTimeText, user=${user}, isSynced=${isSynced}"
}

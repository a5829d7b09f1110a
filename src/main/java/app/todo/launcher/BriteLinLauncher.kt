package app.todo.launcher

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.britelin.AnalysisRepeatPlanMainActivity

/**
 * 启动重复计划分析页面。
 */
fun Context.startBriteLin(todo: TodoBean, options: Bundle? = null) {
    val intent = Intent(this, AnalysisRepeatPlanMainActivity::class.java)
    intent.putExtra("starter_key_todo", todo)
    startActivity(intent, options)
}

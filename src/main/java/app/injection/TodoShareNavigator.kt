package app.injection

import android.content.Context
import android.content.Intent
import com.valmevik.todolist.activity.ShareActivity
import com.valmevik.todolist.database.bean.TodoBean

const val extraTodoBean = "extra_todo_bean"

fun Context.startShare(todo: TodoBean) {
    startActivity(
        Intent(
            this, ShareActivity::class.java
        )

            .putExtra(extraTodoBean, todo)
    )
}

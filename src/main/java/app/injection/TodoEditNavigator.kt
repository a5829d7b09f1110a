package app.injection

import android.content.Context
import android.content.Intent
import challenge.findFragmentActivity
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.database.bean.TodoBean

const val extraTodo = "extra_todo"

const val extraTemp = "extra_temp"

const val extraIsFromAimDetailPage = "extra_is_from_aim_detail_page"

fun Context.startEditTodo(
    todo: TodoBean, isFromAimDetailPage: Boolean = false
) {
    startActivity(
        Intent(
            this, EditTodoActivity::class.java
        )

            .putExtra(extraTodo, todo)

            .putExtra(extraIsFromAimDetailPage, isFromAimDetailPage)
    )
    // If findFragmentActivity returns null, no custom transition is applied.
    findFragmentActivity()?.overridePendingTransition(
        R.anim.add_task_in, R.anim.add_task_out
    )
}

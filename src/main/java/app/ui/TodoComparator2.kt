package app.ui

import com.valmevik.todolist.Preference
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.statusCode

class TodoComparator2 : Comparator<TodoBean> {
    /**
     * Read once for each comparator, so a later change to the preference only takes effect in a
     * new comparator.
     */
    private val isReverseOrder = Preference.isReverseOrderEnabledFlag()

    override fun compare(todo1: TodoBean?, todo2: TodoBean?): Int {
        // 处理null值的情况
        if (todo1 === todo2) return 0
        if (todo1 == null) return -1
        if (todo2 == null) return 1

        return compareValuesBy(todo1, todo2,
            // 按照分类排序
            { todo ->
                when (todo.statusCode) {
                    // Status 2 ranks before status 1, and status 0 ranks first together with any
                    // unknown code.
                    0 -> 0
                    1 -> 2
                    2 -> 1
                    else -> 0
                }
            },
            { todo ->
                todo.state == -1
            },
            { todo ->
                todo.sort
            },
            // 根据reverseOrder决定排序方向
            { todo ->
                if (isReverseOrder) -todo.updateTime else todo.updateTime
            }
        )
    }
}

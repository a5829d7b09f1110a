package com.valmevik.todolist.activity

import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.database.bean.typeIndex

class TodoPriorityComparator : Comparator<TodoBean> {
    override fun compare(todo1: TodoBean, todo2: TodoBean) =
        compareValues(todo1.typeIndex, todo2.typeIndex)
}

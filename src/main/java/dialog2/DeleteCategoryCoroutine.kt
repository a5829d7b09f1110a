package dialog2

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoCatBean

suspend fun DeleteCategoryCoroutine(category: TodoCatBean) {
   TodolistDatabase.deleteCategory(category)
}

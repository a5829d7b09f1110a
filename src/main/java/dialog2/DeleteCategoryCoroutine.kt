package dialog2

import app.calendar2.TodolistDatabase
import com.valmevik.todolist.database.bean.TodoCatBean

suspend fun DeleteCategoryCoroutine(category: TodoCatBean) {
   TodolistDatabase.deleteCategory(category)
}

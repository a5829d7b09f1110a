/*
 * Subclasses BaseResponse and takes a database only as a constructor parameter, not a stored
 * property.
 */
package app.todolist.di

import app.response.BaseResponse
import com.valmevik.todolist.database.AbstractTodolistDatabase

class TodolistDatabaseModule(
    database: AbstractTodolistDatabase,
) : BaseResponse() {
}

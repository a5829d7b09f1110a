/*
 * Holds one calendar event row as read by the calendar helper's search.
 */
package com.valmevik.todolist.database.bean

data class SystemCalendarBean(val id: Long, var title: String, var description: String, var time: Long, var rule: String?)

package com.valmevik.todolist.database.bean

/** A plan still to do: neither finished nor abandoned. */
fun isOpenBean(bean: TodoBean): Boolean = !bean.finished && !bean.abandoned

/** A finished plan that was not abandoned. */
fun isFinishedBean(bean: TodoBean): Boolean = bean.finished && !bean.abandoned

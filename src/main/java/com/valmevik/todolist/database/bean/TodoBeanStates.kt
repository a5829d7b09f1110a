package com.valmevik.todolist.database.bean

/** A plan still to do: neither finished nor abandoned. */
fun isOpenBean(bean: TodoBean): Boolean = !bean.finished && !bean.abandoned

/** An abandoned plan (finished or not). */
fun isAbandonedBean(bean: TodoBean): Boolean = bean.abandoned

/** A finished plan that was not abandoned. */
fun isFinishedBean(bean: TodoBean): Boolean = bean.finished && !bean.abandoned

/** One-line form of a plan for the logs (reminder, list and repeat-plan log lines). */
fun TodoBean.toLogString(): String =
    "TodoBean(id=$id, title=$title, begin=$beginTime, type=$type, rule=$rule, pid=$pid, ppid=$ppid, finished=$finished, abandoned=$abandoned, state=$state)"

/** Same as [toLogString] (the name the list holders log with). */
fun TodoBean.describeTodo(): String = toLogString()

/** A plan the reports count: neither in the trash (state 1) nor abandoned. */
fun TodoBean.isValidPlan(): Boolean = state != 1 && !abandoned

/** A plan whose deadline handling (delay days, then abandon or postpone) still applies: not finished. */
fun isDelayable(bean: TodoBean): Boolean = !bean.finished

/** A finished plan that was not abandoned (the goal page's done count). */
fun TodoBean.isCompleted(): Boolean = finished && !abandoned

/** A plan still to do: neither finished nor abandoned (the goal page's open count). */
fun TodoBean.isUncompleted(): Boolean = !finished && !abandoned

// A repeating plan (one with a repeat rule) is TodoBean.repeatFlag in TodoBean.2.kt.

/** Whether the plan was put aside (abandoned) rather than done. */
fun TodoBean.isDelayed(): Boolean = abandoned

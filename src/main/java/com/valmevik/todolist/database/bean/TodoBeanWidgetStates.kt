package com.valmevik.todolist.database.bean

import app.helpers.DateTimeUtil

/*
 * States of a plan as the todo-list widgets show them.
 */

/** A plan without a date (a memo, beginTime 0). */
val TodoBean.isDateless: Boolean
    get() = beginTime == 0L

/** An abandoned plan. */
val TodoBean.isAbandoned: Boolean
    get() = abandoned

/** A dated plan still to do whose last day lies before today. */
val TodoBean.isOverdue: Boolean
    get() = !isDateless && !finished && !abandoned && spanLastDay() < DateTimeUtil.todayStartSeconds()

/** A plan shown struck through: finished or abandoned. */
val TodoBean.isStrikethrough: Boolean
    get() = finished || abandoned

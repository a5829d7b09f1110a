package com.valmevik.todolist.database.bean

/** True when the plan's reminders show a notice: is_remind 1 (on); 0 is off and 2 is silent. */
fun TodoBean.isTipDisplayable(): Boolean = remind == 1

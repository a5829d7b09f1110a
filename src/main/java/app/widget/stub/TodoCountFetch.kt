/*
 * Adds two database reads into one count that a widget can show; either part may be zero.
 */
package app.widget.stub

import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.database.bean.isOpenBean

/**
 * 今日待办数 = 未完成的无日期计划数 + 今天的计划（含重复计划的子计划）中未完成的条目数。
 */
suspend fun todoCountFetch(): Int {
    val dateless = TodolistDatabase.getUnfinishedDatelessCount()
    // A null list from getTodos counts as no entries, and isOpenBean decides which entries are
    // open.
    val dated = TodolistDatabase.getTodos().orEmpty().count(::isOpenBean)
    return dateless + dated
}

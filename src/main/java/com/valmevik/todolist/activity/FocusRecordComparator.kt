/*
 * Orders Focus records newest first, because the arguments to compareValues are swapped and
 * createTime sorts descending.
 */
package com.valmevik.todolist.activity

import com.valmevik.todolist.database.bean.Focus

class FocusRecordComparator : Comparator<Focus> {
    override fun compare(focus1: Focus, focus2: Focus) =
        compareValues(focus2.createTime, focus1.createTime)
}

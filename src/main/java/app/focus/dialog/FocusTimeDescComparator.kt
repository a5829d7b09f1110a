package app.focus.dialog

import com.valmevik.todolist.database.bean.Focus

class FocusTimeDescComparator : Comparator<Focus> {
    override fun compare(o1: Focus, o2: Focus): Int {
        // Comparing o2 before o1 puts the newest createTime first; equal times return zero.
        return compareValues(o2.createTime, o1.createTime)
    }
}

/*
 * Orders focus records by creation time, earliest first; every element must be a Focus.
 */
package app.model2

import com.valmevik.todolist.database.bean.Focus

private class FocusRankComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as Focus).createTime, (o2 as Focus).createTime)
    }
}

package app.model2

import com.valmevik.todolist.database.bean.Focus

// Orders focus groups by total duration, largest first.
private class FocusDurationComparatorH<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // An empty group sums to zero and sorts after every group with duration.
        val a = (o2 as List<Focus>).sumOf { it.actualDuration }
        val b = (o1 as List<Focus>).sumOf { it.actualDuration }
        return a.compareTo(b)
    }
}

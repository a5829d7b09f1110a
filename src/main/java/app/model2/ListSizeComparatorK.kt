package app.model2

// Orders lists by size, largest first.
private class ListSizeComparatorK<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // o2 is compared first to reverse order; non-list elements throw ClassCastException.
        return (o2 as List<*>).size.compareTo((o1 as List<*>).size)
    }
}

package app.model2

// Orders lists by size, largest first.
private class ListSizeComparatorL<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Equal sizes return zero, so a stable sort keeps tied lists in order.
        return (o2 as List<*>).size.compareTo((o1 as List<*>).size)
    }
}

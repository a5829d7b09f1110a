package util

/**
 * Order-sensitive list comparison with a matching hash, for lists whose items are data classes.
 */
object ListCompare {

    /** True when both lists have the same size and equal items at every index. */
    fun <T> areEqual(first: List<T>?, second: List<T>?): Boolean {
        if (first === second) return true
        if (first == null || second == null) return false
        if (first.size != second.size) return false
        return first.indices.all { first[it] == second[it] }
    }

    /** A hash that agrees with [areEqual]: equal lists give equal hashes. */
    fun <T> hash(list: List<T>?): Int =
        list?.fold(1) { acc, item -> acc * 31 + (item?.hashCode() ?: 0) } ?: 0
}

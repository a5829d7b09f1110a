/*
 * Treats a flat list as a row-by-col grid in row-major order, and builds a list from an index
 * function.
 */
package app.util.extensions

/**
 * [List] 是一维数组, 这个方法可以像使用二维数组一样使用 List 来进行
 * 迭代
 */
inline fun <T> List<T>.forEachInGrid(row: Int, col: Int, block: (T) -> Unit) {
    for (r in 0 until row) {
        for (c in 0 until col) {
            // With col 3, the cell r=1, c=2 maps to index 5. The list must hold at least row*col
            // items, or this[index] throws.
            val index = r * col + c
            block(this[index])
        }
    }
}

/**
 * [List] 是一维数组, 这个方法可以像使用二维数组一样使用 List 来进行
 * 迭代
 */
inline fun <T> List<T>.forEachInGridIndexed(row: Int, col: Int, block: (Int, Int, Int, T) -> Unit) {
    for (r in 0 until row) {
        for (c in 0 until col) {
            val index = r * col + c
            block(index, r, c, this[index])
        }
    }
}

inline fun <T> generate(count: Int, block: (index: Int) -> T): List<T> {
    val list = ArrayList<T>()
    // A count of zero or less returns an empty list.
    for (i in 0 until count) {
        list.add(block(i))
    }
    return list
}

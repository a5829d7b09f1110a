package sqlite

import androidx.annotation.IntRange

/**
 * 封装一个已编译的SQL语句。
 *
 * Bind indices start at 1, column indices start at 0.
 */
interface SQLiteStatement : AutoCloseable {
    // Binds a long value
    fun j(@IntRange(from = 1) index: Int, value: Long)

    // Binds a double value
    fun z(@IntRange(from = 1) index: Int, value: Double)

    /**
     * Binds through z, so the float is widened to double. Reading it back with getFloat narrows it
     * again.
     */
    fun Q3(@IntRange(from = 1) index: Int, value: Float) = z(index, value.toDouble())

    fun Y2(@IntRange(from = 1) index: Int, value: String)

    fun l(@IntRange(from = 1) index: Int, value: ByteArray)

    fun m(@IntRange(from = 1) index: Int)

    // Booleans are bound as 1 or 0
    fun W4(@IntRange(from = 1) index: Int, value: Boolean) = j(index, if (value) 1L else 0L)

    /**
     * Ints go through j as longs. getInt keeps only the low 32 bits when reading, so a stored
     * 4294967297 reads back as 1.
     */
    fun e3(@IntRange(from = 1) index: Int, value: Int) = j(index, value.toLong())

    fun n2(): Boolean
    fun getLong(@IntRange(from = 0) index: Int): Long
    fun getDouble(@IntRange(from = 0) index: Int): Double
    fun getFloat(@IntRange(from = 0) index: Int) = getDouble(index).toFloat()
    fun d5(@IntRange(from = 0) index: Int): String
    fun getBlob(@IntRange(from = 0) index: Int): ByteArray
    fun o2(@IntRange(from = 0) i: Int): Int
    fun isNull(@IntRange(from = 0) index: Int): Boolean
    fun getColumnName(@IntRange(from = 0) i: Int): String
    val columnCount: Int
    fun getInt(@IntRange(from = 0) index: Int) = getLong(index).toInt()

    // Any non-zero long value reads as true
    fun o(@IntRange(from = 0) index: Int) = getLong(index) != 0L
    /**
     * Names are returned in column order, from index 0 to columnCount - 1. With no columns the
     * list is empty.
     */
    fun getColumnNames(): List<String> {
        val columnCount = columnCount
        val columns = ArrayList<String>(columnCount)
        for (i in 0 until columnCount) {
            columns.add(getColumnName(i))
        }
        return columns
    }

    override fun close()
    fun reset()
    fun H()
}

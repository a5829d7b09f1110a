package sqlite

import androidx.annotation.IntRange

/**
 * 封装一个已编译的SQL语句。
 *
 * Bind indices start at 1, column indices start at 0.
 */
interface SQLiteStatement : AutoCloseable {
    // Binds a long value
    fun bindLong(@IntRange(from = 1) index: Int, value: Long)

    // Binds a double value
    fun bindDouble(@IntRange(from = 1) index: Int, value: Double)

    /**
     * Binds through bindDouble, so the float is widened to double. Reading it back with getFloat narrows it
     * again.
     */
    fun bindFloat(@IntRange(from = 1) index: Int, value: Float) = bindDouble(index, value.toDouble())

    fun bindText(@IntRange(from = 1) index: Int, value: String)

    fun bindBlob(@IntRange(from = 1) index: Int, value: ByteArray)

    fun bindNull(@IntRange(from = 1) index: Int)

    // Booleans are bound as 1 or 0
    fun bindBoolean(@IntRange(from = 1) index: Int, value: Boolean) = bindLong(index, if (value) 1L else 0L)

    /**
     * Ints go through bindLong as longs. getInt keeps only the low 32 bits when reading, so a stored
     * 4294967297 reads back as 1.
     */
    fun bindInt(@IntRange(from = 1) index: Int, value: Int) = bindLong(index, value.toLong())

    fun step(): Boolean
    fun getLong(@IntRange(from = 0) index: Int): Long
    fun getDouble(@IntRange(from = 0) index: Int): Double
    fun getFloat(@IntRange(from = 0) index: Int) = getDouble(index).toFloat()
    fun getText(@IntRange(from = 0) index: Int): String
    fun getBlob(@IntRange(from = 0) index: Int): ByteArray
    fun getColumnType(@IntRange(from = 0) index: Int): Int
    fun isNull(@IntRange(from = 0) index: Int): Boolean
    fun getColumnName(@IntRange(from = 0) i: Int): String
    val columnCount: Int
    fun getInt(@IntRange(from = 0) index: Int) = getLong(index).toInt()

    // Any non-zero long value reads as true
    fun getBoolean(@IntRange(from = 0) index: Int) = getLong(index) != 0L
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
    fun clearBindings()
}

package app.log

/**
 * An entry of a log list. Two lists are compared and hashed only by each entry's key data
 * (app.ext.isSameItemList / itemsHashCode), not by full equality.
 */
interface LogItem {

    /** True when this entry and other carry the same key data. */
    fun isSameAs(other: LogItem): Boolean

    /** Hash of the key data only; equal for entries that are isSameAs each other. */
    fun itemHash(): Int
}

/*
 * Compares and hashes LogItem lists by their key data, using LogItem.isSameAs and itemHash.
 */
package app.ext

import app.log.LogItem

/**
 * 对比两个列表数据是否相等，只对比关键数据
 * */
infix fun List<LogItem>.isSameItemList(other: List<LogItem>): Boolean {
    if (size != other.size) {
        return false
    }
    val cachePair = zip(other)
    return if (cachePair.isEmpty()) {
        true
    } else {
        cachePair.all { pair ->
            pair.first.isSameAs(pair.second)
        }
    }
}

/**
 * 列表关键数据的hashCode
 * */
internal val List<LogItem>.itemsHashCode: Int
    get() {
        // Folds the item hashes in list order with multiplier 31, so order matters and an empty
        // list gives 0. For example, hashes 2 then 3 give 31*2+3 = 65.
        return fold(0) { hash, logItem -> 31 * hash + logItem.itemHash() }
    }

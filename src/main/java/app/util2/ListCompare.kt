/*
 * List helpers that log elements through ValueLog; ref checks the sizes before pairing elements,
 * and check_0 walks a single list.
 */
package app.util2

import logging.ValueLog

/** 长度不同返回 false，空列表返回 true，否则记录第一对元素后抛出 NullPointerException */
infix fun List<Any>.ref(other: List<Any>): Boolean {
    if (size != other.size) return false
    // The sizes are equal here, so zip drops no element.
    zip(other).forEach {
        ValueLog.log(it.first)
        ValueLog.log(it.second)
        throw NullPointerException()
    }
    return true
}

/** 空列表返回 0，否则记录第一个元素后抛出 NullPointerException */
fun List<Any?>.check_0(): Int {
    for (item in this) {
        ValueLog.log(item)
        throw NullPointerException()
    }
    return 0
}

/*
 * Extension helpers that sort an Experience by its type code, using the companion's type lists.
 * There is also a deprecated comparison of two records that tolerates null.
 */
@file:JvmName("ExperienceKt")

package com.valmevik.todolist.network.entities.responses.mood

/**
 * True only for type 0, 1 or 2.
 */
fun Experience.isEffectiveType() = type in Experience.ALL_TYPES

fun Experience.isTypeFirst() = this.type in Experience.TYPE_ONE_LIST

fun Experience.isTypeSecond() = this.type in Experience.TYPE_TWO_LIST

/**
 * For example, TYPE_ALL (0) returns 3, the size of ALL_TYPES; 1 and 2 come back as they are, and
 * any other code, such as 5, is returned unchanged.
 */
fun Experience.getEffectiveType(): Int {
    if (type == Experience.TYPE_ALL) {
        return Experience.ALL_TYPES.size
    }
    return type
}



/**
 * 对比两个日签是否相同
 */
@Deprecated("旧版本的日签使用, 新版使用IEqualByHashCodeVisible")
fun isSameDiary(first: Experience?, second: Experience?): Boolean {
    //若两个均为空则是同一个
    if (first == null && second === null) return true
    //若任意一个为空则不相等
    if (first == null || second === null) return false
    //主键不等
    if (first.id != second.id) return false
    //内容不等
    if (first.content != second.content) return false
    //心情标签不等
    if (first.moodTitle != second.moodTitle) return false
    //记录日期不等
    if (first.date != second.date) return false
    //图片列表大小不等
    if (first.images.size != second.images.size) return false
    //图片是否相同
    first.images.forEach { item: String ->
        if (item !in second.images) return false
    }
    //记录时间不等
    if (first.recordTime != second.recordTime) return false
    //类型不同
    if (first.type != second.type) return false
    //标签列表不同
    if (first.tags != second.tags) return false
    //复盘内容不同
    if (first.reviewContent != second.reviewContent) return false
    // Images match by size and membership, so order is ignored; mood, time, colour, template id,
    // icons and source are not compared.
    return true
}

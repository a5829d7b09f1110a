package com.valmevik.todolist.database.bean

data class DateViewBean(
    val date: Long,
    val day: String,
    val text: String,
    val isCurrentMonth: Boolean,
    val count: Int = 0,
    val total: Int = 0,
    val items: Array<Item>? = null,
    val dots: Array<Dot>? = null,
    val beans: Array<TodoBean>? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateViewBean) return false

        return date == other.date
    }

    override fun hashCode(): Int {
        return date.hashCode()
    }

    override fun toString(): String {
        return "DateViewBean(date=$date, day=$day, text=$text, isCurrentMonth=$isCurrentMonth, count=$count, total=$total, items=${items?.contentToString()}, dots=${dots?.contentToString()}, beans=${beans?.contentToString()})"
    }

    data class Item(val text: String, val type: Int, val isFinished: Boolean)

    /**
     * Equality and hash use only type, which also serves directly as the hash code.
     */
    data class Dot(val type: Int) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Dot) return false

            return type == other.type
        }

        override fun hashCode(): Int {
            return type
        }
    }

}

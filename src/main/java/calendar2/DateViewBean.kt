package calendar2

import com.valmevik.todolist.database.bean.TodoBean

data class DateViewBean(
    val date: Long,
    val day: String,
    val text: String,
    val isCurrentMonth: Boolean,
    var count: Int = 0,
    var total: Int = 0,
    var items: Array<Item>? = null,
    var dots: Array<Dot>? = null,
    var beans: Array<TodoBean>? = null,
) {

    data class Item(
        val text: String,
        val type: Int,
        val isFinished: Boolean,
    ) {

        /**
         * Equal when text, type and finished state all match; hashCode below combines the same
         * three fields.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Item) return false

            if (text != other.text) return false
            if (type != other.type) return false
            return isFinished == other.isFinished
        }

        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + isFinished.hashCode()
            return result
        }
    }

    data class Dot(
        val type: Int,
    ) {

        /**
         * Dots compare by type alone, so two dots of the same type are interchangeable.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Dot) return false

            return type == other.type
        }

        override fun hashCode(): Int {
            return type.hashCode()
        }

    }

    // Two beans are equal when they describe the same date.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateViewBean) return false

        // count, total and the arrays are deliberately left out, so a bean whose contents change
        // still equals the same date.
        if (date != other.date) return false

        return true
    }

    /**
     * Hashes the date only, which keeps hashCode consistent with the date-only equals.
     */
    override fun hashCode(): Int {
        return date.hashCode()
    }
}

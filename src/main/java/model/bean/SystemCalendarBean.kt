/*
 * Holds an entry's fixed id with editable title, description, time and nullable rule.
 */
package model.bean

internal data class SystemCalendarBean(
    val id: Long,
    var title: String,
    var description: String,
    var time: Long,
    var rule: String?
)

/*
 * Carries a message string from one integer id to another.
 */
package app.focus3

data class ReminderMessage(
    val from: Int,
    val to: Int,
    val message: String,
)

/*
 * Immutable record describing one challenge, with a reminder time stored as a Long.
 */
package app.newuser

data class NewUserChallenge(
    val id: Int,
    val title: String,
    val img: String,
    val reminderTime: Long,
    val desc: String,
)

/*
 * Holds a reminder's display label with its hour and minute as two-digit strings.
 */
package reminder

data class ReminderTimeVO(val text: String, val hour: String, val minute: String)

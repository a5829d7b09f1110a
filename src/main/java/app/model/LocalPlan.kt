/*
 * Plan with an id and title; a Kotlin caller that omits reminderTime gets DEFAULT_REMINDER_TIME,
 * which is -1.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class LocalPlan(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("reminder_time")
    val reminderTime: Long = DEFAULT_REMINDER_TIME,
) {
    companion object {
        const val DEFAULT_REMINDER_TIME: Long = -1
    }
}

/*
 * Describes one day of a sign-in calendar: its date and label, optional reward and mood images,
 * sign-in status, range position, and flags for today, patching and packages, passing date to
 * Timestamped.
 */
package signin

import android.graphics.Bitmap
import app.mood.Timestamped

data class SignInScheme(
    val date: Long,
    val dateText: String,
    val rewardImg: Bitmap?,
    val rewardText: String,
    val status: Int,
    val range: Int,
    val rangeIndex: Int,
    val isToday: Boolean,
    val signInTaskPosition: Int,
    val canPatch: Boolean,
    val isPackage: Boolean,
    val indexOfPackage: Int,
    val moodIcon: Bitmap? = null,
) : Timestamped(date) {
    /**
     * Values for status: only signed is positive, unsigned is zero, and the other states are
     * negative.
     */
    companion object {
        const val STATE_SIGNED = 1
        const val STATE_UNSIGNED = 0
        const val STATE_MISSED = -1
        const val STATE_PENDING = -2
        const val STATE_LOCKED = -3
    }
}

/*
 * Parses a challenge's openHours text, shaped like "HH:mm:ss-HH:mm:ss" with optional parts, into
 * clock times and a count of seconds. Start and end each take one side of the dash and stamp its
 * hour, minute and second onto a Calendar created for now. Any missing or non-numeric part counts
 * as 0.
 */
package app.challenge2

import app.calendar.setHourOfDay
import app.calendar.setMinute
import app.calendar.setSecond
import com.valmevik.todolist.network.entities.responses.challenge.ChallengeInfo
import java.util.Calendar
import java.util.concurrent.TimeUnit

fun ChallengeInfo.getStartTime(): Long {
    return openHours.trim().split("-").firstOrNull()?.trim()?.split(":")
        ?.let {
            val hourOfDay = it.getOrNull(0)?.toIntOrNull() ?: 0
            val minute = it.getOrNull(1)?.toIntOrNull() ?: 0
            val second = it.getOrNull(2)?.toIntOrNull() ?: 0
            Calendar.getInstance()
                .setHourOfDay(hourOfDay)
                .setMinute(minute)
                .setSecond(second)
                .timeInMillis
        } ?: 0
}

/**
 * Converts the text before the dash to seconds, e.g. "08:30-22:00" gives 8*3600+30*60 = 30600,
 * while the all-day range "00:00-23:59" returns 20 hours, 72000.
 */
fun ChallengeInfo.getDurationSeconds(): Long {
    if ("00:00-23:59" == openHours.trim()) {
        return TimeUnit.HOURS.toSeconds(20)
    }
    return openHours.trim().split("-").firstOrNull()?.trim()?.split(":")
        ?.let {
            val hour = it.getOrNull(0)?.toLongOrNull() ?: 0
            val min = it.getOrNull(1)?.toLongOrNull() ?: 0
            val sec = it.getOrNull(2)?.toLongOrNull() ?: 0
            TimeUnit.HOURS.toSeconds(hour) + TimeUnit.MINUTES.toSeconds(min) + sec
        } ?: TimeUnit.HOURS.toSeconds(20)
}

fun ChallengeInfo.getEndTime(): Long {
    // With no dash, lastOrNull sees the whole text, so the end time equals the start time.
    return openHours.trim().split("-").lastOrNull()?.trim()?.split(":")
        ?.let {
            val hourOfDay = it.getOrNull(0)?.toIntOrNull() ?: 0
            val minute = it.getOrNull(1)?.toIntOrNull() ?: 0
            val second = it.getOrNull(2)?.toIntOrNull() ?: 0
            Calendar.getInstance()
                .setHourOfDay(hourOfDay)
                .setMinute(minute)
                .setSecond(second)
                .timeInMillis
        } ?: 0
}

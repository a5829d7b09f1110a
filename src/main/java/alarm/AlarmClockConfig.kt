package alarm

import java.util.concurrent.TimeUnit

/**
 * Reminder settings shared by the time picker: a plan whose reminder repeats is reminded again
 * after this interval (the picker's repeat tip shows it in minutes).
 */
object AlarmClockConfig {
    val repeatIntervalMillis: Long = TimeUnit.MINUTES.toMillis(5)
}

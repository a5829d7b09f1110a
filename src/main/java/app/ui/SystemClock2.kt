package app.ui

import java.util.TimeZone

/**
 * The device clock and the device time zone's offset from UTC.
 */
object SystemClock2 {

    fun currentTimeMillis(): Long = System.currentTimeMillis()

    fun now(): Long = System.currentTimeMillis()

    /**
     * Offset of the default time zone from UTC at this moment, in milliseconds (e.g. 28800000 at
     * UTC+8). Added to UTC seconds (after /1000) it gives the local-time seconds the database keeps.
     */
    fun getTimeZoneOffset(): Int = TimeZone.getDefault().getOffset(System.currentTimeMillis())

    fun offsetMillis(): Int = getTimeZoneOffset()

    fun getOffsetMillis(): Int = getTimeZoneOffset()

    fun nowMillis(): Int = getTimeZoneOffset()

    fun currentMillis(): Int = getTimeZoneOffset()
}

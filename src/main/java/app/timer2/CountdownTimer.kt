/*
 * Runs a countdown on the main thread by posting a tick message to itself every 40 ms until a
 * fixed end time passes. start fixes the end time from the seconds already counted, each tick
 * recomputes from the wall clock, and stop removes pending ticks. Despite their names,
 * remainingSeconds and remainingMillis hold time elapsed since the count's zero.
 */
package app.timer2

import android.os.Handler
import android.os.Looper
import android.os.Message
import app.calendar.formatCurrent
import app.log.LogUtils.logVerboseWithTag
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

class CountdownTimer(
    private val totalSeconds: Int,
    initialRemainingSeconds: Long = 0L,
) : Handler(Looper.getMainLooper()) {
    private val updateIntervalMs = 25L

    var remainingSeconds = initialRemainingSeconds.toInt()

    var remainingMillis = initialRemainingSeconds * 1000

    private var endTimeMillis: Long = 0
    var listener: ((Int, Long) -> Unit)? = null

    fun start() {
        val currentTimeMillis = System.currentTimeMillis()
        // Subtracts the seconds already counted from totalSeconds. For example, a total of 60 with
        // an initial 15 puts the end 45,000 ms from now.
        val remainMillis = (totalSeconds - remainingSeconds) * 1000L
        this.endTimeMillis = currentTimeMillis + remainMillis

        // total is in days and pass is in minutes; both only feed the log line.
        val total = TimeUnit.SECONDS.toDays(totalSeconds.toLong())
        val pass = TimeUnit.SECONDS.toMinutes(remainingSeconds.toLong())

        val current = Calendar.getInstance().apply { timeInMillis = currentTimeMillis }.formatCurrent("yyyy.MM.dd HH:mm:ss")
        val future = Calendar.getInstance().apply { timeInMillis = endTimeMillis }.formatCurrent("yyyy.MM.dd HH:mm:ss")

        val msg =
            "Timer start: current=$current, future=$future, total=$total, pass=$pass, current=$currentTimeMillis, remain=$remainMillis, stop=$endTimeMillis, second=$totalSeconds, duration=$remainingSeconds"
        logVerboseWithTag("InanFocus", msg)


        sendEmptyMessage(MSG_TICK)
    }

    fun stop() {
        removeMessages(MSG_TICK)
    }

    override fun handleMessage(msg: Message) {
        if (msg.what == MSG_TICK) {
            val remainMillis = endTimeMillis - System.currentTimeMillis()

            // Elapsed time is derived from the fixed end rather than summed from ticks, so late
            // messages cause no drift. For example, with 44,980 ms left of 60 s, remainingMillis
            // becomes 15,020 and remainingSeconds becomes 15.
            remainingMillis = totalSeconds * 1000L - remainMillis
            remainingSeconds = (remainingMillis / 1000).toInt()

            // The first argument rounds the seconds left upward, so 44,980 ms reports 45. It is 1
            // or more on every tick that reposts, and it drops to 0 or below only on the last
            // tick.
            listener?.invoke(ceil(remainMillis / 1000.0).toInt(), remainingMillis)
            if (remainMillis <= 0) {
                stop()
            } else {
                sendEmptyMessageDelayed(MSG_TICK, TICK_DELAY_MS)
            }

        }
    }

    companion object {
        const val MSG_TICK = 1
        const val TICK_DELAY_MS = 40L
    }
}

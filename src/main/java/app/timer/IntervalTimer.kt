/*
 * Runs a main-thread countdown to a deadline set `delay` ms after start(). Each tick passes onTick
 * the time still left and schedules the next message one `interval` later, less the time onTick
 * took. When the deadline is reached, onTick gets 0 and nothing more is scheduled. nextTime is
 * fixed by start(), so calling start() again restarts the countdown, and stop() sets a flag and
 * drops queued messages.
 */
package app.timer

import android.os.Handler
import android.os.Looper
import android.os.Message
import kotlin.math.max

/**
 * 间隔执行
 */
class IntervalTimer(private val interval: Long, private val delay: Long) {//单位：毫秒 每隔interval执行一次
    var onTick: ((recentInterval: Long) -> Unit)? = null
    private var nextTime: Long = 0
    private val handler = object : Handler(Looper.getMainLooper()) {
        var isStopped: Boolean = false

        override fun handleMessage(msg: Message) {
            if (isStopped) {
                return
            }
            val recentInterval = nextTime - System.currentTimeMillis()
            if (recentInterval > 0) {
                val now = System.currentTimeMillis()
                onTick?.invoke(recentInterval)
                val payTime = System.currentTimeMillis() - now

                val next: Long
                if (recentInterval < interval) { // 等待时间小于定时器间隔时
                    // Last, shorter step aims at the deadline: for example, 400 ms left and a 10
                    // ms callback give a delay of 390 ms.
                    next = max(0, (recentInterval - payTime)).toLong()
                } else {
                    var delta = interval - payTime
                    // A callback slower than `interval` skips whole intervals: with interval 1000
                    // and payTime 2300, delta goes from -1300 to -300 to 700.
                    while (delta < 0) {
                        //减去执行的时间，求后面最近的一个执行时间点
                        delta += interval
                    }
                    next = delta
                }
                sendMessageDelayed(obtainMessage(MSG_INTERVAL), next)
            } else {
                onTick?.invoke(0)
            }
        }
    }


    @Synchronized
    fun stop() {
        handler.isStopped = true
        handler.removeMessages(MSG_INTERVAL)
    }

    @Synchronized
    fun start() {
        handler.isStopped = false
        handler.removeMessages(MSG_INTERVAL)
        nextTime = System.currentTimeMillis() + delay
        handler.sendMessage(handler.obtainMessage(MSG_INTERVAL))
    }

    companion object {
        const val MSG_INTERVAL = 0x01
    }
}

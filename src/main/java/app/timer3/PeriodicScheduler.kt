/*
 * Fires listener ticks on a single-thread executor, each tick rescheduling itself intervalMillis
 * after onTick returns, so the gap runs from the end of one tick to the start of the next. start()
 * and stop() swap current and task under the instance lock, so a runnable from an earlier start()
 * stops rescheduling once it is no longer current.
 */
package app.timer3

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class PeriodicScheduler(
    private val intervalMillis: Long,
    private val listener: PeriodicListener
) : PeriodicTask {

    private val executor: ScheduledExecutorService = Executors.newScheduledThreadPool(1)

    private var task: ScheduledFuture<*>? = null

    private var current: Runnable? = null

    override fun start() {
        val command = object : Runnable {
            override fun run() {
                listener.onTick()
                synchronized(this@PeriodicScheduler) {
                    // Identity check against current: after stop() or a newer start(), this
                    // runnable drops out instead of keeping a second chain alive.
                    if (current === this) {
                        task = executor.schedule(
                            this,
                            intervalMillis,
                            TimeUnit.MILLISECONDS
                        )
                    }
                }
            }
        }

        synchronized(this) {
            current = command
            task = executor.schedule(command, 0, TimeUnit.SECONDS)
        }

        listener.onStart()
    }

    override fun stop() {
        try {
            synchronized(this) {
                current = null
                // cancel(true) may interrupt a tick that is still inside onTick.
                task?.cancel(true)
                task = null
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        listener.onStop()
    }
}

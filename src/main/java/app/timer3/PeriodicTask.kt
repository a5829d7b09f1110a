package app.timer3

/** Something that runs periodically until stopped (PeriodicScheduler). */
interface PeriodicTask {
    fun start()
    fun stop()
}

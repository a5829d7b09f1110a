package app.timer3

/** Callbacks of a PeriodicScheduler: once on start and stop, and on every tick. */
interface PeriodicListener {
    fun onStart()
    fun onStop()
    fun onTick()
}

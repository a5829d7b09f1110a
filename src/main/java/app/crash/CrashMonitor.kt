package app.crash

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Tells every added listener about an uncaught exception. The first listener installs the
 * process-wide handler; a listener that should pass the crash on (as UmengAnalytics does) does so
 * itself.
 */
object CrashMonitor {
    private val listeners = CopyOnWriteArrayList<(Thread, Throwable) -> Unit>()

    @Volatile
    private var installed = false

    @Synchronized
    fun addUncaughtListener(listener: (Thread, Throwable) -> Unit) {
        listeners.add(listener)
        if (!installed) {
            installed = true
            Thread.setDefaultUncaughtExceptionHandler { t, e -> listeners.forEach { it(t, e) } }
        }
    }
}

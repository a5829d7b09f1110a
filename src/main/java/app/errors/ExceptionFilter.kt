package app.errors

import app.ui.BuildConfig

/**
 * Tells whether a crash is a known system or library fault that is swallowed instead of taking the
 * app down. Each filter first matches its own exception and then defers to the default rule here.
 */
interface ExceptionFilter {

    /**
     * The default rule: a matched fault is swallowed in release builds and still surfaces in debug
     * builds.
     */
    fun shouldIgnore(throwable: Throwable): Boolean = !BuildConfig.DEBUG
}

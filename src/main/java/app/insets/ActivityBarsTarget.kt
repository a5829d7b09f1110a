/*
 * A Callback that, when onComplete runs, turns on edge-to-edge display for the activity, passing
 * only the bar styles that were supplied so the library defaults cover the rest.
 */
package app.insets

import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge

class ActivityBarsTarget(
    private val statusBarEffect: SystemBarStyle? = null,
    private val navBarEffect: SystemBarStyle? = null,
    private val target: ComponentActivity
) : Callback {

    override fun onComplete() {
        when {
            statusBarEffect != null && navBarEffect != null ->
                    target.enableEdgeToEdge(statusBarEffect, navBarEffect)
            statusBarEffect != null -> target.enableEdgeToEdge(statusBarEffect)
            // The argument is named because the first positional parameter is the status bar
            // style.
            navBarEffect != null -> target.enableEdgeToEdge(navigationBarStyle = navBarEffect)
            else -> target.enableEdgeToEdge()
        }
    }
}

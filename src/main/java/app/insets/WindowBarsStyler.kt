package app.insets

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.view.Window
import androidx.core.view.WindowCompat

class WindowBarsStyler(private val window: Window) : Callback {
    /**
     * Night mode is read once, when this runs. Bar icons do not follow a later night mode change
     * unless this runs again.
     */
    override fun onComplete() {
        // Scrim colors, currently not applied
        val lightScrim = Color.argb(230, 255, 255, 255)
        val darkScrim = Color.argb(128, 27, 27, 27)

        // Mode 0 follows the system night mode, mode 2 is always dark
        val isDarkMode = { resources: Resources, mode: Int ->
            when (mode) {
                0 ->
                        resources.configuration.uiMode and
                                Configuration.UI_MODE_NIGHT_MASK ==
                                Configuration.UI_MODE_NIGHT_YES
                2 -> true
                else -> false
            }
        }

        val decorView = window.decorView
        // Mode is fixed at 0, so both bars follow the system night mode.
        val mode = 0
        val isDarkStatusBar = isDarkMode(decorView.resources, mode)
        val isDarkNavigationBar = isDarkMode(decorView.resources, mode)

        // Configure system bars
        window.apply {
            // Modern edge-to-edge
            WindowCompat.setDecorFitsSystemWindows(this, false)

            // Transparent bars
            statusBarColor = Color.TRANSPARENT

            navigationBarColor = Color.TRANSPARENT

            // Q+: no contrast enforcement on the status bar, kept on the navigation bar
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                isStatusBarContrastEnforced = false
                isNavigationBarContrastEnforced = true
            }

            // Dark bar icons unless the mode is dark
            val windowInsetsController = WindowCompat.getInsetsController(this, decorView)
            windowInsetsController.apply {
                // A light appearance means dark icons: dark icons in day mode, light icons in
                // night mode.
                isAppearanceLightStatusBars = !isDarkStatusBar
                isAppearanceLightNavigationBars = !isDarkNavigationBar
            }
        }
    }
}

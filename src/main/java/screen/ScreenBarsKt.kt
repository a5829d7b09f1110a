package screen

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat

/**
 * Makes the dialog window of the current view show its status and navigation bar icons the way
 * the activity of [context] does (light or dark). Outside a dialog nothing changes.
 */
@Composable
fun applyScreenBars(context: Context) {
    val view = LocalView.current
    SideEffect {
        val dialogWindow = (view.parent as? DialogWindowProvider)?.window ?: return@SideEffect
        var base: Context = context
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        val activity = base as? Activity ?: return@SideEffect
        val activityBars = WindowCompat.getInsetsController(activity.window, activity.window.decorView)
        val dialogBars = WindowCompat.getInsetsController(dialogWindow, dialogWindow.decorView)
        dialogBars.isAppearanceLightStatusBars = activityBars.isAppearanceLightStatusBars
        dialogBars.isAppearanceLightNavigationBars = activityBars.isAppearanceLightNavigationBars
    }
}

package locale

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect

/**
 * Gives [context] (a dialog's context) the locales of the activity it belongs to, so text in the
 * dialog uses the app's chosen language. A context with no activity is left as it is.
 */
@Composable
fun applyActivityLocale(context: Context) {
    SideEffect {
        var base: Context = context
        while (base !is Activity && base is ContextWrapper) base = base.baseContext
        val activity = base as? Activity ?: return@SideEffect
        val locales = activity.resources.configuration.locales
        val configuration = context.resources.configuration
        if (configuration.locales != locales) {
            configuration.setLocales(locales)
            context.resources.updateConfiguration(configuration, context.resources.displayMetrics)
        }
    }
}

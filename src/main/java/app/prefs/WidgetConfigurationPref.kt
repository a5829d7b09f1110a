/*
 * Stores each widget's configuration as JSON in SharedPreferences, keyed by the current user id
 * and the widget tag, so every user keeps separate settings. `init` must run first; until then
 * loads return defaults and saves store nothing. Loading falls back to defaults on a missing, null
 * or unparseable entry. It also resets a color index that is out of range for the widget and
 * writes the result back. Every save posts the tag to `AppWidgetCallback`.
 */
package app.prefs

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import app.log.LogUtils.logErrorWithTag
import app.log.LogUtils.logVerboseWithTag
import app.widget5.AppWidgetCallback
import com.google.gson.Gson
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.user.login.LoginManager

@SuppressLint("StaticFieldLeak")
object WidgetConfigurationPref {

    private const val PREF_NAME = "WIDGET_STYLE_PREF"
    /**
     * Null until `init` runs.
     */
    private var preferences: SharedPreferences? = null
    private var appContext: Context? = null
    private val gson = Gson()

    fun loadConfiguration(tag: String): WidgetConfiguration {
        val defaultConfiguration = defaultConfiguration(tag)
        val configuration = runCatching {
            val preference = preferences?.getString("${LoginManager.getUserId()}:$tag", null)
                ?: return@runCatching defaultConfiguration
            gson.fromJson(preference, WidgetConfiguration::class.java)
                ?: defaultConfiguration
        }.onFailure {
            // Any read or parse failure is logged and replaced by the default configuration.
            logErrorWithTag("_TL_AWG_", "Ignore throwable and get: ", it)
        }.getOrNull() ?: defaultConfiguration
        // Tags unknown to `WidgetResources` skip the color range check.
        val widget = WidgetResources.findByTag(tag) ?: return configuration

        // With 8 colors, a stored index of 11 fails this check, is reset to 0 and saved again.
        if (configuration.colorIndex < widget.colors.size) return configuration

        // Stored color index is out of range for this widget, fall back to the first color
        configuration.colorIndex = 0
        saveConfiguration(tag, configuration)
        return configuration
    }

    fun defaultConfiguration(tag: String): WidgetConfiguration {
        val configuration = WidgetConfiguration(tag)
        // Only these two tags get a preset color index; every other tag keeps what
        // `WidgetConfiguration` sets.
        if (tag == "tag_small_milk_countdown") {
            configuration.colorIndex = 11
            return configuration
        }
        if (tag == "tag_small_month_countdown") {
            configuration.colorIndex = 8
            return configuration
        }
        return configuration
    }

    fun init(application: Application) {
        appContext = application.applicationContext
        preferences = application.applicationContext.getSharedPreferences(
            PREF_NAME,
            Context.MODE_PRIVATE
        )
        preferences?.all?.forEach {
            logVerboseWithTag("InanInstall", "WidgetConfig: key=${it.key}, value=${it.value}")
        }
    }

    fun saveConfiguration(tag: String, value: WidgetConfiguration): Unit? {
        // The result is null when `init` has not run.
        val result = preferences?.edit {
            putString("${LoginManager.getUserId()}:$tag", gson.toJson(value))
        }
        // The tag is posted even when nothing was stored.
        AppWidgetCallback.post(tag)
        return result
    }
}

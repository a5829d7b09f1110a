/*
 * Opens the phone maker's auto-start settings screen on devices whose brand is huawei or honor,
 * and does nothing on other brands. openAutoStartSettings picks a list of settings activities by
 * brand, and startFromIndex tries them in order. If launching one throws, the error is logged and
 * the next one in the list is tried.
 */
package app.focus.mode

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import app.log.LogUtils
import java.util.Locale

@Suppress("SpellCheckingInspection")
object AutoStartHelper {
    private val huaweiComponents = mutableListOf<ComponentName>().apply {
        add(
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity")
        )
        add(
            ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.bootstart.BootStartActivity")
        )
    }

    private val honorComponents = mutableListOf<ComponentName>().apply {
        add(
            ComponentName("com.hihonor.systemmanager", "com.hihonor.systemmanager.appcontrol.activity.StartupAppControlActivity")
        )
    }

    fun openAutoStartSettings(context: Context) {
        // Locale.ROOT keeps the lowercasing the same whatever the device language is, so the brand
        // still matches the literals below.
        val brand = Build.BRAND.lowercase(Locale.ROOT)
        LogUtils.logVerboseWithTag("_TL_FOCUS_", "Open auto start setting in $brand")
        when (brand) {
            "huawei" -> startFromIndex(context, 0, huaweiComponents)
            "honor" -> startFromIndex(context, 0, honorComponents)
        }
    }

    private fun startFromIndex(
        context: Context, index: Int,
        components: MutableList<ComponentName>
    ) {
        // Recursion ends here when every candidate has failed; no error reaches the caller.
        if (index >= components.size) return
        val component = components[index]
        try {
            // FLAG_ACTIVITY_NEW_TASK lets a non-Activity context, such as an application context,
            // start the screen.
            Intent().setComponent(component).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).apply {
                context.startActivity(this)
            }
        } catch (error: Throwable) {
            LogUtils.logErrorWithTag("_TL_FOCUS_", "Open auto start setting $component failed", error)
            // Any Throwable, including a missing activity or a security refusal, moves on to the
            // next component.
            startFromIndex(context, index + 1, components)
        }
    }
}

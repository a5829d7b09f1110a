/*
 * Switches the app's active launcher alias by enabling one component and disabling the other
 * entries in launcherAliases, without killing the app.
 */
package app.ui

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

object LauncherHelper {
    /**
     * Marks parameters that take alias names; nothing in this code checks that the value is one.
     */
    @Retention(AnnotationRetention.BINARY)
    annotation class LauncherAlias

    private const val PACKAGE_NAME = "com.valmevik.todolist"
    const val DEFAULT_LAUNCHER = "$PACKAGE_NAME.DefaultLauncher"
    const val NEW_YEAR_LAUNCHER = "$PACKAGE_NAME.NewYearLauncher"

    private val launcherAliases = listOf(
        NEW_YEAR_LAUNCHER,
        DEFAULT_LAUNCHER,
    )

    fun switchLauncher(context: Context, @LauncherAlias aliasToEnable: String) {
        val packageManager = context.packageManager
        // 1. 启用目标别名
        packageManager.setComponentEnabledSetting(
            ComponentName(context, aliasToEnable),
            PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
            PackageManager.DONT_KILL_APP
        )
        // This runs after the enable, so at least one alias is always enabled. A name outside the
        // list is enabled, and both listed aliases are disabled.
        launcherAliases.filter { it != aliasToEnable }.forEach { aliasToDisable ->
            packageManager.setComponentEnabledSetting(
                ComponentName(context, aliasToDisable),
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }
}

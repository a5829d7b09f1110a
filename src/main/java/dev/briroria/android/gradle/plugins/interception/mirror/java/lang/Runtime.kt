/*
 * Routes Runtime.exec for a single command string through CommandFilter.ExecCommandHook built
 * around the runtime, returning its nullable Process.
 */
package dev.briroria.android.gradle.plugins.interception.mirror.java.lang

import dev.briroria.android.gradle.plugins.interception.CommandFilter

object Runtime {
    @JvmStatic
    fun exec(runtime: java.lang.Runtime, command: String): Process? {
        return CommandFilter.ExecCommandHook(runtime).invoke(command)
    }
}

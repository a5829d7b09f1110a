/*
 * Finds the running process's name by matching its pid against the activity manager's list of app
 * processes, or returns null if none matches. isMainProcess treats the process named like the
 * package as the main one.
 */
package app.system

import android.app.ActivityManager
import android.content.Context
import android.os.Process

object ProcessUtils {
    @JvmStatic
    fun currentProcessName(context: Context): String? {
        val pid = Process.myPid()
        val procs = (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
        for (p in procs) if (p.pid == pid) return p.processName
        return null
    }

    @JvmStatic
    fun isMainProcess(context: Context) = context.packageName == currentProcessName(context)
}

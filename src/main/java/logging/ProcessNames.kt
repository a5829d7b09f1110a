/*
 * Resolves the current process name by trying several sources in order and stopping at the first
 * non-null result. The order is: Application.getProcessName on API 28 and up, then
 * ActivityThread.currentProcessName through reflection, then this process's /proc cmdline file,
 * and last the ActivityManager's running-process list if a context is given. If all of them fail
 * it returns "UNKNOWN", so the result is never null.
 */
package logging

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.util.Log
import java.io.File
import java.io.IOException

object ProcessNames {
    /**
     * Get process name.
     *
     * @param context The context used as a last resort, may be null
     */
    @JvmStatic
    fun getProcessName(context: Context?): String {
        // Api 28
        var currentProcessName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName()
        } else null

        if (currentProcessName == null) {
            try {
                val typeClass: Class<*> = Class.forName("android.app.ActivityThread")
                val declaredMethod =
                    typeClass.getDeclaredMethod("currentProcessName", *arrayOfNulls(0))
                // The original accessibility is restored after a successful invoke. It is not
                // restored if invoke throws.
                val isAccessible = declaredMethod.isAccessible
                if (!isAccessible) {
                    declaredMethod.isAccessible = true
                }
                currentProcessName = declaredMethod.invoke(null) as String?
                declaredMethod.isAccessible = isAccessible
            } catch (throwable: Throwable) {
                // Any Throwable from reflection is swallowed, and it is logged only while AigeLog
                // debugging is on.
                if (AigeLog.debugEnabled) {
                    Log.e("_AIGE_", "Get process name failed", throwable)
                }
            }
        }

        if (currentProcessName == null) {
            try {
                var cmdlineFile = File("/proc/${Process.myPid()}/cmdline")
                if (!cmdlineFile.exists() || !cmdlineFile.isFile) {
                    cmdlineFile = File("/proc/self/cmdline")
                }
                cmdlineFile.reader().buffered().use {
                    it.readText().substringBefore('\u0000').let { result ->
                        currentProcessName = result
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                currentProcessName = null
            }
        }

        if (currentProcessName != null) return currentProcessName!!

        // This step is reached only when every earlier source gave null. Without a context it is
        // skipped, and a null process list also leads to "UNKNOWN".
        context?.let {
            val pid = Process.myPid()
            val am = it.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return@let
            currentProcessName =
                am.runningAppProcesses?.firstOrNull { process -> process.pid == pid }?.processName
        }
        return currentProcessName ?: "UNKNOWN"
    }
}

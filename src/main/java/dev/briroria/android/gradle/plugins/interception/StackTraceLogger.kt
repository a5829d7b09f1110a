/*
 * Prints the caller's stack as one warning, but only when Interceptor.debuggable is set.
 */
package dev.briroria.android.gradle.plugins.interception

import android.util.Log

object StackTraceLogger {
  // Logs the current stack without this package's own frames.
  internal fun logCallerStack() {
    if (!Interceptor.debuggable) {
      return
    }

    // A fresh Exception captures the stack at this point, and the prefix check drops every frame
    // from this package, including this method.
    val traces = java.lang.Exception().stackTrace
    val sb = StringBuilder()
    traces.forEach {
      if (!it.toString().startsWith("dev.briroria.android.gradle.plugins.interception")) {
        sb.append(it.toString())
        sb.append("\n")
      }
    }
    Log.w("_NEEDLE_", sb.toString())
  }
}

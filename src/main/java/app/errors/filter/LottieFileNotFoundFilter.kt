/*
 * Treats a FileNotFoundException as a candidate only when at least one stack frame's class name
 * contains the Lottie package. Other file errors, like all other throwables, return false.
 */
package app.errors.filter

import app.errors.ExceptionFilter
import java.io.FileNotFoundException

/**
 * Lottie file read failed: java.io.FileNotFoundException
 */
class LottieFileNotFoundFilter : ExceptionFilter {
    override fun shouldIgnore(throwable: Throwable): Boolean {
        if (throwable !is FileNotFoundException) return false

        // 过滤条件：只有调用栈命中 Lottie 时才交给默认规则判断
        val hit = throwable.stackTrace.any { it.className.contains("com.airbnb.lottie") }
        if (!hit) return false

        return super.shouldIgnore(throwable)
    }
}

package app.ui.ext

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import logging.LogHub

fun getDrawable(resId: Int): Drawable? {
    return Utils.getApp().getDrawable(resId)
}

fun getString(resId: Int, vararg formatArgs: Any?): String {
    return Utils.getApp().getString(resId, *formatArgs)
}

/**
 * A null message is still logged, as the literal text "null", so every call leaves a trace.
 */
fun logDebug(message: String?) {
    if (message == null) {
        LogHub.tag("todolist-debug").debug("null")
        return
    }
    LogHub.tag("todolist-debug").debug(message)
}

/**
 * Null messages are dropped. Non-null ones go to both LogHub and Logcat under the same fixed tag.
 */
@SuppressLint("LogNotTimber")
fun logError(message: String?) {
    if (message != null) {
        LogHub.tag("todolist-debug").error(message)
        Log.e("todolist-debug", message)
    }
}

@SuppressLint("LogNotTimber")
fun printInfo(message: String?) {
    if (message != null) {
        LogHub.tag("todolist-debug").info(message)
        Log.i("todolist-debug", message)
    }
}

@SuppressLint("LogNotTimber")
fun logInfo(message: String?, tag: String = "todolist-debug") {
    if (message != null) {
        LogHub.tag(tag).info(message)
        Log.e("todolist-debug", message)
    }
}

/**
 * Passes the whole throwable to LogHub, not just its message.
 */
fun Throwable.logException(tag: String) {
    LogHub.tag(tag).exception(this)
}

/**
 * A null message is ignored, so callers can pass nullable strings directly.
 */
fun showShortToast(message: String?) {
    if (message != null) {
        ToastUtils.S(message)
    }
}

fun showLongToast(message: String?) {
    if (message != null) {
        ToastUtils.W(message)
    }
}

fun showLongToast(message: String?, level: Int) {
    if (message != null) {
        ToastUtils.W(message)
    }
}

fun showToast(res: Int?) {
    if (res != null) {
        ToastUtils.T(res)
    }
}

fun showLongToast(res: Int?) {
    if (res != null) {
        ToastUtils.P(res)
    }
}

fun showToast(message: String?) {
    if (message != null) {
        ToastUtils.S(message)
    }
}

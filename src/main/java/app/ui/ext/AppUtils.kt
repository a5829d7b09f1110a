package app.ui.ext

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import timber.log.Timber

fun getDrawable(resId: Int): Drawable? {
    return Utils.getApp().getDrawable(resId)
}

/**
 * formatArgs are spread into the resource's format string through the platform lookup on the app
 * context.
 */
fun getString(resId: Int, vararg formatArgs: Any?): String {
    return Utils.getApp().getString(resId, *formatArgs)
}

/**
 * Unlike the other log helpers, a null message is still logged here, as the literal text null.
 */
fun logDebug(message: String?) {
    if (message == null) {
        Timber.tag("todolist-debug").d("null")
        return
    }
    Timber.tag("todolist-debug").d(message)
}

/**
 * Null messages are dropped. Non-null ones go to both Timber and Logcat under the same fixed tag.
 */
@SuppressLint("LogNotTimber")
fun logError(message: String?) {
    if (message != null) {
        Timber.tag("todolist-debug").e(message)
        Log.e("todolist-debug", message)
    }
}

@SuppressLint("LogNotTimber")
fun printInfo(message: String?) {
    if (message != null) {
        Timber.tag("todolist-debug").i(message)
        Log.i("todolist-debug", message)
    }
}

@SuppressLint("LogNotTimber")
fun logInfo(message: String?, tag: String = "todolist-debug") {
    if (message != null) {
        Timber.tag(tag).i(message)
        Log.i(tag, message)
    }
}

/**
 * Passes the whole throwable to Timber, not just its message.
 */
fun Throwable.logException(tag: String) {
    Timber.tag(tag).e(this)
}

fun showShortToast(message: String?) {
    if (message != null) {
        ToastUtils.showShort(message)
    }
}

fun showLongToast(message: String?) {
    if (message != null) {
        ToastUtils.showLong(message)
    }
}

fun showLongToast(message: String?, level: Int) {
    if (message != null) {
        ToastUtils.showLong(message)
    }
}

fun showToast(res: Int?) {
    if (res != null) {
        ToastUtils.showShort(res)
    }
}

fun showLongToast(res: Int?) {
    if (res != null) {
        ToastUtils.showLong(res)
    }
}

fun showToast(message: String?) {
    if (message != null) {
        ToastUtils.showShort(message)
    }
}

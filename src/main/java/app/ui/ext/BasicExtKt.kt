/*
 * Small view and conversion helpers for the UI layer. Click throttling keeps each view's last
 * click time as a view tag, written and read here and used by SingleClickListener and
 * DoubleClickListener. Number formatting goes through NumberFormatter's shared integerFormat. The
 * insets, idle and layout helpers defer a callback until insets arrive, the message queue goes
 * idle or a layout pass completes; the idle and layout callbacks run once each.
 */
package app.ui.ext

import android.content.Context
import android.content.res.Resources
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.ViewCompat

/**
 * The value is truncated to Int before it is scaled by the system display density, so at density
 * 2.0 the value 1.5 gives 1 * 2.0 = 2, not 3.
 */
fun Number.toPixels(): Int =
    (this.toInt() *
            Resources
                .getSystem()
                .displayMetrics
                .density).toInt()

fun getScreenWidth(context: Context): Int {
    val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}


fun Int.toDisplayPixels(): Int {
    return ContextCompat.getColor(Utils.getApp(), this)
}

/**
 * Only the exact string "1" counts as true; null, "true" and " 1" all give false.
 */
fun isTrue(at: String?): Boolean {
    return "1" == at
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Stores the time under a fixed tag key that getLastClickTime also reads, so both click listener
 * types on one view share the value.
 */
fun <T : View> T.setLastClickTime(time: Long) {
    setTag(1994021402, time)
}

/**
 * Gives 0 when no time has been stored or the tag holds something other than a Long.
 */
fun <T : View> T.getLastClickTime(): Long {
    return getTag(1994021402) as? Long ?: 0
}

fun <T : View> T.setDoubleClickListener(interval: Long = 500, block: (T) -> Unit) {
    setOnClickListener(DoubleClickListener(this, interval, block))
}

/**
 * block runs at most once per interval milliseconds, 1000 by default, unless the view is
 * Checkable.
 */
fun <T : View> T.setSingleClickListener(interval: Long = 1000, block: (T) -> Unit) {
    setOnClickListener(SingleClickListener(this, interval, block))
}

fun Float.dpToPx(): Int = SizeUtils.dp2px(this)

fun Float.px2dp(): Int = SizeUtils.px2dp(this)
fun Float.sp2px(): Int = SizeUtils.sp2px(this)
fun Float.px2sp(): Int = SizeUtils.px2sp(this)

/**
 * Null formats as 0. The ",##0.##" pattern groups thousands and keeps up to two fraction digits,
 * so in an English locale 1234.567 becomes "1,234.57" and 5.0 becomes "5".
 */
fun Double?.formatDecimal(): String {
    return NumberFormatter.integerFormat.format(this ?: 0)
}

fun Int?.formatInt(): String {
    return NumberFormatter.integerFormat.format(this ?: 0)
}

fun Long?.formatLong(): String {
    return NumberFormatter.integerFormat.format(this ?: 0)
}

/**
 * Each uppercase letter becomes an underscore plus its lowercase form, so "userName" gives
 * "user_name", and a leading capital adds a leading underscore: "Id" gives "_id".
 */
fun String.camelToSnake(): String {
    val result = StringBuilder()
    for (char in this) {
        if (char.isUpperCase()) {
            result.append("_").append(char.lowercaseChar())
        } else {
            result.append(char)
        }
    }
    return result.toString()
}

/**
 * Underscores are dropped and the next character is capitalised: "user_name" gives "userName",
 * "a__b" gives "aB", and a trailing underscore is lost.
 */
fun String.snakeToCamel(): String {
    var nextCapital = false
    val result = StringBuilder()
    this.forEach { char ->
        when {
            char == '_' -> {
                nextCapital = true
            }

            nextCapital -> {
                result.append(char.uppercaseChar())
                nextCapital = false
            }

            else -> {
                result.append(char)
            }
        }
    }
    return result.toString()
}

/**
 * Only afterTextChanged is forwarded, with the full text as a String; the watcher object is not
 * returned to the caller.
 */
fun EditText.addAfterTextChangedListener(afterTextChanged: (String) -> Unit) =
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun onTextChanged(
            s: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke(s.toString())
        }
    })

fun setWindowInsetsListener(
    window: Window,
    onNavigationBar: ((Int) -> Unit)? = null,
    onStatusBar: ((Int) -> Unit)? = null,
    onDisplayCutout: ((Int) -> Unit)? = null,
    onSystemAndDisplayCutout: ((Int) -> Unit)? = null
) =
    setInsetsListener(
        window.decorView,
        onNavigationBar,
        onStatusBar,
        onDisplayCutout,
        onSystemAndDisplayCutout
    )

fun setInsetsListener(
    view: View,
    onNavigationBars: ((Int) -> Unit)? = null,
    onStatusBars: ((Int) -> Unit)? = null,
    onDisplayCutout: ((Int) -> Unit)? = null,
    onSystemAndDisplayCutout: ((Int) -> Unit)? = null
) =
    ViewCompat.setOnApplyWindowInsetsListener(view) { v: View, insets: WindowInsetsCompat ->
        val all = WindowInsetsCompat.Type.systemBars()
        onNavigationBars?.invoke(insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom)
        onStatusBars?.invoke(insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        onDisplayCutout?.invoke(insets.getInsets(WindowInsetsCompat.Type.displayCutout()).top)
        // Combined types give the larger value per edge, so a 72 px status bar with an 80 px
        // cutout reports 80 here, while onStatusBars gets 72.
        onSystemAndDisplayCutout?.invoke(
            insets.getInsets(all or WindowInsetsCompat.Type.displayCutout()).top
        )
        insets
    }

/**
 * The queue of the current thread is used when ThreadUtils.isMainThread() holds, otherwise the main looper's queue.
 */
fun runOnIdle(action: () -> Unit) {
    if (ThreadUtils.isMainThread()) {
        // The handler runs when the queue next has no pending messages, not at once.
        Looper.myQueue().addIdleHandler {
            action()
            false // 返回 false 表示只执行一次
        }
    } else {
        Looper.getMainLooper().queue.addIdleHandler {
            action()
            false // 返回 false 表示只执行一次
        }
    }
}

fun runWhenIdle(action: () -> Unit) {
    // Unlike runOnIdle, this always uses the calling thread's queue, so it needs a thread that has
    // a Looper.
    Looper.myQueue().addIdleHandler {
        action()
        false // 返回 false 表示只执行一次
    }
}

internal fun View.runWhenLaidOut(action: (view: View) -> Unit) {
    // Runs at once when ViewCompat.isLaidOut holds and no layout is pending. Otherwise it waits for the next
    // layout pass.
    if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
        action(this)
    } else {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                // Removing the listener before action runs means it fires for one layout pass
                // only.
                v.removeOnLayoutChangeListener(this)
                action(v)
            }
        })
    }
}

/**
 * Unlike runWhenLaidOut, this always waits for the next layout change, even on a view that is
 * already laid out.
 */
inline fun View.runOnLayout(crossinline action: (view: View) -> Unit) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v.removeOnLayoutChangeListener(this)
            action(v)
        }
    })
}

package widget.ext

import com.valmevik.todolist.R
import android.content.Context
import android.widget.Toast

/**
 * ## Toast 扩展
 *
 * 统一简化 Toast 调用，支持资源/文本 + 短/长提示。
 *
 * demo:
 * ```kotlin
 * showShortToast(R.string.hint_copy)
 * showLongToast(R.string.hint_error)
 * showShortToast("已复制")
 * ```
 */
fun Context.showLongToast(resId: Int) {
    // The Int overloads treat the value as a string resource id. Toast needs a thread with a
    // Looper, usually the main thread.
    Toast.makeText(this, resId, Toast.LENGTH_LONG).show()
}

/** The static form its callers (views, activities, challenge) use: showLongToast(context, resId). */
@JvmName("showLongToastOf")
fun showLongToast(context: Context, resId: Int) = context.showLongToast(resId)

fun Context.showLongToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_LONG).show()
}

fun Context.showShortToast(resId: Int) {
    Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
}

fun Context.showShortToast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}

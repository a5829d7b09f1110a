/*
 * Reads resources and converts between dp and pixels through CommonApp's application context; the
 * receiver Int is either a resource id or a size.
 */
package app.extension

import com.cyberia.douying.common.app.CommonApp

/**
 * 资源相关工具扩展方法
 */
fun Int.dipToPx(): Int {
    val scale = CommonApp.getApplication().resources.displayMetrics.density
    // Adding 0.5 rounds non-negative results to the nearest integer: 10 dp at density 2.75 gives
    // 27.5 + 0.5, so 28 px.
    return (this * scale + 0.5f).toInt()
}

fun Int.getColorById(): Int {
    return CommonApp.getApplication().getColor(this)
}

fun Int.getIntegerById(): Int {
    return CommonApp.getApplication().resources.getInteger(this)
}

fun Int.getStringById(): String {
    return CommonApp.getApplication().getString(this)
}

fun Int.getFormattedString(vararg formatArgs: Any): String {
    return CommonApp.getApplication().getString(this, *formatArgs)
}

fun Int.pxToDp(): Int {
    val scale = CommonApp.getApplication().resources.displayMetrics.density
    // Example: 31 px at density 2.0 gives 15.5 + 0.5, so 16 dp.
    return (this / scale + 0.5f).toInt()
}

fun Int.dpToPx(): Int {
    val scale = CommonApp.getApplication().resources.displayMetrics.density
    return (this * scale + 0.5f).toInt()
}

/** As [Int.getStringById], called with the string id as argument. */
@JvmName("stringById")
fun getStringById(resId: Int): String = resId.getStringById()

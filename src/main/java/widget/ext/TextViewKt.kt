package widget.ext

/**
 * ## TextView 辅助扩展
 *
 * 常见文本操作的快捷封装。
 *
 * demo:
 * ```kotlin
 * tv.setTextColorFromString("#FF0000")
 * tv.clearText()
 * ```
 */
fun android.widget.TextView.clearText() {
    text = ""
}

fun android.widget.TextView.setTextColorFromString(colorStr: String) {
    // parseColor throws IllegalArgumentException for a string it cannot parse.
    setTextColor(android.graphics.Color.parseColor(colorStr))
}

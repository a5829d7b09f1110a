/*
 * Converts dp to pixels with a cache per input, and spells the integers 0 to 9999 in Chinese
 * digits with place units.
 */
package app.ext

import android.content.res.Resources

/**
 * dp转px
 * */
private val pxCache = mutableMapOf<Int, Int>()
val Int.dp: Int
    get() {
        // Density comes from the system resources, and each result is kept for the life of the
        // process. For example, 10.dp at density 2.75 gives (27.5 + 0.5).toInt() = 28.
        return pxCache[this] ?: run {
            val densityDpi = Resources.getSystem().displayMetrics.density
            (this * densityDpi + 0.5f).toInt().also {
                pxCache[this] = it
            }
        }
    }
private val chineseDigits = arrayOf("零", "一", "二", "三", "四", "五", "六", "七", "八", "九")
/**
 * 将0~9999的整数转换为中文字符串
 * @return 返回转换之后的字符串
 */
fun Int.toChineseNumber(): String {
    // Zero is returned directly, because the loop below breaks at once for it.
    if (this == 0) return chineseDigits[0]
    if (this < 0 || this >= 10000) {
        throw IllegalArgumentException("参数必须是大于等于 0，小于 10000 的整数！")
    }
    var number = this
    var result = ""
    //存放单位
    val units = arrayOf("", "十", "百", "千")
    val n: Int = this.toString().length
    var needZero = true
    var temp: Int
    // Digits are read from the lowest place upward and prefixed with their unit; a zero adds 零
    // only when a nonzero digit already sits to its right. For 1005: 五, then one 零 for the two
    // zeros, then 一千, giving 一千零五; 10 gives 一十.
    for (i in 0..n) {
        if (number == 0) {
            break
        }
        temp = number % 10
        if (temp == 0) {
            if (!needZero) {
                result = "零$result"
            }
            needZero = true
        } else {
            result = chineseDigits[temp] + units[i] + result
            needZero = false
        }
        number /= 10
    }
    return result
}

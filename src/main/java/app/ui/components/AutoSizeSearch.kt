/*
 * Finds the largest whole-sp font size at which text fits on one unwrapped line within
 * containerWidth by bisection, starting from currentSize. When the search converges, it writes the
 * size to currentSize and sets finished, so any later search call returns at once.
 */
package app.ui.components

import app.log.LogUtils

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Binary search for the largest font size at which [text] still fits
 * on a single line inside [containerWidth].
 */
class AutoSizeSearch(
    private val minSize: TextUnit,
    private val maxSize: TextUnit,
    private val textStyle: TextStyle,
    private val textSource: TextMeasurer,
    private val text: String,
    private val containerWidth: Float,
    private val currentSize: MutableIntState,
    private val finished: MutableState<Boolean>,
) {

    fun search() {
        var cur = currentSize.intValue
        var min = minSize.value.toInt()
        // The upper bound is exclusive, so maxSize itself can still be chosen. The lower bound min
        // is assumed to fit and is never measured.
        var max = maxSize.value.toInt() + 1
        while (true) {
            if (finished.value) break

            // 开始测自己想要的字体大小了
            val srcStyle = textStyle.copy(fontSize = cur.sp) // 根据当前二分出来的cur确定字号
            val overflow = TextOverflow.Visible
            //开始计算了
            val layout = textSource.measure(
                text,
                srcStyle,
                overflow,
                softWrap = false,
                maxLines = 1,
            )
            val width = layout.size.width

            LogUtils.logVerboseWithTag(
                "INAN_PET",
                "max=$max, min=$min, cur=$cur, overflow=${layout.didOverflowHeight}, textWidth=$width, containerWidth=$containerWidth"
            )


            if (width > containerWidth) {
                max = cur
            } else {
                min = cur
            }
            cur = (max + min) / 2
            LogUtils.logInfoWithTag(
                "INAN_PET",
                "max=$max, min=$min, cur=$cur"
            )
            // A midpoint equal to min leaves no untested size between the bounds. For example,
            // with min 10 and max 21, if cur 20 fits then min becomes 20 and cur is (21+20)/2 =
            // 20, so 20 is kept. If even minSize overflows, minSize is the result.
            if (cur == min) {
                currentSize.intValue = cur
                finished.value = true
                break
            }

        }
    }
}

/*
 * Builds the styled two-line summary texts and holds the colour and label tables the charts use.
 * Each text builder puts a grey label on the first line and a bold, dark value after it. The spans
 * are placed by character offsets that depend on the label's length. The value gets a custom
 * typeface only when the font resource loads. The tables are created once, when the object is
 * first used, and the getters return those same instances.
 */
package app.analysis.chart

import com.valmevik.todolist.R
import app.ui.ext.getString
import widget.ext.floatDpToPx
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.core.content.res.ResourcesCompat

object ChartLabels {

    /** 图表中使用的颜色 */
    private val CHART_COLORS = listOf(
        "#ED7A7D",
        "#FFDE8F",
        "#A3DEB7",
        "#20C0ED",
        "#64ABF9",
        "#B1BDF6",
        "#4977D9",
        "#DBDADA"
    )

    /** 图表中使用的颜色索引 */
    private val COLOR_BY_INDEX = mapOf(
        1 to "#ED7A7D",
        0 to "#FFDE8F",
        3 to "#B1BDF6",
        2 to "#A3DEB7"
    )

    /** 按自然顺序展示label */
    private val LABEL_BY_INDEX = mapOf(
        0 to getString(R.string.clock_chart_label_dawn),
        1 to getString(R.string.clock_chart_label_morning),
        2 to getString(R.string.clock_chart_label_afternoon),
        3 to getString(R.string.clock_chart_label_evening)
    )

    fun buildFocusDurationText(context: Context, totalSeconds: Int): SpannableString {
        // Converts seconds to whole minutes, then splits them: 5430 seconds gives 90 minutes,
        // shown as 1小时30分钟. Under an hour only minutes appear, and leftover seconds are dropped.
        val totalMins = totalSeconds.div(60)
        val hour = totalMins.div(60)
        val min = totalMins.rem(60)
        val cumFocusTime = "总专注时长\n${if (hour > 0) "${hour}小时${min}分钟" else "${min}分钟"}"
        val wordtoSpan = SpannableString(cumFocusTime)
        // Offsets 0 to 5 cover the five-character label; the value spans starting at 5 also take
        // in the newline.
        wordtoSpan.setSpan(StyleSpan(Typeface.NORMAL), 0, 5, 0)
        wordtoSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#6D6E72")),
            0,
            5,
            0
        )
        wordtoSpan.setSpan(
            TextStyleSpan(null, floatDpToPx(12f)),
            0,
            5,
            0
        )
        wordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            5,
            wordtoSpan.length,
            0
        )
        wordtoSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#28292F")),
            5,
            wordtoSpan.length,
            0
        )
        // If the font cannot be loaded, the value keeps its bold style and colour but gets no 14dp
        // typeface span.
        val tf = ResourcesCompat.getFont(context, R.font.yaheiuiboldyahei_font)
        if (tf != null) {
            wordtoSpan.setSpan(
                TextStyleSpan(tf, floatDpToPx(14f)),
                5,
                wordtoSpan.length,
                0
            )
        }
        return wordtoSpan
    }

    fun buildCompletedPlanText(context: Context, count: Int): SpannableString {
        val completedTasks = "完成计划\n${count}条"
        val wordtoSpan = SpannableString(completedTasks)
        // Same layout as the duration text, but the label is four characters, so the spans split
        // at offset 4, and the value is shown at 18dp.
        wordtoSpan.setSpan(StyleSpan(Typeface.NORMAL), 0, 4, 0)
        wordtoSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#6D6E72")),
            0,
            4,
            0
        )
        wordtoSpan.setSpan(
            TextStyleSpan(null, floatDpToPx(12f)),
            0,
            4,
            0
        )
        wordtoSpan.setSpan(
            StyleSpan(Typeface.BOLD),
            4,
            wordtoSpan.length,
            0
        )
        wordtoSpan.setSpan(
            ForegroundColorSpan(Color.parseColor("#28292F")),
            4,
            wordtoSpan.length,
            0
        )
        val tf = ResourcesCompat.getFont(context, R.font.yaheiuiboldyahei_font)
        if (tf != null) {
            wordtoSpan.setSpan(
                TextStyleSpan(tf, floatDpToPx(18f)),
                4,
                wordtoSpan.length,
                0
            )
        }
        return wordtoSpan
    }

    /**
     * 生成一个随机数从[int,int)
     */
    fun randomInRange(min: Int, max: Int): Int {
        // Math.random returns a value in [0, 1), so the result runs from min up to max minus 1:
        // min 3 and max 7 give 3 to 6.
        val range = max - min
        return (Math.random() * range + min).toInt()
    }

    fun getChartColors(): List<String> = CHART_COLORS

    /** 图表中使用的颜色索引 */
    fun getColorByIndex(): Map<Int, String> = COLOR_BY_INDEX

    /** 按自然顺序展示label */
    fun getLabelByIndex(): Map<Int, String> = LABEL_BY_INDEX
}

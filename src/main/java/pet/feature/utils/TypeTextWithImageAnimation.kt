/*
 * A typing animation that draws image spans over marker substrings as the text is revealed.
 * applySpans finds the first occurrence of each marker in the full sequence and builds holders. On
 * each step, showText rebuilds the spannable text from the revealed prefix and attaches each image
 * only once that prefix covers its whole marker.
 */
package pet.feature.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView
import app.di3.TypeTextOnTextViewAnimation

internal class TypeTextWithImageAnimation(
    charSequence: CharSequence,
    textView: TextView,
    startWithDelay: Long,
    startDurationMills: Long,
    doOnStart: () -> Unit,
    doOnEnd: () -> Unit
) : TypeTextOnTextViewAnimation(
    charSequence,
    textView,
    startWithDelay,
    startDurationMills,
    doOnStart,
    doOnEnd
) {

    data class ImageSpanHolder(
        val span: ImageSpan,
        val start: Int,
        val end: Int
    ) {
        override fun toString(): String {
            return "ImageSpanWrapper(span=$span, start=$start, end=$end)"
        }
    }

    var spans: Array<Pair<String, Int>> = emptyArray()
        private set
    private val imageSpans = mutableListOf<ImageSpanHolder>()


    override fun showText(text: String) {
        val spannableString = SpannableString(text)
        imageSpans.forEach {
            // A marker that is only partly typed stays plain text until its end index is reached.
            if (spannableString.length >= it.end) {
                spannableString.setSpan(it.span, it.start, it.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannableString
    }

    fun applySpans(spans: Array<Pair<String, Int>>) {
        this.spans = spans
        imageSpans.clear()
        this.spans.forEach {
            val symbol = it.first
            // Only the first occurrence of each marker is used, and a marker missing from the text
            // is skipped.
            val position = charSequence.indexOf(symbol)
            if (position == -1) {
                return@forEach
            }
            val span = ImageSpanCompat(
                textView.context,
                it.second,
                ImageSpan.ALIGN_BASELINE
            )
            // The end is exclusive, so marker "[c]" at index 4 covers 4 to 7.
            imageSpans += ImageSpanHolder(span, position, position + symbol.length)
        }
    }

}

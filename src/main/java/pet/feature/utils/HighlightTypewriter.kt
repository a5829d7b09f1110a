/*
 * Types a string into a TextView with a colored span over the first case-insensitive occurrence of
 * highlightText. The span grows only as far as the text typed so far. The match position is found
 * once, at construction, from the full text. On each typing step, showText cuts the matching part
 * out of the partial text and hands it to highlightPatterns.
 */
package pet.feature.utils

import android.widget.TextView
import app.di3.TypeTextOnTextViewAnimation
import challenge.highlightPatterns

open class HighlightTypewriter(
    text: String,
    textView: TextView,
    endDelay: Long,
    duration: Long,
    doOnStart: () -> Unit,
    doOnEnd: () -> Unit,
    val highlightColor: Int,
    val highlightText: String
) : TypeTextOnTextViewAnimation(
    charSequence = text,
    textView = textView,
    startDelay = endDelay,
    duration = duration,
    doOnStart = doOnStart,
    doOnEnd = doOnEnd
) {
    /**
     * Start offset of the match in the full text; it stays null when there is no match, and then
     * text is shown plain.
     */
    var highlightIndex: Int? = null

    init {
        text.indexOf(highlightText, ignoreCase = true).takeIf { it >= 0 }?.let {
            highlightIndex = it.toInt()
        }
    }

    override fun showText(text: String) {
        val index = highlightIndex
        when {
            index == null -> textView.text = text
            // The typed text has not reached the match yet. Otherwise the end is clamped: with
            // index 6, highlightText "Tom" and typed length 8, the end is min(8-6, 3)+6 = 8, so
            // "To" is colored.
            text.lastIndex < index -> textView.text = text
            else -> textView.text = text.highlightPatterns(
                highlightColor,
                text.substring(
                    startIndex = index,
                    endIndex = text.length.minus(index.toInt()).coerceAtMost(highlightText.length)
                        .plus(index.toInt())
                )
            )
        }
    }
}

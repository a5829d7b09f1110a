/*
 * A typing animation that applies span objects to marker substrings as the text is revealed.
 * addSpans searches for the markers in the order given, each one after the end of the previous
 * match. showText rebuilds the spannable text on every reveal step from those ordered holders.
 */
package pet.feature.utils

import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import app.di3.TypeTextOnTextViewAnimation

internal class TypeTextWithSpanAnimation(
    text: String,
    textView: TextView,
    startWithDelay: Long,
    startDurationMills: Long,
    doOnStart: () -> Unit,
    doOnEnd: () -> Unit
) : TypeTextOnTextViewAnimation(
    text,
    textView,
    startWithDelay,
    startDurationMills,
    doOnStart,
    doOnEnd
) {

    data class SpanHolder(
        val span: Any,
        val startIndex: Int,
        val endIndex: Int,
        val showWhenTotalVisible: Boolean,
        val applyWhenTotalVisible: Boolean
    )

    private val spanHolders = mutableListOf<SpanHolder>()
    /**
     * Search cursor for addSpans, reset to 0 on each call.
     */
    private var position = 0

    private fun reset() {
        spanHolders.clear()
        position = 0
    }

    override fun showText(text: String) {
        val spannableString = SpannableString(text)

        for (holder in spanHolders) {
            // Holders are in text order, so the first holder starting at or past the revealed
            // length ends the loop.
            if (spannableString.length <= holder.startIndex) {
                break
            }

            // The marker is fully revealed only when the length exceeds endIndex. At equal length,
            // the else branch covers the same range.
            if (spannableString.length > holder.endIndex) {
                spannableString.setSpan(
                    holder.span,
                    holder.startIndex,
                    holder.endIndex,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            } else if (!holder.showWhenTotalVisible && !holder.applyWhenTotalVisible) {
                spannableString.setSpan(
                    holder.span,
                    holder.startIndex,
                    spannableString.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }

        textView.text = spannableString
    }

    fun addSpans(vararg spans: Pair<String, Any>) {
        reset()
        spans.forEach {
            val symbol = it.first
            val position = this.position
            val span = charSequence.indexOf(symbol, position)
            if (span == -1) {
                // If a marker is not found, processing stops and no later markers are added. For
                // example, markers "x" and "x" on "x-x" match at 0 and 2.
                return
            }
            val endIndex = span + symbol.length
            spanHolders.add(SpanHolder(it.second, span, endIndex, false, false))
            this.position = endIndex
        }
    }

}

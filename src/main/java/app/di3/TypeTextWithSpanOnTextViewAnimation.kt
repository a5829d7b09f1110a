/*
 * Typing animation that applies arbitrary span objects to chosen substrings while they are typed.
 * applySpans finds each substring in order, searching after the previous match, and stores its
 * start and end positions. showText then attaches each stored span that the current prefix has
 * reached, clipped to the prefix unless the holder's flags ask it to wait.
 */
package app.di3

import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView

class TypeTextWithSpanOnTextViewAnimation(
    text: String,
    textView: TextView,
    startDelay: Long,
    duration: Long,
    doOnStart: () -> Unit,
    doOnEnd: () -> Unit,
) : TypeTextOnTextViewAnimation(text, textView, startDelay, duration, doOnStart, doOnEnd) {

    /**
     * The search for the next substring starts here, so a repeated word maps to successive
     * occurrences.
     */
    private var searchIndex = 0

    private val spanHolders = mutableListOf<SpanHolder>()

    override fun showText(text: String) {
        val spannableString = SpannableString(text)
        for (holder in spanHolders) {
            when {
                // Holders are stored in ascending text order, so the first one not yet reached
                // ends the loop.
                spannableString.length <= holder.startIndex -> break
                spannableString.length > holder.endIndex -> {
                    spannableString.setSpan(holder.span, holder.startIndex, holder.endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
                holder.showWhenTotalVisible || holder.applyWhenTotalVisible -> {
                    // Applied only once the whole span text is visible
                }
                else -> {
                    // A partly typed span is clipped to the prefix: a holder at 5..10 with an
                    // 8-character prefix gets a span over 5..8.
                    spannableString.setSpan(holder.span, holder.startIndex, spannableString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                }
            }
        }
        textView.text = spannableString
    }

    fun applySpans(vararg objectTextPairs: Pair<String, Any>) {
        reset()
        objectTextPairs.forEach {
            val text = it.first
            val span = it.second
            val index = charSequence.indexOf(text, searchIndex)
            if (index != -1) {
                val endIndex = index + text.length
                spanHolders.add(SpanHolder(span, index, endIndex, false, false))
                searchIndex = endIndex
            } else {
                // A missing substring stops processing, so neither it nor any later pair gets a
                // span.
                return
            }
        }
    }

    private fun reset() {
        spanHolders.clear()
        searchIndex = 0
    }

    data class SpanHolder(
        val span: Any,
        val startIndex: Int,
        val endIndex: Int,
        val showWhenTotalVisible: Boolean,
        val applyWhenTotalVisible: Boolean,
    )
}

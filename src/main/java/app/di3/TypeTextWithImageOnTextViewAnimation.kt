/*
 * Typing animation that shows drawables in place of placeholder substrings. Setting imageTags
 * rebuilds the image spans from each placeholder's first position in the text. Each rendered
 * prefix then gets only the spans whose placeholder is already fully typed.
 */
package app.di3

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.widget.TextView

class TypeTextWithImageOnTextViewAnimation(
    charSequence: CharSequence,
    textView: TextView,
    startDelay: Long,
    duration: Long,
    doOnStart: () -> Unit,
    doOnEnd: () -> Unit,
) : TypeTextOnTextViewAnimation(charSequence, textView, startDelay, duration, doOnStart, doOnEnd) {

    var imageTags: Array<Pair<String, Int>> = emptyArray()
        set(value) {
            field = value
            // Clearing first makes each assignment replace the earlier spans rather than add to
            // them.
            imageSpans.clear()
            field.forEach { (placeholder, resId) ->
                val index = charSequence.indexOf(placeholder)
                // Placeholders that do not occur in the text are skipped without error.
                if (index != -1) {
                    val span = WeakDrawableSpan(textView.context, resId, 2)
                    imageSpans.add(ImageSpanWrapper(span, index, index + placeholder.length))
                }
            }
        }

    private val imageSpans = mutableListOf<ImageSpanWrapper>()

    override fun showText(text: String) {
        val spannable = SpannableString(text)
        imageSpans.forEach {
            // For a placeholder at 4..7, the image appears once the prefix has at least 7
            // characters; before that, the raw placeholder characters show.
            if (spannable.length >= it.end) {
                spannable.setSpan(it.span, it.start, it.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        textView.text = spannable
    }

    private data class ImageSpanWrapper(
        val span: ImageSpan,
        val start: Int,
        val end: Int,
    )

}

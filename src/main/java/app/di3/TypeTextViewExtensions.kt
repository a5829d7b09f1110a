/*
 * Types a string into a TextView with spans attached to given substrings, using a fixed
 * per-character delay and no start delay.
 */
package app.di3

import android.widget.TextView

private fun emptyEndAction() {}

private fun emptyStartAction() {}

fun TextView.typeText(text: String, objectTextPairs: Array<Pair<String, Any>>, delayBetweenCharacters: Int = 33, doOnEnd: () -> Unit = ::emptyEndAction) {
    // The duration scales with length, so 10 characters at 33 ms take 330 ms.
    val totalDuration = text.length * delayBetweenCharacters
    val typeTextOnTextViewAnimation = TypeTextWithSpanOnTextViewAnimation(text, this, 0, totalDuration.toLong(), ::emptyStartAction, doOnEnd).apply {
        applySpans(*objectTextPairs)
    }
    typeTextOnTextViewAnimation.start()
}

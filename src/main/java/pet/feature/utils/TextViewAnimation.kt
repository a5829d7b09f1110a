/*
 * Types text into this TextView with the given spans, over a time of length times delay, for
 * example 30 characters at 33 ms is 990 ms.
 */
package pet.feature.utils

import android.widget.TextView

internal fun TextView.animateText(
    text: String,
    spans: Array<Pair<String, Any>>,
    delayMills: Int = 33,
    doOnEnd: () -> Unit = {}
) {
    TypeTextWithSpanAnimation(
        text = text,
        textView = this,
        startDurationMills = (text.length * delayMills).toLong(),
        startWithDelay = 0L,
        doOnStart = {},
        doOnEnd = doOnEnd
    ).apply { addSpans(*spans) }.start()
}

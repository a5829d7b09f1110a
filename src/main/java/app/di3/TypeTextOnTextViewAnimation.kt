/*
 * Reveals a character sequence on a TextView one growing prefix at a time, inside the view's
 * lifecycle coroutine scope. start waits startDelay, calls doOnStart, types the text, then calls
 * doOnEnd. Subclasses change how each prefix is drawn by overriding showText.
 */
package app.di3

import android.text.SpannedString
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.log.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class TypeTextOnTextViewAnimation(
    val charSequence: CharSequence,
    val textView: TextView,
    val startDelay: Long,
    val duration: Long,
    val doOnStart: () -> Unit,
    val doOnEnd: () -> Unit,
) {
    protected open fun showText(text: String) {
        textView.text = text
    }

    protected suspend fun handleSpannedText(string: SpannedString) {

    }

    protected suspend fun handleStringText(string: String) {

        LogUtils.logVerboseWithTag("SamTask", "TypeTextOnTextViewAnimation->handleStringText()->" + string)

        val toCharArray = string.toCharArray()
        val sizeOfCharacters = toCharArray.size
        if (sizeOfCharacters == 0) return
        // Integer division spreads the duration evenly: 1000 ms over 3 characters gives 333 ms per
        // step, and the leftover 1 ms is dropped.
        val fragmentDuration = duration / sizeOfCharacters
        for (i in 1..sizeOfCharacters) {
            withContext(Dispatchers.Main) {
                delay(fragmentDuration)
            }
            showText(string.substring(0, i))
        }
    }

     fun start() {
         // Nothing launches when the view has no lifecycle owner, so neither callback runs in that
         // case.
         textView.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
             withContext(Dispatchers.Main) {
                 delay(startDelay)
             }
             doOnStart()
             // Only String and SpannedString are matched; any other CharSequence, such as a
             // SpannableString, skips typing and goes straight to doOnEnd.
             when(charSequence) {
                 is String -> handleStringText(charSequence)
                 is SpannedString -> handleSpannedText(charSequence)
             }
             doOnEnd()
         }
    }
}

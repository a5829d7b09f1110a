/*
 * Forwards each back press to the subclass's consumeBack and discards its Boolean result.
 */
package app.backpressed

import androidx.activity.OnBackPressedCallback

abstract class AbstractBackCallback(enabled: Boolean = true) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        consumeBack()
    }

    abstract fun consumeBack(): Boolean
}

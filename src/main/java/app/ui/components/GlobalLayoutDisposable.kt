/*
 * Disposable effect result that, when disposed, removes the given global layout listener from the
 * view's tree observer.
 */
package app.ui.components

import android.view.View
import android.view.ViewTreeObserver

import androidx.compose.runtime.DisposableEffectResult

class GlobalLayoutDisposable(val view: View, val listener: ViewTreeObserver.OnGlobalLayoutListener) : DisposableEffectResult {

    override fun dispose() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}

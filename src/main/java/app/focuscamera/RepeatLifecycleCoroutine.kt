/*
 * Runs the brightness-level collection whenever the fragment's view lifecycle is at least the
 * given state, cancelling it below and restarting it on re-entry.
 */
package app.focuscamera

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class RepeatLifecycleCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val focusCameraFragment: FocusCameraFragment,
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
            // Builds a fresh inner collector on each restart; the outer call suspends until the
            // lifecycle is destroyed.
            RepeatLifecycleInnerCoroutine(focusCameraFragment).invoke()
        }
    }
}

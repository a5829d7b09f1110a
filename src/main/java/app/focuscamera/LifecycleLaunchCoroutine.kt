/*
 * Starts a CameraUiWatcher3Collector each time the fragment's view lifecycle reaches the given
 * state, and cancels it when the lifecycle drops below that state.
 */
package app.focuscamera

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal class LifecycleLaunchCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val focusCameraFragment: FocusCameraFragment,
) {
    /**
     * viewLifecycleOwner is read on each call, so this must run while the fragment has a view.
     */
    suspend operator fun invoke() = fragment.viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) { CameraUiWatcher3Collector(focusCameraFragment).invoke() }
}

/*
 * Collects brightness-level values; each emission refreshes the fragment's brightness icon, and
 * the value itself is ignored.
 */
package app.focuscamera

import kotlinx.coroutines.flow.FlowCollector

internal class CameraUiUpdateCoroutine(
    private val focusCameraFragment: FocusCameraFragment,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        focusCameraFragment.refreshBrightnessIcon()
    }
}

/*
 * Boolean flow collector that refreshes the fragment's watermark on every emission, true or false.
 */
package app.focuscamera

import kotlinx.coroutines.flow.FlowCollector

internal class FocusIdleResetCoroutine(private val focusCameraFragment: FocusCameraFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = focusCameraFragment.refreshWatermark()
}

/*
 * Collects the view model's brightness-level flow and sends each value to CameraUiUpdateCoroutine,
 * which refreshes the icon.
 */
package app.focuscamera

internal class RepeatLifecycleInnerCoroutine(
    private val focusCameraFragment: FocusCameraFragment,
) {
    suspend operator fun invoke() {
        focusCameraFragment.focusViewModel.brightnessLevelFlow.collect(CameraUiUpdateCoroutine(focusCameraFragment))
    }
}

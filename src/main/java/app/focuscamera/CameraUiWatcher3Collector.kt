package app.focuscamera

internal class CameraUiWatcher3Collector(
    private val focusCameraFragment: FocusCameraFragment,
) {
    /**
     * Redraws the watermark on every emission of the default-watermark setting; suspends until the
     * collecting coroutine is cancelled.
     */
    suspend operator fun invoke() {
        focusCameraFragment.focusViewModel.defaultWatermarkFlow.collect {
            focusCameraFragment.refreshWatermark()
        }
    }
}

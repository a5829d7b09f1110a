package app.focuscamera

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.collect

class FocusCameraFragment : Fragment() {

    /**
     * Sub Coroutines for Focus viewModel, Only launch and collect events from viewModel
     */
    private suspend fun watchRecordingState (lifecycleState: Lifecycle.State) {
        // Collection stops below lifecycleState and restarts when it is reached again.
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            focusViewModel.recordingState.collect {
                this@FocusCameraFragment.focusStateCoroutine(it)
            }
        }
    }

    /**
     * To handle the idle reset coroutine
     */
    private suspend fun watchOrientationState (lifecycleState: Lifecycle.State) {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            focusViewModel.orientationFlow.collect {
                this@FocusCameraFragment.focusIdleResetCoroutine(it)
            }
        }
    }

    /**
     * For watermark
     */
    private suspend fun watchShowWatermark (lifecycleState: Lifecycle.State) {
        viewLifecycleOwner.lifecycle.repeatOnLifecycle(lifecycleState) {
            focusViewModel.showWatermarkFlow.collect {
                this@FocusCameraFragment.focusLockedResetCoroutine(it)
            }
        }
    }

    /**
     * For recording draw countdown
     */
    private suspend fun startRecordCountdown (downTime: Ref.IntRef, recordJob: Ref.ObjectRef <Job?>) {
        // Ticks fire at once, then every 1000 ms. With downTime 3, ticks at 0, 1000 and 2000 ms
        // show 3, 2, 1, and the tick at 3000 ms starts recording. Nothing here ends the loop; it
        // runs until its coroutine is cancelled.
        ticker(1000, 0).consumeEach {
            if (downTime.element <= 0) {
                cameraBinding?.downTimeTv?.animate()?.alpha(0f)?.setDuration(200)?.start()
                recordJob.element?.cancel()
                /**
                 * Now the Recording will start
                 */
                focusViewModel.startFocusRecording(requireContext(), this@FocusCameraFragment)
                cameraBinding?.backIv?.isEnabled = true
            }else {
                cameraBinding?.downTimeTv?.text = downTime.element.toString()
                // The count drops only while at least STARTED, so the countdown pauses in the
                // background and ticks keep showing the same number.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                    downTime.element--
                }
            }
        }
    }
}

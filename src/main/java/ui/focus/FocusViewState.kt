/*
 * Switches the focus page's control area between button groups in the binding: waitingFocus,
 * startFocus, pauseFocus, stopAndGoonFocus, stopAndPauseRest, stopAndGoonRest and icStop. Each
 * show method hides the other groups and clears their click listeners, then shows its own group
 * and wires the given callbacks, so only visible buttons react. A null callback becomes a null
 * listener through the let chain. A status of -1 hides a group's secondary button, and status 7
 * swaps startFocus for createAndJoinRoom. Only showStartFocus touches createAndJoinRoom, so the
 * other methods leave it as they find it.
 */
package ui.focus

import android.view.View
import com.valmevik.todolist.databinding.FragmentFocusesBinding

/**
 * 视图状态控制
 *
 */
class FocusViewState(private val binding: FragmentFocusesBinding) {

    /**
     * Stop stays visible for every status; only pause is hidden when status is -1. Example: status
     * -1 with both callbacks leaves one visible button that runs onStop, while onPause stays
     * attached to the hidden pause button.
     */
    fun showStopAndPauseRest(status: Int, onStop: ((View) -> Unit)? = null, onPause: ((View) -> Unit)? = null) {
        binding.apply {
            waitingFocus.root.visibility = View.GONE
            startFocus.root.visibility = View.GONE
            startFocus.root.setOnClickListener(null)
            pauseFocus.root.visibility = View.GONE
            pauseFocus.button.setOnClickListener(null)
            stopAndGoonFocus.root.visibility = View.GONE
            stopAndGoonFocus.stop.setOnClickListener(null)
            stopAndGoonFocus.goon.setOnClickListener(null)
            stopAndGoonRest.root.visibility = View.GONE
            stopAndGoonRest.stop.setOnClickListener(null)
            stopAndGoonRest.goon.setOnClickListener(null)
            icStop.root.visibility = View.GONE
            icStop.stop.setOnClickListener(null)

            stopAndPauseRest.root.visibility = View.VISIBLE
            // A null onStop or onPause becomes a null listener through let, clearing whatever an
            // earlier call set on that button.
            stopAndPauseRest.stop.setOnClickListener(onStop?.let { View.OnClickListener(it) })
            stopAndPauseRest.pause.setOnClickListener(onPause?.let { View.OnClickListener(it) })
            stopAndPauseRest.pause.visibility = if (status == -1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Shows two groups together, waitingFocus and icStop, with onStop on the icon; waitingFocus
     * itself gets no listener.
     */
    fun showWaitingFocus(onStop: ((View) -> Unit)? = null) {
        binding.apply {
            waitingFocus.root.visibility = View.VISIBLE

            startFocus.root.visibility = View.GONE
            startFocus.root.setOnClickListener(null)

            pauseFocus.root.visibility = View.GONE
            pauseFocus.button.setOnClickListener(null)

            stopAndGoonFocus.root.visibility = View.GONE
            stopAndGoonFocus.stop.setOnClickListener(null)
            stopAndGoonFocus.goon.setOnClickListener(null)

            stopAndPauseRest.root.visibility = View.GONE
            stopAndPauseRest.stop.setOnClickListener(null)
            stopAndPauseRest.pause.setOnClickListener(null)

            stopAndGoonRest.root.visibility = View.GONE
            stopAndGoonRest.stop.setOnClickListener(null)
            stopAndGoonRest.goon.setOnClickListener(null)

            icStop.root.visibility = View.VISIBLE
            // The same icStop.stop view that showIcStop wires to its onClick.
            icStop.stop.setOnClickListener(onStop?.let { View.OnClickListener(it) })
        }
    }

    /**
     * Here status -1 hides the whole pauseFocus group rather than one button, so with -1 none of
     * these groups stays visible; the listener is still attached to the hidden button.
     */
    fun showPauseFocus(status: Int, onClick: ((View) -> Unit)? = null) {
        binding.apply {
            waitingFocus.root.visibility = View.GONE

            startFocus.root.visibility = View.GONE
            startFocus.root.setOnClickListener(null)

            stopAndGoonFocus.root.visibility = View.GONE
            stopAndGoonFocus.stop.setOnClickListener(null)
            stopAndGoonFocus.goon.setOnClickListener(null)

            stopAndPauseRest.root.visibility = View.GONE
            stopAndPauseRest.stop.setOnClickListener(null)
            stopAndPauseRest.pause.setOnClickListener(null)

            stopAndGoonRest.root.visibility = View.GONE
            stopAndGoonRest.stop.setOnClickListener(null)
            stopAndGoonRest.goon.setOnClickListener(null)

            icStop.root.visibility = View.GONE
            icStop.stop.setOnClickListener(null)

            pauseFocus.root.visibility = if (status == -1) View.GONE else View.VISIBLE
            pauseFocus.button.setOnClickListener(onClick?.let { View.OnClickListener(it) })
        }
    }

    /**
     * After the other groups are hidden, status alone chooses between createAndJoinRoom and
     * startFocus, and isShown matters only in the startFocus branch.
     */
    fun showStartFocus(status: Int, isShown: Boolean, onClick: ((View) -> Unit)? = null) {
        binding.apply {
            waitingFocus.root.visibility = View.GONE

            pauseFocus.root.visibility = View.GONE
            pauseFocus.button.setOnClickListener(null)

            stopAndGoonFocus.root.visibility = View.GONE
            stopAndGoonFocus.stop.setOnClickListener(null)
            stopAndGoonFocus.goon.setOnClickListener(null)

            stopAndPauseRest.root.visibility = View.GONE
            stopAndPauseRest.stop.setOnClickListener(null)
            stopAndPauseRest.pause.setOnClickListener(null)

            stopAndGoonRest.root.visibility = View.GONE
            stopAndGoonRest.stop.setOnClickListener(null)
            stopAndGoonRest.goon.setOnClickListener(null)

            icStop.root.visibility = View.GONE
            icStop.stop.setOnClickListener(null)

            // Status 7: startFocus is hidden and onClick moves to buttonCreateRoom.
            if (status == 7) {
                startFocus.root.visibility = View.GONE
                startFocus.root.setOnClickListener(null)

                createAndJoinRoom.root.visibility = View.VISIBLE
                createAndJoinRoom.buttonCreateRoom.setOnClickListener(onClick?.let { View.OnClickListener(it) })
            } else {
                startFocus.root.visibility = View.VISIBLE
                startFocus.root.setOnClickListener(onClick?.let { View.OnClickListener(it) })

                createAndJoinRoom.root.visibility = View.GONE
                createAndJoinRoom.buttonCreateRoom.setOnClickListener(null)

                // Status 0 shows button and hides vip regardless of isShown. Any other status lets
                // isShown choose: for example, status 3 with isShown false shows vip and hides
                // button, yet a tap on the startFocus root still runs onClick.
                if (status == 0) {
                    startFocus.button.visibility = View.VISIBLE
                    startFocus.vip.visibility = View.GONE
                } else {
                    startFocus.button.visibility = if (isShown) View.VISIBLE else View.GONE
                    startFocus.vip.visibility = if (isShown) View.GONE else View.VISIBLE
                }
            }
        }
    }

    /**
     * Shows only icStop with onClick as its handler; it matches showWaitingFocus except that
     * waitingFocus is hidden.
     */
    fun showIcStop(onClick: ((View) -> Unit)? = null) {
        binding.apply {
            waitingFocus.root.visibility = View.GONE

            startFocus.root.visibility = View.GONE
            startFocus.root.setOnClickListener(null)

            stopAndGoonFocus.root.visibility = View.GONE
            stopAndGoonFocus.stop.setOnClickListener(null)
            stopAndGoonFocus.goon.setOnClickListener(null)

            stopAndPauseRest.root.visibility = View.GONE
            stopAndPauseRest.stop.setOnClickListener(null)
            stopAndPauseRest.pause.setOnClickListener(null)

            stopAndGoonRest.root.visibility = View.GONE
            stopAndGoonRest.stop.setOnClickListener(null)
            stopAndGoonRest.goon.setOnClickListener(null)

            pauseFocus.root.visibility = View.GONE
            pauseFocus.button.setOnClickListener(null)

            icStop.root.visibility = View.VISIBLE
            icStop.stop.setOnClickListener(onClick?.let { View.OnClickListener(it) })
        }
    }

    /**
     * Status -1 hides both goon and space, leaving stop alone; any other status shows all three.
     */
    fun showStopAndGoonFocus(status: Int, onStop: ((View) -> Unit)? = null, onGoon: ((View) -> Unit)? = null) {
        binding.apply {
            waitingFocus.root.visibility = View.GONE

            startFocus.root.visibility = View.GONE
            startFocus.root.setOnClickListener(null)

            pauseFocus.root.visibility = View.GONE
            pauseFocus.button.setOnClickListener(null)

            stopAndPauseRest.root.visibility = View.GONE
            stopAndPauseRest.stop.setOnClickListener(null)
            stopAndPauseRest.pause.setOnClickListener(null)

            stopAndGoonRest.root.visibility = View.GONE
            stopAndGoonRest.stop.setOnClickListener(null)
            stopAndGoonRest.goon.setOnClickListener(null)

            icStop.root.visibility = View.GONE
            icStop.stop.setOnClickListener(null)

            stopAndGoonFocus.root.visibility = View.VISIBLE
            stopAndGoonFocus.stop.setOnClickListener(onStop?.let { View.OnClickListener(it) })
            stopAndGoonFocus.goon.setOnClickListener(onGoon?.let { View.OnClickListener(it) })
            stopAndGoonFocus.goon.visibility = if (status == -1) View.GONE else View.VISIBLE
            stopAndGoonFocus.space.visibility = if (status == -1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Same pattern for rest: status -1 hides only goon, and this group has no space view to
     * toggle.
     */
    fun showStopAndGoonRest(status: Int, onStop: ((View) -> Unit)? = null, onGoon: ((View) -> Unit)? = null) {
        binding.apply {
            waitingFocus.root.visibility = View.GONE

            startFocus.root.visibility = View.GONE
            startFocus.root.setOnClickListener(null)

            pauseFocus.root.visibility = View.GONE
            pauseFocus.button.setOnClickListener(null)

            stopAndGoonFocus.root.visibility = View.GONE
            stopAndGoonFocus.stop.setOnClickListener(null)
            stopAndGoonFocus.goon.setOnClickListener(null)

            stopAndPauseRest.root.visibility = View.GONE
            stopAndPauseRest.stop.setOnClickListener(null)
            stopAndPauseRest.pause.setOnClickListener(null)

            icStop.root.visibility = View.GONE
            icStop.stop.setOnClickListener(null)

            stopAndGoonRest.root.visibility = View.VISIBLE
            stopAndGoonRest.stop.setOnClickListener(onStop?.let { View.OnClickListener(it) })
            stopAndGoonRest.goon.setOnClickListener(onGoon?.let { View.OnClickListener(it) })
            stopAndGoonRest.goon.visibility = if (status == -1) View.GONE else View.VISIBLE
        }
    }
}

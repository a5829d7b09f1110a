/*
 * Shows a status dialog that takes its content from bundle arguments and closes itself after a
 * countdown. newInstance writes the flags and texts, SetContent reads them back and passes them to
 * ElreZaStateScreen along with a shared progress flow. setupViews drives that flow from a
 * one-second ticker, and the dialog is dismissed by the countdown or the screen's callback.
 */
package app.elreza

import com.valmevik.todolist.R
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.channels.ticker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ElreZaStateDialogFragment : BaseComposeDialogFragment() {
    /**
     * Starts at 10, so the screen shows the full count before the first tick. The ticker and the
     * screen share this one flow.
     */
    private val progressState = lazy { MutableStateFlow(10) }

    init {
        setBackgroundColor(R.color.backgroundTransparent.getColorById())
    }

    @Composable
    override fun SetContent() {
        val isSuccess = arguments?.getBoolean("isSuccess") ?: false
        val isPomodoroFinish = arguments?.getBoolean("isPomodoroFinish") ?: false
        val title = arguments?.getString("title") ?: ""
        val subTitle = arguments?.getString("subTitle") ?: ""
        ElreZaStateScreen(isSuccess, title, subTitle, isPomodoroFinish, progressState.value) {
            dismissWithAnimation()
        }
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycleScope.launch {
            // Leaving STARTED cancels the ticker. Returning restarts this block, so downtime
            // resets to 10.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Publishes the remaining seconds once per second, then dismisses the dialog.
                var downtime = 10
                // With no initial delay, the ticks at 0 s through 10 s publish 10 down to 0. The
                // tick at 11 s finds downtime at -1 and dismisses.
                ticker(delayMillis = 1000, initialDelayMillis = 0).consumeEach {
                    if (downtime < 0) {
                        dismissWithAnimation()
                    } else {
                        progressState.value.value = downtime
                        downtime--
                    }
                }
            }
        }
    }

    companion object {
        fun newInstance(
            isSuccess: Boolean,
            title: String,
            subTitle: String,
            isPomodoroFinish: Boolean = false,
        ) = ElreZaStateDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isSuccess", isSuccess)
                putBoolean("isPomodoroFinish", isPomodoroFinish)
                putString("title", title)
                putString("subTitle", subTitle)
            }
        }
    }
}

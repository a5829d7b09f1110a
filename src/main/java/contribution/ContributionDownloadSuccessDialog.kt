/*
 * Shows a full-width, centered Compose dialog fragment for a download-success message. show
 * creates a fresh instance and hands it to the fragment manager, and onViewCreated then installs
 * the Compose tree, which wraps the content in AnimatedDialogContent driven by one animated state.
 * Taps on the full-width backdrop Box call state.hide(), while the inner content's own click
 * handler swallows taps, so only taps outside it close the dialog. The fragment itself is
 * dismissed through dismissSafely only from onDismissRequest.
 */
package contribution

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.fragment.app.FragmentManager
import app.compose.DesignCanvas
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import app.ui.components.slideInTransition
import app.ui.components.slideOutTransition
import dialog.ComposeDialog

/**
 * @description: 下载成功的弹窗
 */
class ContributionDownloadSuccessDialog : ComposeDialog() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent {
            DialogContentPreview()
        }
    }

    @Composable
    private fun DialogContentPreview() {
        DesignCanvas(
            widthDp = 375
        ) {
            // Alignment.Center places the content in the middle of the 375-wide design canvas; the
            // same state object is captured by both hide callbacks below, so every close goes
            // through this one animated state.
            val state = rememberAnimatedDialogContentState(alignment = Alignment.Center)
            AnimatedDialogContent(
                onDismissRequest = { dismissSafely() },
                state = state,
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateEnterExit(
                            enter = slideInTransition,
                            exit = slideOutTransition
                        )
                        .composed {
                            // composed gives each use its own remembered MutableInteractionSource,
                            // and indication = null removes the ripple, so a backdrop tap shows no
                            // visual feedback.
                            clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = {
                                    state.hide()
                                }
                            )
                        },
                    contentAlignment = Alignment.Center
                ) {
                    DialogContent(
                        { state.hide() },
                        Modifier
                            .fillMaxHeight()
                            .composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    // Consumes clicks so they don't reach the outer box
                                    onClick = {}
                                )
                            }
                    )
                }
            }
        }
    }

    companion object {

        /**
         * Each call builds a new dialog instance, so nothing carries over between shows.
         */
        fun show(fm: FragmentManager) {
            ContributionDownloadSuccessDialog().showDialogSafely(fm)
        }
    }
}

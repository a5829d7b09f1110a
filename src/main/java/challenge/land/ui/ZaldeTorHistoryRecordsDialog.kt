/*
 * Shows a full-width records panel inside an animated dialog that slides in from the right and
 * back out to the right. The companion show creates the dialog, stores the level resource and
 * records map in private fields, then hands it to showDialogSafely. onViewCreated reads those
 * fields later to build the Compose content, so they must be set before the view is created.
 */
package challenge.land.ui

import android.os.Bundle
import android.view.View
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.challenge.ui.ZaldeTorLevelResource
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import dialog.ComposeDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely

class ZaldeTorHistoryRecordsDialog : ComposeDialog() {

    /**
     * Set only by show. When it is null, onViewCreated returns without setting any content.
     */
    private var levelResource: ZaldeTorLevelResource? = null
    private var records: Map<Long, List<ZaldeTorRecord>> = emptyMap()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val resource = levelResource ?: return
        // There are two ways to close. onDismissRequest calls dismissSafely directly, while the
        // content's onDismiss goes through animatedState.hide.
        setComposeContent {
            val animatedState = rememberAnimatedDialogContentState()
            AnimatedDialogContent(
                onDismissRequest = { dismissSafely() },
                state = animatedState
            ) {
                // Each offset lambda receives the box's full width. A 1080-pixel-wide box
                // therefore starts at x = 1080, slides to 0, and leaves the same way.
                Box(
                    modifier = Modifier.fillMaxWidth().animateEnterExit(
                        enter = slideInHorizontally(initialOffsetX = { it }),
                        exit = slideOutHorizontally(targetOffsetX = { it })
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    zaldeTorRecordsContent(
                        levelResource = resource,
                        modifier = Modifier,
                        recordsByLevel = records,
                        onDismiss = { animatedState.hide() }
                    )
                }
            }
        }
    }

    companion object {
        fun show(
            fm: FragmentManager,
            levelResource: ZaldeTorLevelResource,
            records: Map<Long, List<ZaldeTorRecord>>
        ) {
            val dialog = ZaldeTorHistoryRecordsDialog()
            dialog.levelResource = levelResource
            dialog.records = records
            dialog.showDialogSafely(fm)
        }
    }
}

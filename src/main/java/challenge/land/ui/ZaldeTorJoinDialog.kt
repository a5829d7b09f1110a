/*
 * Shows a Compose dialog with a Lottie animation over join and cancel content, then tells the
 * caller through a callback whether the join button was not used. The companion show sets the
 * clock text and callback on a fresh instance before showing it, so both are in place when
 * onViewCreated builds the content. Both buttons call hide on the shared content state; the only
 * difference is that join first clears joinPending, and onDismiss passes that flag on.
 */
package challenge.land.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.components.AnimatedDialogContent
import app.ui.components.rememberAnimatedDialogContentState
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import dialog.ComposeDialog

internal class ZaldeTorJoinDialog : ComposeDialog() {
    /**
     * Receives joinPending when the dialog is dismissed; the default ignores it.
     */
    private var onDismissCallback: (Boolean) -> Unit = { joinPending -> }

    /**
     * Set only by show and passed unchanged to the content.
     */
    private var clockTime: String = ""

    // Stays true unless the dialog was closed through the join button; reported on dismiss.
    private var joinPending: Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setComposeContent {
            val dialogContentState = rememberAnimatedDialogContentState()

            // Keyed on the dialog instance, so the lambda is rebuilt only if the instance changes;
            // it is handed to AnimatedDialogContent as its dismiss action.
            val dismissCallback = remember(this@ZaldeTorJoinDialog) {
                {
                    dismissSafely()
                }
            }

            AnimatedDialogContent(dismissCallback, dialogContentState) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .animateEnterExit(enter = scaleIn(), exit = fadeOut()),
                    contentAlignment = Alignment.Center
                ) {
                    // Loads from the app's assets; composition is null until loaded, and
                    // LottieAnimation draws nothing meanwhile.
                    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("anim/milepost/milepost_complete.json"))

                    LottieAnimation(composition, modifier = Modifier.fillMaxHeight())

                    val joinCallback = remember(this@ZaldeTorJoinDialog, dialogContentState) {
                        {
                            // Cleared before hide, so a dismiss that follows reports false.
                            joinPending = false

                            dialogContentState.hide()
                        }
                    }
                    // Leaves joinPending true, so dismiss reports true, as it does for any close
                    // not made through join.
                    val cancelCallback = remember(dialogContentState) {
                        {
                            dialogContentState.hide()
                        }
                    }

                    ZaldeTorJoinContent(
                        clockTime = clockTime,
                        modifier = Modifier
                            .padding(horizontal = 45.dp)
                            .fillMaxWidth(),
                        onPositiveClick = joinCallback,
                        onNegativeClick = cancelCallback
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs after the base dismiss handling; true means join was not pressed.
        onDismissCallback(joinPending)
    }

    companion object {
        /**
         * Builds a new dialog on each call and sets its plain fields before showDialogSafely.
         */
        fun show(fm: FragmentManager, clockTime: String, onDismiss: (Boolean) -> Unit) {
            val dialog = ZaldeTorJoinDialog()

            dialog.clockTime = clockTime
            dialog.onDismissCallback = onDismiss
            dialog.showDialogSafely(fm)
        }
    }
}

package contribution

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd

/**
 * No-ripple clickable body: a clickable with a remembered interaction source, no
 * indication, and [StoragePermissionAction] as click handler.
 */
internal class StoragePermissionModifier(
    private val context: Context,
    private val grantedState: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
) : (Modifier, Composer?, Int) -> Modifier {

    fun composeModifier(composed: Modifier, composer: Composer?, changed: Int): Modifier {
        // A null composer throws here. startReplaceGroup is called first and endReplaceGroup just before the return, with no
        // early exit.
        composer!!.startReplaceGroup(1590384685)
        if (isTraceInProgress()) {
            traceEventStart(
                1590384685,
                changed,
                -1,
                "com.example.todolist.compose.components.noRippleClickable.<anonymous> (Components.kt:374)",
            )
        }
        val interactionSource = composer.rememberedValue()
            .let {
                // Identity match against Composer.Empty alone triggers creating MutableInteractionSource() and
                // passing it to updateRememberedValue; otherwise the earlier value is used.
                if (it === Composer.Empty) {
                    val value = MutableInteractionSource()
                    composer.updateRememberedValue(value)
                    value
                } else {
                    it
                }
            }
        val result = composed.clickable(
            interactionSource = interactionSource as MutableInteractionSource,
            indication = null,
            onClick = StoragePermissionAction(context, grantedState, permissionLauncher),
        )
        // traceEventEnd runs only when isTraceInProgress() is true at this point.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceGroup()
        return result
    }

    override fun invoke(composed: Modifier, composer: Composer?, changed: Int): Modifier =
        composeModifier(composed, composer, changed)
}

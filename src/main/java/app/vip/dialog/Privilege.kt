package app.vip.dialog

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * One VIP feature as the upgrade dialog shows it: its picture, its name and one line about it.
 */
data class Privilege(
    @DrawableRes val backgroundRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val descRes: Int,
)

/**
 * The celebration above the VIP dialogs: the confetti and the light ring of the VIP dialog
 * animations.
 */
@Composable
fun DialogTopDecoration(modifier: Modifier = Modifier) {
    Box(modifier) {
        VipDialogComposables.vipDialogLambda()
    }
}

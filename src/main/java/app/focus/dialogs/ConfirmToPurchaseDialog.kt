/*
 * Shows a purchase confirmation dialog whose body is drawn with Compose inside the binding's
 * content view. Callers use show, which creates the dialog, stores the diamond count through the
 * argument delegate, keeps the confirm callback on the instance and then shows it on the given
 * fragment manager. Once the view exists, the content view is prepared for animation and filled
 * with the composable. Confirming runs the callback and then dismisses, while the close icon only
 * dismisses. Teardown plays the slide animation first and runs the base teardown from its
 * callback, logging any throwable instead of letting it escape.
 */
package app.focus.dialogs

import app.common.nullableArgument
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import app.common.nonNullArgument
import app.common.prepareViewAnim
import app.ui.anim.slideInFromBottom
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import com.valmevik.todolist.databinding.DialogConfirmPurchaseBinding
import dialog.BaseDialog
import androidx.compose.foundation.layout.fillMaxWidth
import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import app.theme2.AppTextStyles
import app.theme2.ColorPalette
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

class ConfirmToPurchaseDialog : BaseDialog<DialogConfirmPurchaseBinding>(BindingInflater) {

    /**
     * Stays null until show sets it, and the composable then falls back to 0.
     */
    private var diamond by nullableArgument<Int>()
    /**
     * Held only on this instance and never put in the arguments; it starts as noOp, so confirming
     * without a callback just dismisses.
     */
    private var onConfirm: () -> Unit = ::noOp

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called before setContent, on the same view the teardown animation later runs on.
        binding.content.prepareViewAnim()
        binding.content.setContent { DialogContent() }
    }

    // Runs the view animation first, then the default handling
    override fun onDestroyView() {
        // super.onDestroyView is not called directly here; it runs only inside the lambda handed
        // to the animation, so the base teardown waits for that callback.
        binding.content.slideInFromBottom({ onDestroyViewSafely() })
    }

    @Composable
    private fun DialogContent() {
        // The elvis fallback makes the button read 0 when no count was set, and the modifier
        // stretches the column to the dialog's width.
        DialogContent(diamond ?: 0, ::onConfirmClicked, ::onDismissClicked, Modifier.fillMaxWidth())
    }

    private fun onDestroyViewSafely() {
        // Because the base teardown runs late, from the animation callback, any throwable it
        // raises is caught, logged under the _TL_ tag and otherwise dropped.
        runCatching { super.onDestroyView() }.onFailure { LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", it) }
    }

    private fun onConfirmClicked() {
        // The callback runs before dismissSafely is called, so its work starts while the dialog is
        // still showing.
        onConfirm.invoke()
        dismissSafely()
    }

    private fun onDismissClicked() {
        dismissSafely()
    }

    companion object {

        /**
         * Builds a fresh dialog on each call, so earlier instances keep their own count and
         * callback.
         */
        fun show(fm: FragmentManager, diamond: Int, onConfirm: () -> Unit) {
            ConfirmToPurchaseDialog().apply {
                this.diamond = diamond
                this.onConfirm = onConfirm
            }.showDialogSafely(fm)
        }

        /**
         * Default value for onConfirm, so invoking it never needs a null check.
         */
        private fun noOp() {}
    }

}

/**
 * Stateless layout made of a white rounded card holding an image, two texts and a pill button with
 * the count, plus a close icon below the card. onFirstClick fires from the pill and onSecondClick
 * from the close icon, and neither shows a ripple.
 */
@Composable
fun DialogContent(
    count: Int,
    onFirstClick: () -> Unit,
    onSecondClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(15.dp))
                .padding(vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A 185 dp square with a light grey 1 dp border, with the 105 dp icon centred inside.
            Box(
                modifier = Modifier
                    .size(185.dp)
                    .border(1.dp, Color(0xFFECECEC), RoundedCornerShape(8.dp)),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_contribution),
                    contentDescription = null,
                    modifier = Modifier.size(105.dp)
                )
            }
            VerticalSpacer(10.dp)
            // Font sizes are converted from dp, so they do not follow the system font scale
            Text(
                text = stringResource(R.string.all_line_set_greeting_to_help_supply_demand),
                style = AppTextStyles.default.copy(
                    color = ColorPalette.palette01,
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() }
                )
            )
            VerticalSpacer(10.dp)
            Text(
                text = stringResource(R.string.visit_profile_to_download),
                style = AppTextStyles.default.copy(
                    color = ColorPalette.palette03,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                )
            )
            VerticalSpacer(20.dp)
            // Modifier order matters here: the drawable is painted across the whole row, and the
            // click handler is attached after the 32 dp horizontal padding.
            Row(
                modifier = Modifier
                    .drawDrawableResource(LocalContext.current, R.drawable.bg_pict_string_mid)
                    .height(42.dp)
                    .padding(horizontal = 32.dp)
                    .noRippleClickable {
                        onFirstClick()
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The count is shown as a plain integer, so 1500 reads as 1500 with no grouping
                // separators.
                Text(
                    text = count.toString(),
                    style = AppTextStyles.default.copy(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() }
                    )
                )
                HorizontalSpacer(4.dp)
                Image(
                    painter = painterResource(R.drawable.ic_contribution_active),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )
                HorizontalSpacer(4.dp)
                Text(
                    text = stringResource(R.string.all_download),
                    style = AppTextStyles.default.copy(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() }
                    )
                )
            }
        }
        VerticalSpacer(20.dp)
        // This is the only control wired to onSecondClick.
        Image(
            painter = painterResource(R.drawable.ic_xmark_dialog),
            contentDescription = null,
            modifier = Modifier
                .size(32.dp)
                .noRippleClickable(onClick = onSecondClick)
        )
    }
}

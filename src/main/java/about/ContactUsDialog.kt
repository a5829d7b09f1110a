/*
 * Shows a bottom sheet with two contact rows and a closing row, drawn with Compose inside a
 * view-binding layout. onViewCreated sets the Compose content, passing fragment methods as the row
 * callbacks, then starts the cover animation. Any dismiss call first runs
 * binding.compose.slideInFromBottom, and super.dismiss runs only from that animation's callback,
 * with any throwable logged and swallowed. Callers open the dialog through the companion show.
 */
package about

import anim.animateCover
import app.ui.anim.slideInFromBottom
import app.log.LogUtils
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.ConstantMethod
import theme.BaseTextStyle as baseTextStyle
import theme.PrimaryTextColor as primaryTextColor
import theme.SecondaryTextColor as secondaryTextColor
import dialog.BaseDialog
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import android.view.View
import android.os.Bundle
import com.valmevik.todolist.R
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.databinding.DialogContactUsBinding

class ContactUsDialog : BaseDialog<DialogContactUsBinding>(DialogContactUsBinding::inflate) {

    override fun getThemeResId(): Int = R.style.TransparentDialog

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each row calls back into the fragment through method references, so the composable holds
        // no click logic of its own.
        binding.compose.setContent {
            DialogContent(
                modifier = Modifier.fillMaxSize(),
                onFirstContactClick = ::onFirstContactClick,
                onSecondContactClick = ::onSecondContactClick,
                onDismiss = ::dismissDialog,
            )
        }

        // This runs after setContent, and binding.cover is the view passed to the animation.
        binding.compose.animateCover(binding.cover)
    }

    @Composable
    private fun DialogContent(
        modifier: Modifier = Modifier,
        onFirstContactClick: () -> Unit = {},
        onSecondContactClick: () -> Unit = {},
        onDismiss: () -> Unit = {},
    ) {
        // The Box fills the dialog and aligns the Column to its bottom edge, so only the top
        // corners are rounded.
        Box(modifier) {
            Column(
                Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(Color.White, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
            ) {
                // The size is given in dp and converted with the current density, so the text
                // keeps its dp size whatever the font scale is. For example, at a font scale of
                // 1.3, 14.dp becomes about 10.77sp, which renders at 14dp.
                val itemTextStyle = baseTextStyle.copy(
                    color = primaryTextColor,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                )
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(55.dp)
                        .noRippleClickable { onFirstContactClick() },
                    contentAlignment = Alignment.Center,
                ) {
                    // This first row opens the QQ chat through onFirstContactClick.
                    Text(stringResource(R.string.contact_us), Modifier, style = itemTextStyle)
                }
                // Dashed divider
                Canvas(
                    Modifier
                        .padding(horizontal = 20.dp)
                        .fillMaxWidth()
                        .height(0.5.dp)
                ) {
                    // The line runs from the top-left corner to the bottom-right corner of a
                    // 0.5dp-tall canvas, so it is almost horizontal. The dash effect then draws
                    // 5dp dashes with 2dp gaps.
                    val path = Path().apply {
                        moveTo(0f, 0f)
                        lineTo(size.width, size.height)
                    }
                    drawPath(
                        path = path,
                        color = Color(0xFFA1A3B0).copy(alpha = 0.3f),
                        style = Stroke(
                            width = 0.5.dp.toPx(),
                            pathEffect = PathEffect.dashPathEffect(floatArrayOf(5.dp.toPx(), 2.dp.toPx())),
                        ),
                    )
                }
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(55.dp)
                        .noRippleClickable { onSecondContactClick() },
                    contentAlignment = Alignment.Center,
                ) {
                    // This second row opens the Xiaohongshu chat through onSecondContactClick.
                    Text(stringResource(R.string.contact_us_1st), Modifier, style = itemTextStyle)
                }
                // Unlike the dashed line above, this divider is a solid 0.5dp strip in the same
                // translucent grey.
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(Color(0xFFA1A3B0).copy(alpha = 0.3f))
                )
                // The last row closes the sheet: onDismiss goes to dismissDialog, which calls
                // dismissSafely.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(55.dp)
                        .noRippleClickable { onDismiss() },
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        stringResource(R.string.contact_us_2nd),
                        Modifier,
                        style = baseTextStyle.copy(
                            color = secondaryTextColor,
                            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                        ),
                    )
                }
            }
        }
    }

    /**
     * Any dismiss call, from this class or elsewhere, plays the animation before the dialog
     * closes.
     */
    override fun dismiss() {
        // The real dismiss runs from the animation's callback
        binding.compose.slideInFromBottom {
            callSuperDismiss()
        }
    }

    private fun callSuperDismiss() {
        // Throwables from the real dismiss are logged under the "_TL_" tag and never rethrown, so
        // a late callback cannot crash the app.
        try {
            super.dismiss()
        } catch (ignore: Throwable) {
            LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", ignore)
        }
    }

    private fun onFirstContactClick() {
        // requireContext throws if the fragment is not attached, so this relies on clicks arriving
        // while the dialog is shown.
        ConstantMethod.openQqChat(requireContext())
    }

    private fun onSecondContactClick() {
        ConstantMethod.openXiaohongshuChat(requireContext())
    }

    override fun dismissDialog() {
        dismissSafely()
    }

    companion object {
        /**
         * A new instance is created on each call and shown through showDialogSafely.
         */
        fun show(fm: FragmentManager) {
            ContactUsDialog().showDialogSafely(fm)
        }
    }
}

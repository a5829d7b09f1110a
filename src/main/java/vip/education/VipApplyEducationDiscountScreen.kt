/*
 * Shows an email verification screen for an education discount: a navigation destination wraps the
 * screen, and the screen gets a Hilt view model, turns its message and validity flows into Compose
 * state, and handles its one-off effects by navigating or showing toasts. The view model owns the
 * two text field states and the countdown timer; the content composable only reads them and
 * reports taps through the verify and send-code callbacks. Both fields share one decorator that
 * draws the hint, an optional trailing slot and an underline.
 */
package vip.education

import app.ui.UserEventReporter
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldDecorator
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.valmevik.todolist.compose.NavRoute
import app.ui.components.HorizontalSpacer
import app.ui.components.TodolistTopAppBar
import app.ui.components.VerticalSpacer
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import java.util.concurrent.TimeUnit
import app.theme2.ColorPalette
import app.theme2.TextStyles
import timeline.ui.components.CountdownTimer
import app.ui.anim.showToast
import vip.education.VipApplyEducationDiscountViewModel.Effect.EmailRequiredEffect
import vip.education.VipApplyEducationDiscountViewModel.Effect.NoneEffect
import vip.education.VipApplyEducationDiscountViewModel.Effect.ShowToast
import vip.education.VipApplyEducationDiscountViewModel.Effect.VerifySucceededEffect
import com.valmevik.todolist.R

const val emailPattern = "^[a-z0-9A-Z]+[- | a-z0-9A-Z . _]+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-z]{2,}$"

/**
 * Registers the screen under the education apply route and passes both navigation callbacks
 * straight through, so the caller decides where back and success lead.
 */
fun NavGraphBuilder.vipApplyEducationDiscountRoute(
    onNavigateUp: () -> Unit,
    onNavigationToPayment: () -> Unit
) {
    composable(NavRoute.EducationRoutes.EducationApplyRoute.route) {
        // The Surface fills the destination and gives the screen a themed container behind its
        // drawn background.
        Surface(modifier = Modifier.fillMaxSize()) {
            VipApplyEducationDiscountScreen(
                onNavigateUp = onNavigateUp,
                onNavigationToPayment = onNavigationToPayment,
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * hiltViewModel() is scoped to the current ViewModelStoreOwner, so inside a navigation destination
 * the view model, its text states and its countdown survive recomposition and configuration
 * changes for that back stack entry.
 */
@Composable
fun VipApplyEducationDiscountScreen(
    onNavigateUp: () -> Unit,
    onNavigationToPayment: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: VipApplyEducationDiscountViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and keeps
    // the last value for composition.
    val message by viewModel.message.collectAsStateWithLifecycle()
    val isEmailValid by viewModel.isEmailValid.collectAsStateWithLifecycle()

    // Keyed on the effects flow instance, so collection starts once and keeps running while the
    // screen is composed; it restarts only if the view model exposes a different flow object.
    LaunchedEffect(viewModel.effects) {
        viewModel.effects.collect {
            when (it) {
                VerifySucceededEffect -> onNavigationToPayment()
                // This toast asks the user to request a verification code first.
                EmailRequiredEffect -> context.showToast("需要先获取验证码")
                is ShowToast -> it.message?.let { message -> context.showToast(message) }
                // NoneEffect needs no reaction; the branch is only there so every effect kind is
                // named.
                NoneEffect -> Unit
            }
        }
    }

    Column(
        modifier
            .drawDrawableResource(LocalContext.current, R.drawable.context_background_image)
    ) {

        // The back tap is reported as an analytics event before onNavigateUp runs, so the event is
        // logged even if navigating away disposes the screen.
        TodolistTopAppBar(
            title = "邮箱验证",
            navigationIcon = {
                UserEventReporter.reportMap("Emailverification_Verify_Click", mapOf("choose" to "返回"))
                onNavigateUp()
            }
        )

        VerticalSpacer(10.dp)

        // weight(1f) gives the content all the height left below the top bar and the 10dp spacer.
        VipApplyEducationDiscountContent(
            countdownTimer = viewModel.countdownTimer,
            emailInput = viewModel.emailInput,
            codeInput = viewModel.codeInput,
            isEmailValid = isEmailValid,
            message = message,
            onVerifyClicked = viewModel::verify,
            onSendCodeClicked = viewModel::sendCode,
            modifier = Modifier
                .padding(horizontal = 30.dp)
                .fillMaxWidth()
                .weight(1f)
        )
    }
}

/**
 * Holds no state of its own. Everything it shows comes from the parameters, and every action goes
 * back out through the two callbacks, so it can be composed with any states and timer.
 */
@Composable
fun VipApplyEducationDiscountContent(
    countdownTimer: CountdownTimer,
    emailInput: TextFieldState,
    codeInput: TextFieldState,
    isEmailValid: Boolean,
    message: String,
    onVerifyClicked: () -> Unit,
    onSendCodeClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // Email field: single line with an email keyboard. The trailing slot shows a check mark
        // only while isEmailValid is true, but the slot's padded box is always there because a
        // lambda is always passed.
        BasicTextField(
            state = emailInput,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            textStyle = TextStyle.Default.copy(
                color = ColorPalette.palette03,
                fontSize = with(LocalDensity.current) { 17.dp.toSp() }
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Email),
            lineLimits = TextFieldLineLimits.SingleLine,
            decorator = underlineTextFieldDecorator(
                textFieldState = emailInput,
                hint = "邮箱地址（edu.cn、csss.cn等结尾）"
            ) {
                // Check mark shown once the address is accepted
                if (isEmailValid) {
                    Image(
                        painter = painterResource(R.drawable.icon_education_valid_input),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        )

        VerticalSpacer(20.dp)

        // maxLength(6) rejects any edit that would make the text longer than six characters, which
        // matches the length check that enables the verify button.
        BasicTextField(
            state = codeInput,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            inputTransformation = InputTransformation.maxLength(6),
            textStyle = TextStyle.Default.copy(
                color = ColorPalette.palette03,
                fontSize = with(LocalDensity.current) { 17.dp.toSp() }
            ),
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            lineLimits = TextFieldLineLimits.SingleLine,
            decorator = underlineTextFieldDecorator(
                textFieldState = codeInput,
                hint = "请输入验证码"
            ) {
                // Remaining milliseconds are truncated to whole seconds, so 59,900 ms shows as
                // "59s后重发". Once the timer stops, the label returns to the send prompt.
                val text = if (countdownTimer.isRunning) {
                    "${TimeUnit.MILLISECONDS.toSeconds(countdownTimer.remaining)}s后重发"
                } else {
                    "发送验证码"
                }

                Text(
                    text = text,
                    // Sending is ignored while the countdown is still running
                    modifier = Modifier.noRippleClickable {
                        // The label stays tappable during the countdown, so this check is what
                        // blocks repeated sends.
                        if (!countdownTimer.isRunning) {
                            onSendCodeClicked()
                        }
                    },
                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                    color = if (countdownTimer.isRunning) ColorPalette.palette18 else ColorPalette.palette03
                )
            }
        )

        // The spacer sits inside the condition, so no space is kept when the message is empty.
        if (message.isNotEmpty()) {
            VerticalSpacer(10.dp)

            Row(verticalAlignment = Alignment.CenterVertically) {
                Image(
                    painter = painterResource(R.drawable.icon_education_error_input),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp)
                )

                HorizontalSpacer(10.dp)

                Text(
                    text = message,
                    color = ColorPalette.palette15,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() }
                )
            }
        }

        VerticalSpacer(20.dp)

        // Reading codeInput.text here makes the button recompose as the user types. For example, a
        // valid email with "12345" keeps it disabled, and typing a sixth character enables it.
        val enabled = isEmailValid && codeInput.text.length == 6

        // The tap target covers the whole 50dp box. The enabled check also blocks taps when the
        // button is drawn dimmed.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp)
                .noRippleClickable {
                    if (enabled) {
                        onVerifyClicked()
                    }
                },
            contentAlignment = Alignment.Center
        ) {
            // Button background, dimmed while verification is not possible
            Spacer(
                modifier = Modifier
                    .fillMaxSize()
                    .alpha(if (enabled) 1f else 0.3f)
                    .drawDrawableResource(LocalContext.current, R.drawable.button_28292f9)
            )
            // Drawn after the background Spacer, so the label sits on top of it and is not dimmed
            // by its alpha.
            Text(
                text = "验证邮箱",
                color = Color.White,
                style = TextStyles.defaultStyle,
                fontSize = with(LocalDensity.current) { 17.dp.toSp() }
            )
        }
    }
}

/**
 * Returns a new decorator object on each call. Hint visibility follows the state passed here, not
 * the field's own state, so callers pass the same TextFieldState the field uses.
 */
fun underlineTextFieldDecorator(
    textFieldState: TextFieldState,
    hint: String,
    trailingContent: (@Composable () -> Unit)? = null
): TextFieldDecorator = object : TextFieldDecorator {
    @Composable
    override fun Decoration(it: @Composable () -> Unit) {
        // Fills the field's size. The row takes all the height except the 2dp underline at the
        // bottom.
        Column(modifier = Modifier.fillMaxSize()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the hint and the editable text take the width the trailing slot
                // leaves over, so a long hint ends at one line instead of pushing the trailing
                // content out.
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.CenterStart
                ) {
                    // Hint is shown only while the field is empty
                    if (textFieldState.text.isEmpty()) {
                        Text(
                            text = hint,
                            modifier = Modifier,
                            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                            color = ColorPalette.palette04,
                            maxLines = 1
                        )
                    }
                    // The inner field is emitted after the hint in the same box, so the caret and
                    // the typed text are laid over the hint position.
                    it()
                }

                // When there is no trailing content, the 5dp padding box is left out entirely.
                if (trailingContent != null) {
                    Box(
                        modifier = Modifier.padding(horizontal = 5.dp),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        trailingContent()
                    }
                }
            }

            // Underline
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(2.dp)
                    .background(ColorPalette.palette03)
            )
        }
    }
}

/**
 * Preview cases: an empty field with a short hint, an empty field with a long hint to check
 * single-line clipping, filled text that hides the hint, and long single-line text.
 */
@Preview
@Composable
fun UnderlineTextFieldDecoratorPreview() {
    Column {
        val emptyState = rememberTextFieldState()
        BasicTextField(
            state = emptyState,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            decorator = underlineTextFieldDecorator(
                textFieldState = emptyState, hint = "hint",
            ) {}
        )
        // Reuses emptyState, so this field and the first one edit the same text.
        BasicTextField(
            state = emptyState,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            decorator = underlineTextFieldDecorator(textFieldState = emptyState, hint = "hint".repeat(50)) {}
        )
        val textState = rememberTextFieldState("text")
        BasicTextField(
            state = textState,
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            decorator = underlineTextFieldDecorator(textFieldState = textState, hint = "hint".repeat(50)) {}
        )
        // The decorator watches textState, which holds "text", so this field's hint stays hidden
        // whatever its own state contains.
        BasicTextField(
            state = rememberTextFieldState("text".repeat(50)),
            modifier = Modifier
                .fillMaxWidth()
                .height(50.dp),
            lineLimits = TextFieldLineLimits.SingleLine,
            decorator = underlineTextFieldDecorator(textFieldState = textState, hint = "hint".repeat(50)) {}
        )
    }
}

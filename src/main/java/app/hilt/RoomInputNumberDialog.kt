/*
 * Shows a white rounded card with an image, a one-line numeric text field, an optional error line,
 * and cancel and confirm buttons. The typed text lives in one saveable MutableState:
 * createInputState makes it, readText reads it, and onTextChanged with updateText writes it. Each
 * edit first calls onInputChanged and then stores the input cut to ten characters. Confirm parses
 * the stored text and calls onValueChange only when it is a valid Int, while cancel calls
 * onDismiss.
 */
package app.hilt

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.R
import app.theme2.AppTextStyles
import app.theme2.ColorPalette
import app.ui.components.HorizontalSpacer
import app.ui.components.VerticalSpacer
import com.valmevik.todolist.compose.components.backgroundImage
import app.vip.dialog.noRippleClickable
import kotlin.math.min
import widget.ext.hasText

@Composable
fun DialogContent(
    onDismiss: () -> Unit,
    onValueChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    errorMessage: String = "",
    onInputChanged: () -> Unit = {},
) {
    // rememberSaveable keeps the typed text across recompositions and activity recreation, so a
    // rotation does not clear the field.
    val text = rememberSaveable { createInputState() }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(15.dp)),
    ) {
        VerticalSpacer(20.dp)
        Box(
            Modifier
                .padding(horizontal = 14.dp)
                .fillMaxWidth(),
        ) {
            Image(
                painter = painterResource(R.drawable.img_focus_room_input_number),
                contentDescription = null,
                modifier = Modifier
                    .size(237.dp, 87.dp)
                    .align(Alignment.TopCenter),
            )
            // remember keeps one FocusRequester across recompositions; a new instance each time
            // would no longer be the one attached to the field.
            val focusRequester = remember { FocusRequester() }
            // LaunchedEffect(Unit) runs once when the dialog enters composition, so focus is
            // requested on open and not again on later recompositions. It runs after composition,
            // when the focusRequester modifier is already attached.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            // KeyboardType.Number only picks the on-screen keyboard and does not filter
            // characters, so pasted non-digits can reach the state. The confirm handler deals with
            // such text through toIntOrNull.
            OutlinedTextField(
                value = readText(text),
                onValueChange = { onTextChanged(onInputChanged, text, it) },
                modifier = Modifier
                    .padding(top = 60.dp)
                    .fillMaxWidth()
                    .height(50.dp)
                    .focusRequester(focusRequester),
                textStyle = LocalTextStyle.current,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                maxLines = 1,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = ColorPalette.palette01,
                    unfocusedTextColor = ColorPalette.palette01,
                    focusedContainerColor = Color(0xFFF2F2F3),
                    unfocusedContainerColor = Color(0xFFF2F2F3),
                    selectionColors = TextSelectionColors(
                        handleColor = ColorPalette.palette01,
                        backgroundColor = ColorPalette.palette01.copy(alpha = 0.4f),
                    ),
                    focusedBorderColor = Color.Transparent,
                    unfocusedBorderColor = Color.Transparent,
                )
            )
        }
        // The error text and its spacer are composed only when hasText accepts errorMessage.
        if (hasText(errorMessage)) {
            VerticalSpacer(3.dp)
            Text(
                text = errorMessage,
                Modifier.padding(start = 26.dp),
                color = ColorPalette.palette52,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            )
        }
        VerticalSpacer(13.dp)
        Row(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Both buttons use weight(1f), so they split the row width equally after the 15dp
            // spacer.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(41.dp)
                    .backgroundImage(LocalContext.current, R.drawable.button_white_40)
                    .noRippleClickable { onDismiss() },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.login_code_send_cancel),
                    modifier = Modifier,
                    style = AppTextStyles.buttonText.copy(
                        color = ColorPalette.palette01,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                    ),
                )
            }
            HorizontalSpacer(15.dp)
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(41.dp)
                    .alpha(if (readText(text).isNotEmpty()) 1f else .5f)
                    .backgroundImage(LocalContext.current, R.drawable.button_28292f_41)
                    .noRippleClickable {
                        // "0042" gives 42, but "12a" gives null and so does "2147483648". That
                        // last value has ten digits and so passes the length cap, but it is above
                        // Int.MAX_VALUE, and onValueChange is not called.
                        readText(text).toIntOrNull()?.let { onValueChange(it) }
                    },
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = stringResource(R.string.complete),
                    modifier = Modifier,
                    style = AppTextStyles.buttonText.copy(
                        color = Color.White,
                        fontSize = with(LocalDensity.current) { 15.dp.toSp() },
                    ),
                )
            }
        }
        VerticalSpacer(20.dp)
    }
}

private fun updateText(text: MutableState<String>, value: String) {
    text.value = value
}

// Keeps at most the first 10 characters of the input.
private fun onTextChanged(onInputChanged: () -> Unit, text: MutableState<String>, t: String) {
    // onInputChanged fires before the store, on every edit, even when truncation leaves the stored
    // text unchanged.
    onInputChanged()
    // min guards substring for short input: "123" keeps all 3 characters, while "12345678901" (11
    // characters) becomes "1234567890".
    val truncatedText = t.substring(0, min(t.length, 10))
    updateText(text, truncatedText)
}

/**
 * This is used only as the rememberSaveable initializer, so the field starts empty on first
 * composition.
 */
private fun createInputState(): MutableState<String> {
    return mutableStateOf("")
}

private fun readText(state: MutableState<String>): String {
    return state.value
}

@Preview
@Composable
fun DialogContentPreview() {
    // The preview passes an errorMessage so that the error line can appear when hasText accepts
    // it. Both callbacks are no-ops.
    DialogContent(
        onDismiss = {},
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        errorMessage = "error",
    )
}

/*
 * Wraps the Compose Dialog so its content animates in and out while the dialog window stays open
 * until the exit animation has finished. Setting state.visible to true sets showDialog, which
 * composes the Dialog. An inner flag then lets both AnimatedVisibility blocks play their enter
 * transitions. When state.visible turns false, the exit transitions run, and disposing the content
 * clears showDialog and calls onDismiss. Two helpers look up the current view's window in a
 * coroutine and adjust it, printing any error.
 */
package app.ui.components

import android.view.Gravity
import android.view.Window
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import locale.applyActivityLocale
import screen.applyScreenBars

@Preview(showBackground = true, showSystemUi = true, uiMode = 16)
@Composable
fun DialogPreview() {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Box(modifier = Modifier.fillMaxSize())
    }
}

@Composable
fun rememberDialogState(visible: Boolean = false): DialogState =
    remember { DialogState(visible) }

@Composable
fun TodolistDialog(
    state: DialogState = rememberDialogState(),
    alignment: Alignment = Alignment.Center,
    enter: EnterTransition = fadeIn(),
    exit: ExitTransition = fadeOut(),
    onDismiss: () -> Unit = {},
    content: @Composable () -> Unit
) {
    // Keeps the dialog window alive until the exit animation has finished.
    var showDialog by remember { mutableStateOf(false) }
    // Only the true case is handled, because showDialog is reset only in onDispose below, so the
    // window outlives state.visible = false until the exit animation ends.
    LaunchedEffect(state.visible) {
        if (state.visible) {
            showDialog = true
        }
    }
    if (showDialog) {
        Dialog(
            onDismissRequest = { state.visible = false },
            properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = true)
        ) {
            val window = getDialogWindow()
            val context = LocalContext.current
            applyActivityLocale(context)
            applyScreenBars(context)
            // SideEffect reapplies the attributes after every composition; with a null window it
            // does nothing, and dim is zero because the scrim Box below draws the darkening.
            SideEffect {
                if (window != null) {
                    val attributes = window.attributes
                    attributes.gravity = Gravity.CENTER
                    attributes.dimAmount = 0.0f
                    attributes.windowAnimations = -1
                    window.attributes = attributes
                }
            }
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = Color.Transparent
            ) {
                // Becomes true once the window is shown so the enter animation runs.
                var visible by remember { mutableStateOf(false) }
                // Keyed on Unit, this runs once per dialog showing; the first frame composes with
                // visible false, so AnimatedVisibility sees a false-to-true change and plays enter
                // instead of appearing at once.
                LaunchedEffect(Unit) {
                    visible = true
                }
                AnimatedVisibility(
                    visible = visible && state.visible,
                    modifier = Modifier.fillMaxSize(),
                    enter = fadeIn(),
                    exit = fadeOut()
                ) {
                    // The scrim always uses fadeIn and fadeOut, whatever enter and exit the caller
                    // passes, but shares the content's visibility condition so both leave
                    // together.
                    Box(modifier = Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.5f)))
                }
                Box(modifier = Modifier.fillMaxSize()) {
                    AnimatedVisibility(
                        visible = visible && state.visible,
                        modifier = Modifier.align(alignment),
                        enter = enter,
                        exit = exit
                    ) {
                        content()
                        // Runs when the exit animation has removed the content.
                        DisposableEffect(Unit) {
                            // onDispose fires when AnimatedVisibility removes the content after
                            // exit finishes, and also if the whole dialog leaves composition.
                            onDispose {
                                showDialog = false
                                onDismiss()
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
@ReadOnlyComposable
fun getDialogWindow(): Window? =
    WindowFinder.findWindowForView(LocalView.current)

@Composable
fun FixDialogDimAmount(windowFinder: WindowFinder, dimAmount: Float = 0.5f) {
    val view = LocalView.current
    // Keyed on view, the effect reruns only when LocalView changes; a null window ends it early,
    // and any Throwable is printed rather than rethrown.
    LaunchedEffect(view) {
        try {
            val window = windowFinder.findWindowForView(view) ?: return@LaunchedEffect
            val attributes = window.attributes
            attributes.dimAmount = dimAmount
            window.attributes = attributes
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

@Composable
fun Fix(windowFinder: WindowFinder, onWindow: (Window) -> Unit) {
    val view = LocalView.current
    LaunchedEffect(view) {
        try {
            val window = windowFinder.findWindowForView(view) ?: return@LaunchedEffect
            // The callback runs inside the effect's coroutine once per view value, and its
            // exceptions are caught and printed like the lookup's.
            onWindow(window)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}

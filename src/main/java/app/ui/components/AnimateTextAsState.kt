package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.delay

/**
 * [text] typed out one character every [charMillis] ms, as state; a new text starts over.
 */
@Composable
fun animateTextAsState(text: String, charMillis: Long = 50L): State<AnnotatedString> {
    val typed = remember(text) { mutableStateOf(AnnotatedString("")) }
    LaunchedEffect(text) {
        for (end in 1..text.length) {
            delay(charMillis)
            typed.value = AnnotatedString(text.substring(0, end))
        }
    }
    return typed
}

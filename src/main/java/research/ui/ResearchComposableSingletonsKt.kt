/*
 * Holds two composable lambdas as top-level values. labelLambda fills its container and centres
 * the survey question string in a palette colour. spacerLambda is ColumnScope content with an
 * empty body.
 */
package research.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.extension.getStringById
import app.theme2.ColorPalette
import com.valmevik.todolist.R

/**
 * The Box takes all space the caller gives it, so centring is relative to that whole area rather
 * than the text's own size.
 */
internal val labelLambda: @Composable () -> Unit = {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = R.string.survey_question_text.getStringById(),
            color = ColorPalette.palette04,
            // Font size derived from 14dp, so it does not follow the system font scale
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Because the body is empty, it emits no layout nodes and takes no space in the Column.
 */
internal val spacerLambda: @Composable ColumnScope.() -> Unit = {
}

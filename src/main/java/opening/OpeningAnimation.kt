package opening

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier

/**
 * Opening shown over the login screen on the first visit. The tree holds no frames for it, so it
 * ends as soon as it is composed.
 */
@Composable
fun OpeningAnimation(modifier: Modifier, onFinished: () -> Unit) {
    Box(modifier)
    LaunchedEffect(Unit) { onFinished() }
}

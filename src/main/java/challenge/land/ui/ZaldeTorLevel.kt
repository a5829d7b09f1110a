package challenge.land.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.challenge.ui.ZaldeTorRankResource

/**
 * The level tag of a rank (its level text on a pill in the rank's colours). The caller gives the
 * size; the text is centred in it.
 */
@Composable
fun ZaldeTorLevel(level: ZaldeTorRankResource, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier.background(level.colorPrimary, RoundedCornerShape(50)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(level.level),
            color = level.colorOnPrimary,
            fontSize = with(LocalDensity.current) { 11.dp.toSp() },
            fontWeight = FontWeight.Bold,
            maxLines = 1
        )
    }
}

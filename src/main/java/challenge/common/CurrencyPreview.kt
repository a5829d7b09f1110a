/*
 * Draws a number beside its icon in one vertically centred row; the caller's modifier goes on the
 * row. No state is held, so the amount changes only when a new count is passed.
 */
package challenge.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme.TextPrimary

/**
 * One currency of the challenge-land top bar: its icon and the amount the user holds.
 */
@Composable
fun CurrencyPreview(@DrawableRes icon: Int, count: Int, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(id = icon), contentDescription = null, modifier = Modifier.size(20.dp))
        Spacer(Modifier.width(3.dp))
        // Plain toString, so 12000 shows as "12000". The 14 dp size is converted to sp through the
        // current density, so it ignores the user's font scale.
        Text(
            text = count.toString(),
            color = TextPrimary,
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.Bold
        )
    }
}

/*
 * Draws the full level titles as a plain column, one padded text per entry in the order of
 * levelTitles. The rows have no click handling of their own. Adding a level to the menu means
 * adding its string to levelTitles.
 */
package challenge.land.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette
import com.valmevik.todolist.R

/** Full titles of the challenge-land levels, from the lowest to the highest. */
private val levelTitles = listOf(
    R.string.challenge_land_level_fulltitle_c,
    R.string.challenge_land_level_fulltitle_b,
    R.string.challenge_land_level_fulltitle_a,
    R.string.challenge_land_level_fulltitle_s,
)

/** Rows of the challenge-land home's drop-down menu: one per level. */
@Composable
fun ZaldeTorDropdownItems(modifier: Modifier = Modifier) {
    Column(modifier = modifier.padding(vertical = 6.dp)) {
        // Each title gets 16dp of horizontal and 8dp of vertical padding. Its size is fixed in dp
        // through the density, so it ignores the font scale.
        levelTitles.forEach { title ->
            Text(
                text = stringResource(title),
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            )
        }
    }
}

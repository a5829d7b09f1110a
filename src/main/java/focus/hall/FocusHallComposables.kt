/*
 * Holds the focus hall's composable lambdas as object properties, ready to pass wherever a
 * composable slot is expected. Several wrap a hall section or placeholder stretched with
 * fillMaxSize.
 */
package focus.hall

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette

object FocusHallComposables {

    val ownerText = @Composable { Text("Owner") }

    val fillSpacer = @Composable {
        HallHeaderSection(Modifier.fillMaxSize())
    }

    val spacerTop = @Composable {
        HallLoadingPlaceholder(Modifier.fillMaxSize())
    }

    /**
     * The icon argument is never read, so every call shows the same default room drawable with no
     * content description.
     */
    val iconContent = @Composable { icon: String ->
        Image(
            painterResource(R.drawable.app_icon_room_default),
            null,
            Modifier.fillMaxSize()
        )
    }

    val spacerLarge = @Composable {
        // Unlike the other section wrappers, the footer gets a bare Modifier and is not stretched
        // to fill its space.
        HallFooterSection(Modifier)
    }

    /**
     * Draws nothing; use it where a slot must be supplied but should stay blank.
     */
    val emptyContent = @Composable {
    }

    val spacerMid = @Composable {
        HallEmptyPlaceholder(Modifier.fillMaxSize())
    }

    val labelText = @Composable {
        Text(
            text = stringResource(R.string.trainer_focus_hall_joined_num),
            color = ColorPalette.palette03,
            // 12dp converted to sp, so the size ignores the user's font scale
            fontSize = with(LocalDensity.current) { 12.dp.toSp() }
        )
    }

    val spacerBottom = @Composable {
        // Shows the same loading placeholder as spacerTop.
        HallLoadingPlaceholder(Modifier.fillMaxSize())
    }
}

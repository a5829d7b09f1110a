/*
 * Holds ready-made composable lambdas for the challenge home screen. Each lambda is typed with the
 * receiver scope that its host layout supplies: a dropdown menu column, a lazy list item, an
 * animated content slot keyed by an Int level, and an animated visibility slot. Because they live
 * in an object, each lambda is one shared instance that every host reuses. Text sizes are
 * converted from dp through the current density, like the title's commented size.
 */
package challenge.land

import com.valmevik.todolist.R
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.challenge.ui.ChallengeBadgeProvider
import app.theme2.ColorPalette
import challenge.land.ui.ZaldeTorDropdownItems
import challenge.land.ui.ZaldeTorLevel

internal object ZaldeTorHomeSingletons {

    /**
     * The receiver is the dropdown menu's ColumnScope, and all of the menu's items come from
     * ZaldeTorDropdownItems.
     */
    val dropdownMenuContent: @Composable ColumnScope.() -> Unit = {

        ZaldeTorDropdownItems(modifier = Modifier)
    }

    val lazyItemContent: @Composable LazyItemScope.() -> Unit = {

        Column(
            modifier = Modifier
                .padding(top = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The task icon sits 15 dp below the item's top edge, with a 20 dp gap before the bold
            // title.
            Image(painter = painterResource(R.drawable.ic_challenge_task), contentDescription = null, modifier = Modifier)
            Spacer(Modifier.height(20.dp))
            Text(
                text = stringResource(id = R.string.challenge_home_task_title),
                color = ColorPalette.palette01,
                // Font size is derived from dp, so it does not follow the system font scale
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                fontWeight = FontWeight.Bold
            )

        }
    }

    /**
     * Looks up the badge for the level that the animated content host passes in. It then shows the
     * badge's title text and a 37 by 18 dp level chip in one vertically centred row.
     */
    val animatedContentContent: @Composable AnimatedContentScope.(level: Int) -> Unit = { level ->
        val challengeRank = ChallengeBadgeProvider.INSTANCE.getBadge(level)
        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(id = challengeRank.title),
                color = ColorPalette.palette01,
                fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                fontWeight = FontWeight.Bold,
            )
            // A fixed 7 dp gap separates the badge title from the level chip.
            Spacer(modifier = Modifier.width(7.dp))
            ZaldeTorLevel(level = challengeRank, modifier = Modifier.size(37.dp, 18.dp))
        }
    }

    /**
     * Overlays a short punch-in label on a background image that fills the centred box.
     */
    val animatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            Image(
                painter = painterResource(id = R.drawable.bg_challenge_container_new_user_reward_punch),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            // The label is 22 dp wide and has 5 dp of start padding, so its text gets only 22 - 5
            // = 17 dp and wraps within that width.
            Text(
                text = stringResource(id = R.string.challenge_alert_punch_in),
                modifier = Modifier.width(22.dp).padding(start = 5.dp),
                color = Color.White,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            )
        }
    }
}

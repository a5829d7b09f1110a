/*
 * Renders the placeholder shown when a lazy list has no history: a fixed-size background image
 * above a semibold message from string resources, centred horizontally below a top margin.
 */
package challenge.land

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette

/**
 *  打卡地排行榜列表Composables
 */
object ZaldeTorRankHistoryComposables {
    /**
     * As an extension on LazyItemScope it can only be called inside a lazy list item block, and
     * with no parameters it draws the same content every time.
     */
    @Composable
    fun LazyItemScope.ZaldeTorRankHistoryItem(
    ) {

        Column(
            modifier = Modifier
                .padding(top = 50.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.image_challenge_land_rank_bg),
                contentDescription = null,
                modifier = Modifier
                    .size(width = 82.dp, height = 125.dp)
            )
            Spacer(
                modifier = Modifier.height(20.dp),
            )
            // The size is given in dp and converted to sp through the current density, so the text
            // keeps a 14dp size whatever font scale the user has set.
            Text(
                text =  stringResource(R.string.challenge_land_no_history),
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                color = ColorPalette.palette01,
                fontWeight = FontWeight.SemiBold

            )
        }


    }
}

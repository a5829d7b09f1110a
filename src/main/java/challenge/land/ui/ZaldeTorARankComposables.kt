/*
 * Supplies two composables that each draw one fixed rank drawable, either the challenging one or
 * the failed one, with 14dp padding and no content description. Two top-level lambda values
 * forward their string argument to these composables, so the icons can be passed around as
 * composable functions.
 */
package challenge.land.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.R

val iconOne: @Composable (String) -> Unit = { ZaldeTorARankComposables.drawIconOne(it) }
val iconTwo: @Composable (String) -> Unit = { ZaldeTorARankComposables.drawIconTwo(it) }

object ZaldeTorARankComposables {
    @Composable
    fun drawIconOne(icon: String) {

        Image(
            painter = painterResource(id = R.drawable.ic_challenge_a_rank_challenging),
            contentDescription = null,
            modifier = Modifier.padding(14.dp)
        )
    }

    @Composable
    fun drawIconTwo(icon: String) {
        Image(
            painter = painterResource(id = R.drawable.ic_challenge_a_rank_failed),
            contentDescription = null,
            modifier = Modifier.padding(14.dp)
        )
    }
}

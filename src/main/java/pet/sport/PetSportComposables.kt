/*
 * Supplies item content for a lazy list, drawing the first-aid image at a fixed 690 by 195 dp for
 * every index.
 */
package pet.sport

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object PetSportComposables {

    /**
     * The type matches the itemContent parameter of LazyListScope.items, so it can be passed
     * directly.
     */
    val itemContent: @Composable (LazyItemScope.(Int) -> Unit) = {
        renderItem(it)
    }

    @Composable
    private fun LazyItemScope.renderItem(ordinal: Int) {
        // Has no content description, so accessibility services skip the image.
        Image(
            painter = painterResource(id = R.drawable.ic_first_aid),
            contentDescription = null,
            modifier = Modifier
                .width((690).dp)
                .height(195.dp)
        )
    }
}

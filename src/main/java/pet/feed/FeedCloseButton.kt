package pet.feed

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.valmevik.todolist.R

/**
 * The close mark that sits on top of the feed panel's edge; the caller adds the click.
 */
@Composable
fun FeedCloseButton(modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(id = R.drawable.ic_pet_close),
        contentDescription = null,
        modifier = modifier
    )
}

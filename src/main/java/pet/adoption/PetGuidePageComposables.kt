/*
 * Holds the animated content for the pet guide page. From the page index it picks an image and a
 * dialog string and shows both in one padded, full-width ConversationBox. Only index 0 gets the
 * first pair; any other index, including negatives or values past 1, gets the second pair.
 */
package pet.adoption

import com.valmevik.todolist.R
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.components.animateTextAsState
import pet.components.ConversationBox

/**
 * Composable content used by the pet guide page.
 */
object PetGuidePageComposables {

    /**
     * Content for each guide step: an image and its animated dialog text.
     */
    val guideContent: @Composable AnimatedContentScope.(Int) -> Unit = { currentPage ->
        val guideImageRes =
            if (currentPage == 0) {
                // The image and text choices test the same condition, so for any page index the
                // picture and its dialog always stay paired.
                R.drawable.pic_guide_1
            } else {
                R.drawable.pic_guide_2
            }
        val guideTextRes =
            if (currentPage == 0) {
                R.string.pet_adoption_guide_dialog_1
            } else {
                R.string.pet_adoption_guide_dialog_2
            }
        ConversationBox(
            painter = painterResource(guideImageRes),
            text = animateTextAsState(stringResource(guideTextRes)).value,
            modifier = Modifier
                .padding(start = 6.dp, end = 9.dp)
                .fillMaxWidth()
        )
    }
}

/*
 * Provides a composable lambda that takes a string and draws a fixed 16 dp arrow image from the
 * mipmap resources. The lambda passes its argument on to the private Content function.
 */
package app.pet.popup

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.valmevik.todolist.R

object PetPopUpComposables {
    val composableLambda = @Composable { it: String ->
        Content(it)
    }

    @Composable
    private fun Content(it: String) {
        // ContentScale.Crop scales the image to fill the 16 dp square and trims whatever overflows
        // it, so the aspect ratio is kept.
        Image(
            painter = painterResource(id = R.mipmap.pet_link_arrow_right),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            contentScale = ContentScale.Crop
        )
    }
}

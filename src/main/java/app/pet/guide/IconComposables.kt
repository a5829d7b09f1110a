/*
 * Holds a composable lambda that draws the close drawable as an image sized to fill its caller's
 * space.
 */
package app.pet.guide

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

object IconComposables {
    /**
     * The String argument is unused, and a null content description marks the image as decorative
     * for accessibility services.
     */
    val iconLambda: @Composable (String) -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.fillMaxSize()
        )
    }
}

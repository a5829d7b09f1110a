/*
 * Exposes two composable lambdas with a string parameter that each draw one fixed drawable as a
 * full-width image. This lets a caller hand a dialog's icon over as a plain value.
 */
package challenge.land.ui

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

object ZaldeTorDialogLambdas {
    /**
     * Delegates to drawIconA, which draws the apple drawable. lambdaIconB does the same through
     * drawIconB with the other dialog drawable.
     */
    val lambdaIconA: @Composable (String) -> Unit = {
        drawIconA(it)
    }
    val lambdaIconB: @Composable (String) -> Unit = {
        drawIconB(it)
    }

    @Composable
    fun drawIconA(it: String) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painterResource(R.drawable.ic_challenge_land_dialog_apple),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
    }

    @Composable
    fun drawIconB(it: String) {
        Image(
            painterResource(R.drawable.ic_challenge_land_dialog_a),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

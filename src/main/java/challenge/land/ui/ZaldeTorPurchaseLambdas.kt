/*
 * Provides a composable lambda with a string parameter that draws the purchase-mission drawable as
 * a decorative image 17 dp wide.
 */
package challenge.land.ui

import com.valmevik.todolist.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

object ZaldeTorPurchaseLambdas {

    /**
     * The lambda forwards its argument to the private drawPurchaseIcon, so callers can pass it as
     * an icon slot.
     */
    val lambdaPurchaseIcon: @Composable (String) -> Unit = @Composable {
        drawPurchaseIcon(it)
    }

    @Composable
    private fun drawPurchaseIcon(newName: String) {
        // A null contentDescription makes accessibility services skip this image.
        Image(
            painterResource(R.drawable.ic_challenge_land_purchase_mission),
            contentDescription = null,
            modifier = Modifier.width(17.dp)
        )
    }
}

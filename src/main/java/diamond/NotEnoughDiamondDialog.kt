/*
 * Builds a 280dp white card with rounded corners that shows a bold title, the user's diamond
 * balance against needCoins, a button to the diamond store and a plain cancel text. The fragment's
 * background is set to transparent so only the clipped card shows. Both tappable elements close
 * the dialog with its animation. The store button first starts DiamondProductsActivity, and only
 * when the fragment still has a context.
 */
package diamond

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import app.theme2.ColorPalette
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R
import com.valmevik.todolist.user.currency.DiamondProductsActivity
import com.valmevik.todolist.user.login.LoginManager

/**
 * Tells the user that a purchase needs more diamonds than they hold (needCoins against the
 * balance) and offers the diamond store.
 */
class NotEnoughDiamondDialog(private val needCoins: Int = 0) : BaseComposeDialogFragment() {

    init {
        // This runs at construction, so the transparent color is in place before any view of the
        // dialog exists and nothing shows past the 20dp corners.
        setBackgroundColor(R.color.transparent.getColorById())
    }

    /**
     * Nothing to prepare here, because the whole content comes from SetContent.
     */
    override fun setupViews(savedInstanceState: Bundle?) {
    }

    @Composable
    override fun SetContent() {
        Column(
            modifier = Modifier
                .width(280.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(Color.White)
                .padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.insufficient_balance),
                color = ColorPalette.palette01,
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            // The balance is shown against the needed amount, so a balance of 30 with needCoins 50
            // reads "30 / 50". The default needCoins gives "30 / 0".
            Text(
                text = "${LoginManager.getDiamond()} / $needCoins",
                color = ColorPalette.palette01,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 10.dp)
            )
            Box(
                modifier = Modifier
                    .padding(top = 18.dp)
                    .fillMaxWidth()
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(ColorPalette.palette49)
                    .noRippleClickable {
                        // context is null once the fragment is detached. In that case the store
                        // page is skipped, but the next line still dismisses the dialog.
                        context?.let { DiamondProductsActivity.start(it) }
                        dismissWithAnimation()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(id = R.string.diamond_product_page_title),
                    color = ColorPalette.palette01,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
            // Cancel only closes the dialog and opens nothing.
            Text(
                text = stringResource(id = R.string.cancel),
                color = Color(0xFF9A9BA0),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .noRippleClickable { dismissWithAnimation() }
            )
        }
    }
}

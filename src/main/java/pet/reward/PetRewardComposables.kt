/*
 * Draws two pet reward dialogs: a full-health trial sheet pinned to the bottom of its area and a
 * welcome-back card centred in its area. Both put a drawable background behind a padded column of
 * artwork, title, description and buttons. Both build their buttons with the private RewardButton,
 * which lays a stretched background image under a label. The health sheet calls its view model for
 * "use now". Every other action is a callback from the caller, so closing the dialog or navigating
 * stays with the host.
 */
package pet.reward

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme2.ColorPalette
import app.ui.components.drawDrawableResource
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R

/**
 * The full-health trial sheet: "use now" asks the view model for the renewed health (the dialog
 * closes when that succeeds), "give up" calls onDiscardClicked.
 */
@Composable
fun PetRewardMaxHealthContent(
    modifier: Modifier = Modifier,
    viewModel: PetRewardMaxHealthViewModel,
    onDiscardClicked: () -> Unit,
) {
    // Bottom alignment pins the sheet to the lower edge of the space the caller's modifier gives
    // the box. The column fills that width, unlike the welcome card's fixed 300 dp.
    Box(modifier = modifier, contentAlignment = Alignment.BottomCenter) {
        // The drawable modifier comes before the padding, so it gets the column's full size
        // including the 24/28 dp insets; the padding only moves the children inward.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .drawDrawableResource(LocalContext.current, R.drawable.ic_pet_reward_max_health_bg)
                .padding(horizontal = 24.dp, vertical = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The logo has no content description, so accessibility services skip it and reach the
            // title text next.
            Image(
                painter = painterResource(id = R.drawable.ic_pet_reward_max_health_prop_logo),
                contentDescription = null,
                modifier = Modifier.size(96.dp)
            )
            Text(
                text = stringResource(id = R.string.pet_reward_max_health_title),
                color = ColorPalette.palette01,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 12.dp)
            )
            Text(
                text = stringResource(id = R.string.pet_reward_max_health_desc),
                color = ColorPalette.palette01,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 8.dp)
            )
            // The tap only calls the view model. Dismissing the sheet is left to whatever observes
            // the outcome of that request.
            RewardButton(
                text = stringResource(id = R.string.pet_reward_use_now),
                background = R.drawable.ic_pet_reward_use_btn_bg,
                modifier = Modifier.padding(top = 20.dp),
                onClick = { viewModel.getPetRenewHealthByReward() }
            )
            // Giving up goes straight to the caller without touching the view model.
            RewardButton(
                text = stringResource(id = R.string.pet_reward_give_up_trial),
                background = R.drawable.ic_pet_reward_give_up_btn_bg,
                modifier = Modifier.padding(top = 10.dp),
                onClick = onDiscardClicked
            )
        }
    }
}

/**
 * The welcome-back dialog of a returning user's pet: go to the pet now or later.
 */
@Composable
fun PetRewardWelcomeContent(
    modifier: Modifier = Modifier,
    onUseNowClicked: () -> Unit,
    onLaterClicked: () -> Unit,
) {
    // Centre alignment places the fixed 300 dp card in the middle of the caller's area.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .width(300.dp)
                .drawDrawableResource(LocalContext.current, R.drawable.ic_pet_reward_welcome_bg)
                .padding(horizontal = 24.dp, vertical = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.pet_reward_welcome_title),
                color = ColorPalette.palette01,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                text = stringResource(id = R.string.pet_reward_welcome_desc),
                color = ColorPalette.palette01,
                fontSize = 14.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 8.dp)
            )
            RewardButton(
                text = stringResource(id = R.string.pet_reward_go_now),
                background = R.drawable.ic_pet_reward_go_to_now,
                modifier = Modifier.padding(top = 20.dp),
                onClick = onUseNowClicked
            )
            // "Later" is a plain text link rather than a RewardButton. The 60% alpha makes it look
            // secondary to the "go now" button, and noRippleClickable makes the text itself the
            // tap target without ripple feedback.
            Text(
                text = stringResource(id = R.string.pet_reward_later),
                color = ColorPalette.palette01.copy(alpha = 0.6f),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(top = 12.dp)
                    .noRippleClickable(onLaterClicked)
            )
        }
    }
}

/**
 * Shared 220×48 dp button. The background drawable uses FillBounds, so any artwork is stretched to
 * exactly the button's size regardless of its aspect ratio, and the label sits centred on top.
 */
@Composable
private fun RewardButton(text: String, background: Int, modifier: Modifier, onClick: () -> Unit) {
    // The caller's modifier, in practice the top padding, is applied before the size and the click
    // handler. The padding therefore lies outside the tappable 220×48 area.
    Box(
        modifier = modifier
            .width(220.dp)
            .height(48.dp)
            .noRippleClickable(onClick),
        contentAlignment = Alignment.Center
    ) {
        // matchParentSize sizes the image to the Box without taking part in measuring it, so the
        // drawable's own size cannot change the button's 220×48.
        Image(
            painter = painterResource(id = background),
            contentDescription = null,
            contentScale = ContentScale.FillBounds,
            modifier = Modifier.matchParentSize()
        )
        // Declared after the image, so the label is drawn on top of the background.
        Text(text = text, color = ColorPalette.palette01, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
    }
}

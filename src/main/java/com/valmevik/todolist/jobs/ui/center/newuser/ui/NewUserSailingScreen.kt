/*
 * Lays out the expedition page as one centred column: a tappable quote bubble, the plan title,
 * clock-in progress against FULL_DAYS, the number of joined users and one full-width button.
 * Everything shown comes from the UiState passed in. Every tap becomes an ExpeditionAction handed
 * to onAction, so the screen keeps no state of its own.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.vip.dialog.noRippleClickable
import com.valmevik.todolist.R
import theme.ButtonTextStyle
import theme.ColorPrimary
import theme.ColorSecondary

/**
 * 航海页：计划名称、打卡天数、打卡与领奖按钮。
 * The expedition ends after [FULL_DAYS] completed days; from then on the reward button replaces the
 * clock-in button.
 */
@Composable
internal fun NewUserSailingScreen(
    state: NewUserExpeditionViewModel.UiState,
    onAction: (NewUserExpeditionViewModel.ExpeditionAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Sizes are converted from dp to sp, so the user's font scale leaves the drawn text size
    // unchanged.
    val density = LocalDensity.current
    Column(
        modifier = modifier.padding(horizontal = 20.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // 气泡：点一下换一句
        Box(
            modifier = Modifier
                .background(Color.White, RoundedCornerShape(12.dp))
                .noRippleClickable { onAction(NewUserExpeditionViewModel.ExpeditionAction.ChangeQuoteAction) }
                .padding(horizontal = 16.dp, vertical = 10.dp)
        ) {
            // The bubble shows state.popupText as given. The quote changes only when a new state
            // arrives after ChangeQuoteAction.
            Text(
                text = state.popupText,
                color = ColorPrimary,
                fontSize = with(density) { 13.dp.toSp() }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = state.title,
            color = ColorPrimary,
            fontWeight = FontWeight.Bold,
            fontSize = with(density) { 17.dp.toSp() }
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The label comes from the string resource, with the numbers appended after a space. For
        // example, compDays 3 gives the label and then 3/7.
        Text(
            text = stringResource(R.string.expedition_clock_in_days) + " ${state.compDays}/$FULL_DAYS",
            color = ColorSecondary,
            fontSize = with(density) { 13.dp.toSp() }
        )
        Text(
            text = stringResource(R.string.expedition_join_user) + " ${state.joinNum}",
            color = ColorSecondary,
            fontSize = with(density) { 12.dp.toSp() }
        )
        Spacer(modifier = Modifier.height(24.dp))
        // At compDays 7 or more, the reward button appears and is always enabled. At 6 or fewer,
        // the clock-in button appears instead.
        if (state.compDays >= FULL_DAYS) {
            SailingButton(
                text = stringResource(R.string.expedition_reward_button),
                enabled = true,
                onClick = { onAction(NewUserExpeditionViewModel.ExpeditionAction.GetRewardAction) }
            )
        } else {
            // stateAtToday 0: not clocked in today
            val canClockIn = state.clockInState == 0 && state.planId.isNotEmpty()
            // The button is enabled only when clockInState is 0 and planId is non-empty. A
            // clockInState of 1 or an empty plan id greys it out.
            SailingButton(
                text = stringResource(R.string.expedition_clock_in),
                enabled = canClockIn,
                onClick = { onAction(NewUserExpeditionViewModel.ExpeditionAction.ClockInAction) }
            )
        }
    }
}

@Composable
private fun SailingButton(
    text: String,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // A disabled button is drawn in a fixed translucent colour. Its click handler checks enabled,
    // so a tap on it sends nothing to onAction.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(if (enabled) ColorPrimary else Color(0x8828292F), CircleShape)
            .noRippleClickable { if (enabled) onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = Color.White,
            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
            style = ButtonTextStyle
        )
    }
}

/**
 * The number of days needed to finish. It is read by both the progress label and the switch to the
 * reward button.
 */
private const val FULL_DAYS = 7

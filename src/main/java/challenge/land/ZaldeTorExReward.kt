/*
 * Reward text and icon are kept apart: getExperienceRewardText turns an event's jifen into the
 * label, and ZaldeTorExReward only draws whatever string it is given, so callers may pass other
 * text. The row holds no state and changes only when a new string is passed.
 */
package challenge.land

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme2.ColorPalette
import app.ui.components.HorizontalSpacer
import com.valmevik.todolist.R
import com.valmevik.todolist.land.model.ZaldeTorEventInfo

/**
 * 挑战的经验奖励文本，如 "+20"
 */
fun getExperienceRewardText(eventInfo: ZaldeTorEventInfo): String = "+${eventInfo.jifen}"

/**
 * 经验奖励：经验图标加奖励文本
 */
@Composable
fun ZaldeTorExReward(text: String, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(R.drawable.challenge_land_ex_27x27),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        HorizontalSpacer(2.dp)
        // 13 dp is converted to sp through the current density, so the label keeps its size
        // whatever font scale the user sets.
        Text(
            text = text,
            color = ColorPalette.palette01,
            fontSize = with(LocalDensity.current) { 13.dp.toSp() },
            fontWeight = FontWeight.Bold
        )
    }
}

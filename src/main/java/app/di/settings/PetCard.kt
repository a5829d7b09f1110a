package app.di.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The pet card of the Mine tab: the pet's name, level, stage and health, and its progress to the
 * next level. Without a pet it invites the user to adopt one. Clicks are handled by the caller's
 * modifier.
 */
@Composable
fun PetCard(state: PetSummary?, modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) {
        if (state == null) {
            Text(
                text = "领养一只宠物",
                fontSize = 14.sp,
                color = Color(0xFF333333),
                modifier = Modifier.padding(horizontal = 12.dp)
            )
            return@Box
        }
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Text(
                text = "${state.nickname}  Lv.${state.level}  ${state.stage.name}",
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFF333333)
            )
            Text(text = "健康 ${state.health}", fontSize = 12.sp, color = Color(0xFF666666))
            // A full value of 0 would divide by zero, so the bar stays empty then.
            val fraction = if (state.progressMax > 0f) (state.progress / state.progressMax).coerceIn(0f, 1f) else 0f
            LinearProgressIndicator(
                progress = { fraction },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/*
 * Draws one rank card inside a ConstraintLayout scope: a square badge area and, to its right, a
 * title column. The badge depends on how position compares with currentPosition: the current rank
 * shows a spinning shine behind an animated badge, later ranks a gray badge, earlier ranks the
 * normal one. The scope's helper hash is read before and after composing, and onLayoutChanged runs
 * only when it differs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package challenge.land

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.valmevik.todolist.land.model.ZaldeTorRankInfo
import app.ui.components.PagAnimation
import app.challenge.ui.ChallengeBadgeProvider
import app.challenge.ui.ZaldeTorRankResource
import theme.RankTitleColor
import challenge.land.ui.ZaldeTorLevel
import com.valmevik.todolist.R

/**
 * position both picks the badge and indexes ranks, so ranks must hold an entry at position or
 * composing throws.
 */
class RankingCardContent(
    private val scope: ConstraintLayoutScope,
    private val onLayoutChanged: () -> Unit,
    private val position: Int,
    private val currentPosition: Int,
    private val ranks: List<ZaldeTorRankInfo>
) {

    @Composable
    operator fun invoke() {
        // Captured before reset so the check at the end can tell whether this composition produced
        // different helpers.
        val localHelpersHashCode: Int = scope.helpersHashCode
        scope.reset()
        with(scope) {
            val badge: ZaldeTorRankResource = ChallengeBadgeProvider.INSTANCE.getBadge(position)
            val refs = createRefs()
            val ref = refs.component1()
            val ref1 = refs.component2()
            val imageModifier: Modifier = Modifier.constrainAs(ref, CardSizeConstraints)
            val textModifier: Modifier =
                Modifier.constrainAs(ref1, remember(ref) { RankBadgeConstraints(ref) })
            Box(modifier = imageModifier, contentAlignment = Alignment.Center) {
                if (position == currentPosition) {
                    // Goes from 0 to 360 degrees linearly every 4000ms and repeats, so the shine
                    // turns at constant speed with no visible jump at the wrap.
                    val infiniteTransition = rememberInfiniteTransition(label = "")
                    val rotationZ: Float by infiniteTransition.animateFloat(
                        initialValue = 0.0F,
                        targetValue = 360.0F,
                        animationSpec = infiniteRepeatable(tween(4000, easing = LinearEasing)),
                        label = ""
                    )
                    // The 1.5 scale is applied after padding, letting the shine reach past the
                    // padded area; the animated badge is drawn after it, on top.
                    Image(
                        painter = painterResource(R.drawable.challenge_land_rank_shining),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                            .fillMaxSize()
                            .graphicsLayer(scaleX = 1.5F, scaleY = 1.5F, rotationZ = rotationZ)
                    )
                    PagAnimation(badge.badgeAnimation, Modifier.fillMaxSize())
                } else {
                    Image(
                        painter = painterResource(
                            if (position > currentPosition) badge.badgeGray else badge.badge
                        ),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }

            Column(modifier = textModifier, horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(badge.title),
                    color = RankTitleColor,
                    fontSize = with(LocalDensity.current) { 20.dp.toSp() },
                    fontWeight = FontWeight.Bold
                )

                // The previous rank's entry, null for position 0, which hides the unlock line on
                // the first card.
                val currentLevel: ZaldeTorRankInfo? = ranks.getOrNull(position - 1)
                val level: ZaldeTorRankInfo = ranks[position]
                val currentStage: String? = currentLevel?.challengeLevel?.let { it.lastOrNull() }
                val stage: String? = level.challengeLevel.lastOrNull()
                Spacer(Modifier.height(4.dp))
                // Shown only when the previous rank has a stage and this rank's last stage differs
                // from it; a null stage prints an empty string.
                if (currentStage != null && stage != currentStage) {
                    Text(
                        text = stringResource(R.string.challenge_land_unlock_level, stage ?: ""),
                        color = Color(4290265151L),
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        fontWeight = FontWeight.Bold
                    )
                }

                Spacer(Modifier.height(7.dp))
                ZaldeTorLevel(badge, Modifier.size(46.dp, 21.dp))
            }
        }
        // Helper constraints changed while composing, so the layout has to be updated
        if (scope.helpersHashCode != localHelpersHashCode) {
            onLayoutChanged()
        }
    }
}

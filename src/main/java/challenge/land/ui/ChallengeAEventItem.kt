/*
 * Renders one event as a 110dp white rounded card, with an image and a join-count overlay on the
 * left, and title, level badge, condition tags, description and score on the right.
 * ChallengeAEventItem builds the outer card and the optional joined label. It hands a
 * ConstraintSet from buildConstraintSet to a ConstraintLayout and fills that layout with
 * ChallengeAEventItemContent. The content's children are matched to the set only through their
 * layoutId strings. The constrain* helpers each receive the scope to write into as an argument and
 * set the anchors, margins and sizes for one slot.
 */
package challenge.land.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.VerticalChainScope
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import com.valmevik.todolist.land.model.ZaldeTorEventInfo
import app.ui.components.drawDrawableResource
import app.challenge.ui.ZaldeTorLevelResource
import level.ChallengeLandLevels
import level.ConditionTagStyles
import theme.SubTextColor
import theme.ThemeColor

// 纯函数封装，内部没有状态，只有布局
@Composable
fun ChallengeAEventItem(
    eventInfo: ZaldeTorEventInfo,
    modifier: Modifier = Modifier
) {
    // The event's level is turned into a resource bundle once here and passed down; only its
    // badgeSimplified drawable is used, in the "level" slot.
    val lTag = eventInfo.level
    val eventLevleInfo = ChallengeLandLevels.resourceOf(lTag)
    val constraintSet = buildConstraintSet()

    // The clip comes before the background, so the white fill takes the card's 8dp rounded
    // corners.
    Box(
        modifier = modifier
            .height(110.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(Color.White)
            .drawDrawableResource(LocalContext.current, R.drawable.inspiration_frame)
    ) {
        ConstraintLayout(
            constraintSet = constraintSet,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .fillMaxWidth(),
        ) {
            ChallengeAEventItemContent(
                eventInfo = eventInfo,
                eventLevleInfo = eventLevleInfo,
            )
        }

        // Drawn after the ConstraintLayout, so it sits on top at the Box's default top-start
        // position; rounding only its top-start and bottom-end corners makes its outer corner
        // follow the card's 8dp top-start corner.
        if (eventInfo.isJoin) {
            Text(
                text = stringResource(R.string.bin_jiaru),
                modifier = Modifier
                    .background(ThemeColor, RoundedCornerShape(topStart = 8.dp, bottomEnd = 8.dp))
                    .padding(start = 8.dp, end = 11.dp, top = 2.dp, bottom = 2.dp),
                color = Color.White,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            )
        }
    }
}

/**
 * The seven id strings here must equal the layoutId strings in ChallengeAEventItemContent
 * character for character, since that string is the only link between a child and its constraints.
 */
fun buildConstraintSet(): ConstraintSet = ConstraintSet {
    val img = createRefFor("img")
    val title = createRefFor("title")
    val level = createRefFor("level")
    val conditions = createRefFor("conditions")
    val score = createRefFor("score")
    val description = createRefFor("description")
    val joinNum = createRefFor("joinNum")

    constrain(img) {
        // Inside constrain the receiver and the argument are the same scope, so the helper writes
        // straight into img's constraints; the same holds for every helper call below.
        constrainImage(this)
    }

    constrain(joinNum) {
        constrainJoinNum(img, this)
    }

    // Score is centred vertically on the title row, while the title's horizontal span ends at
    // score's start; each depends on the other only along a different axis.
    constrain(score) { constrainScore(title, this) }

    // group chain
    val chain = createVerticalChain(
        title, level, description,
        chainStyle = ChainStyle.Spread
    )
    // With Spread, title, level and description are spaced out between the image's top and bottom,
    // so the right-hand column spans the same 95dp as the image.
    constrain(chain) { constrainChain(img, this) }
    constrain(title) { constrainTitle(img, score, this) }
    constrain(level) { constrainLevel(title, this) }
    constrain(description) { constrainDescription(title, score, this) }
    // Conditions are not part of the chain; they take their vertical position from level and fill
    // the width from 10dp after the 44dp badge to the score's end.
    constrain(conditions) { constrainConditions(level, score, this) }
}

/**
 * The image is anchored at the start and linked to both the top and the bottom of the parent, so
 * the fixed 72 by 95dp image is centred vertically.
 */
fun ConstrainScope.constrainImage(constraintScope: ConstrainScope) {
    constraintScope.apply {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        width = Dimension.value(72.dp)
        height = Dimension.value(95.dp)
    }
}

/**
 * fillToConstraints between the image's start and end gives this slot the image's 72dp width, and
 * its bottom is pinned to the image's bottom, so it overlays the lower edge of the picture.
 */
fun ConstrainScope.constrainJoinNum(
    img: ConstrainedLayoutReference,
    joinNum: ConstrainScope
) {
    joinNum.apply {
        start.linkTo(img.start)
        end.linkTo(img.end)
        width = Dimension.fillToConstraints
        bottom.linkTo(img.bottom)
    }
}

fun ConstrainScope.constrainScore(
    title: ConstrainedLayoutReference,
    score: ConstrainScope,
) {
    // Score has no width or height set, so it keeps its own measured size at the parent's end;
    // title and description use its edges as their limits.
    score.apply {
        end.linkTo(parent.end)
        top.linkTo(title.top)
        bottom.linkTo(title.bottom)
    }
}

fun VerticalChainScope.constrainChain(
    img: ConstrainedLayoutReference,
    chain: VerticalChainScope,
) {
    chain.apply {
        top.linkTo(img.top)
        bottom.linkTo(img.bottom)
    }
}

/**
 * Example: the title begins 10dp right of the 72dp image, 82dp from the layout's start, and ends
 * 10dp before the score, whatever the length of its text.
 */
fun ConstrainScope.constrainTitle(
    img: ConstrainedLayoutReference,
    score: ConstrainedLayoutReference,
    title: ConstrainScope
) {
    title.apply {
        start.linkTo(img.end, 10.dp)
        end.linkTo(score.start, 10.dp)
        width = Dimension.fillToConstraints
    }
}

/**
 * Level gets only a start link; its vertical place comes from the chain, and conditions centre on
 * its fixed 17dp height.
 */
fun ConstrainScope.constrainLevel(
    title: ConstrainedLayoutReference,
    levelScope: ConstrainScope
) {
    levelScope.apply {
        start.linkTo(title.start)
        width = Dimension.value(44.dp)
        height = Dimension.value(17.dp)
    }
}

/**
 * The description runs to the score's end rather than its start, so unlike the title it can extend
 * under the score column.
 */
fun ConstrainScope.constrainDescription(
    title: ConstrainedLayoutReference,
    score: ConstrainedLayoutReference,
    descScope: ConstrainScope
) {
    descScope.apply {
        width = Dimension.fillToConstraints
        start.linkTo(title.start)
        end.linkTo(score.end)
    }
}

fun ConstrainScope.constrainConditions(
    level: ConstrainedLayoutReference,
    score: ConstrainedLayoutReference,
    constraintScope: ConstrainScope
) {
    constraintScope.apply {
        width = Dimension.fillToConstraints
        start.linkTo(level.end, 10.dp)
        end.linkTo(score.end)
        top.linkTo(level.top)
        bottom.linkTo(level.bottom)
    }
}

/**
 * Children are emitted with img before joinNum, so the join count draws over the image; each
 * child's layoutId selects its constraints in buildConstraintSet.
 */
@Composable
fun ChallengeAEventItemContent(
    eventInfo: ZaldeTorEventInfo,
    eventLevleInfo: ZaldeTorLevelResource
) {
    // img
    AsyncImage(
        model = eventInfo.icon,
        contentDescription = null,
        modifier = Modifier
            .layoutId("img")
            .clip(RoundedCornerShape(8.dp)),
        contentScale = ContentScale.Crop
    )
    // joinNum
    Box(modifier = Modifier.layoutId("joinNum")) {
        // The inner Box wraps its text, and its top-end and bottom-start rounding matches the
        // image's 8dp clipped bottom-start corner.
        Box(
            modifier = Modifier
                .background(ThemeColor.copy(alpha = 0.7f), RoundedCornerShape(topEnd = 8.dp, bottomStart = 8.dp))
                .padding(vertical = 4.dp, horizontal = 7.dp)
        ) {
            // Sizes are given in dp and converted, so they ignore the user's font scale
            Text(
                text = "超" + eventInfo.joinNum + "人追",
                color = Color.White,
                fontSize = with(LocalDensity.current) { 10.dp.toSp() },
            )
        }
    }

    // title
    Text(
        text = eventInfo.title,
        modifier = Modifier.layoutId("title"),
        color = ThemeColor,
        fontSize = with(LocalDensity.current) { 15.dp.toSp() },
        fontWeight = FontWeight.Bold,
        maxLines = 1,
    )

    // level
    Image(
        painter = painterResource(eventLevleInfo.badgeSimplified),
        contentDescription = null,
        modifier = Modifier.layoutId("level"),
    )

    // conditions
    Row(
        modifier = Modifier
            .layoutId("conditions")
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The background drawable is picked by the tag's position in the list, not by its text;
        // because the Row scrolls horizontally, extra tags scroll instead of being squeezed into
        // the slot's width.
        eventInfo.tagList.forEachIndexed { index, tag ->
            Box(
                modifier = Modifier
                    .drawDrawableResource(LocalContext.current, ConditionTagStyles.backgroundOf(index))
                    .padding(vertical = 1.dp, horizontal = 7.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = tag,
                    modifier = Modifier,
                    color = ThemeColor,
                    fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                )
            }
        }
    }

    // description
    Row(
        modifier = Modifier.layoutId("description"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A null description shows as empty text, and longer text is cut to two lines ending in an
        // ellipsis.
        Text(
            text = eventInfo.description ?: "",
            modifier = Modifier,
            color = SubTextColor,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
        )
    }

    // score
    ChallengeScore(challengeScoreOf(eventInfo), Modifier.layoutId("score"))
}

/**
 * The preview uses the first sample event, so PlanSampleData.events must be non-empty for it to
 * render.
 */
@Preview
@Composable
fun ChallengeAEventItemPreview() {
    ChallengeAEventItem(eventInfo = PlanSampleData.events[0].eventInfo)
}

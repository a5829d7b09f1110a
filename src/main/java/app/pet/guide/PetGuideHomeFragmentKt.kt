/*
 * Builds a Compose pet-guide sheet that slides up and fades in after a short delay. The sheet has
 * a header with a background image, a title, a clock icon and a close button, above a rounded
 * panel that holds a scrolling column of three cards: pet stages with a level bar, a daily task
 * checklist with reward rows, and a health image. Every layout is a ConstraintLayout driven by a
 * ConstraintSet builder, so each string passed to Modifier.layoutId must match a createRefFor name
 * in the matching set function. Stage data comes from MyPet.pet.stagesJson parsed with Gson,
 * animation URLs come from ContributionViewModel.stageNames(), and task completion comes from
 * UnifiedJobsManager.dailyTasks.
 */
package app.pet.guide

import android.text.TextUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.PaintingStyle
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import app.ext.dpToPx
import app.ext.floatToDp
import app.extension.getFormattedString
import app.extension.getStringById
import app.ext.pxToDp
import app.extension.pxToDp
import jobs.UnifiedJobsManager
import app.log.LogUtils
import action.material.MyPet
import action.material.Stage
import app.theme.CardBackgroundColor
import app.theme2.ContentBackgroundColor
import app.theme2.DashedDividerColor
import theme.PrimaryTextColor
import app.theme2.ProgressBackgroundColor
import app.theme2.ProgressBorderColor
import app.theme2.ProgressFillBorderColor
import app.theme2.ProgressFillColor
import app.theme2.RowAlternateBackgroundColor
import app.theme2.RowBackgroundColor
import theme.SecondaryTextColor
import app.theme2.StageTextColor
import app.vip.dialog.noRippleClickable
import app.ui.components.drawDrawableResource
import app.ui.widget.CloseIcon
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import org.libpag.PAGFile
import org.libpag.PAGView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Root of the sheet. Sizes itself from the display metrics and animates its own offset and alpha.
 * It passes myPet and viewModel through to PetGuideContentWidget, and reports a tap on the close
 * icon through onClose.
 */
@Composable
private fun PetGuideHomeScreen(
    modifier: Modifier = Modifier,
    myPet: MyPet,
    viewModel: ContributionViewModel,
    onClose: () -> Unit = {}
) {
    // Sheet height in pixels is the display height minus 98dp converted with dpToPx. Because
    // remember has no keys, it is computed only once, on the first composition.
    val screenHeightPx = remember {
        mutableIntStateOf(App.instance.resources.displayMetrics.heightPixels - dpToPx(98))
    }
    val screenWidthPx = remember {
        mutableIntStateOf(App.instance.resources.displayMetrics.widthPixels)
    }
    // The starting offset comes from passing the sheet height in pixels through fr.f_2.b and then
    // pxToDp. The result is used as a dp count, because offset below appends .dp to it.
    val contentOffsetY = remember { Animatable(pxToDp(fr.f_2.b(screenHeightPx.intValue))) }
    // Alpha starts at 0, so the sheet is invisible during the 300ms delay and is revealed only by
    // the animation.
    val contentAlpha = remember { Animatable(0f) }
    val scope = rememberCoroutineScope()
    // 延时触发
    LaunchedEffect(Unit) {
        // Each animateTo suspends until it finishes. Launching both in the remembered scope runs
        // the slide and the fade at the same time. Calling them one after the other inside
        // LaunchedEffect would run them in sequence.
        delay(300)
        // 启动动画
        scope.launch { contentOffsetY.animateTo(0f) }
        scope.launch { contentAlpha.animateTo(1f) }
    }

    // The layout reads contentOffsetY.value and contentAlpha.value during composition, so each
    // animation frame changes the offset and alpha applied here.
    ConstraintLayout(
        constraintSet = constrainHomeScreenSet(),
        modifier = modifier
            .width(pxToDp(screenWidthPx.intValue).dp)
            .height(pxToDp(screenHeightPx.intValue).dp)
            .offset(y = contentOffsetY.value.dp)
            .alpha(contentAlpha.value)
    ) {
        // Empty anchor box. Its height is width × 64/375, per constrainTopBgMargin, and it decides
        // where contentBg, and therefore the panel and the close icon, start.
        Box(modifier = Modifier.layoutId("topBgMargin"))
        Image(
            painter = painterResource(id = R.drawable.ic_pet_guide_top_bg),
            contentDescription = null,
            modifier = Modifier.layoutId("topBg")
        )
        Box(
            modifier = Modifier
                .layoutId("contentBg")
                .background(
                    ContentBackgroundColor,
                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
                .border(
                    2.dp,
                    PrimaryTextColor,
                    RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
                )
        )
        // Empty spacer whose height is width × 30/375. It pushes the title down from the top edge.
        Box(modifier = Modifier.layoutId("titleTopMargin"))
        Text(
            text = getStringById(R.string.fragment_contribution_pet_guide_title),
            modifier = Modifier.layoutId("titleWidget"),
            color = PrimaryTextColor,
            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
            fontWeight = FontWeight.W600
        )
        // Empty anchor strip at the end of the header. The clock icon is pinned to its start and
        // bottom.
        Box(modifier = Modifier.layoutId("topClockIconMargin"))
        Image(
            painter = painterResource(id = R.drawable.ic_pet_guide_top_clock),
            contentDescription = null,
            modifier = Modifier.layoutId("topClockIcon")
        )
        // Placed by constrainCloseButton with its bottom on the top edge of contentBg, so it sits
        // just above the rounded panel.
        CloseIcon(
            modifier = Modifier
                .layoutId("close")
                .noRippleClickable { onClose() }
        )
        // PetGuideContentWidget sets layoutId "content" on itself, which is how constrainContent
        // finds it even though no modifier is passed here.
        PetGuideContentWidget(myPet, viewModel)
    }
}

/**
 * Level bar with a moving knob and a label bubble. progress is a fraction of the full bar width,
 * for example 0.5 fills half the bar. Placement depends on the bar's measured width, which is
 * stored in progressWidth.
 */
@Composable
private fun PetLevelProgressWidget(
    modifier: Modifier = Modifier, progress: Float = 0.2f, progressText: String = R.string.fragment_contribution_pet_level.getFormattedString(0
    )
) {
    // Measured width of the background bar, in pixels. It stays 0 until the first size callback,
    // so the fill has zero width before measurement.
    val progressWidth = remember { mutableIntStateOf(0) }
    ConstraintLayout(
        constraintSet = constrainProgressSet(progressWidth, progress),
        modifier = modifier
    ) {
        // onSizeChanged records the bar width in pixels. constrainProgressSet multiplies this
        // width by progress to size the fill and position the knob.
        Box(
            modifier = modifier
                .onSizeChanged { progressWidth.intValue = it.width }
                .layoutId("progressBg")
                .background(ProgressBackgroundColor, RoundedCornerShape(20.dp))
                .border(1.dp, ProgressBorderColor, RoundedCornerShape(20.dp))
        )
        // Fill bar. constrainProgressSet gives it width progressWidth × progress and aligns it
        // with the bar's start.
        Box(
            modifier = modifier
                .layoutId("progressFg")
                .background(ProgressFillColor, RoundedCornerShape(20.dp))
                .border(1.dp, ProgressFillBorderColor, RoundedCornerShape(20.dp))
        )
        // 14dp knob. Its horizontal position tracks the end of the fill.
        Box(
            modifier = modifier
                .layoutId("ovalWidget")
                .background(ProgressFillColor, RoundedCornerShape(14.dp))
                .border(1.dp, ProgressFillBorderColor, RoundedCornerShape(14.dp))
        )
        // Label bubble that shows progressText. It is centred horizontally on the knob, so it
        // moves along with it.
        Box(modifier = Modifier.layoutId("yearWidget")) {
            Image(
                painter = painterResource(id = R.drawable.ic_contribution_pet_level_progress_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            Text(
                text = progressText,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                color = CardBackgroundColor,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                fontWeight = FontWeight.W600,
                lineHeight = with(LocalDensity.current) { 18.dp.toSp() }
            )
        }
    }
}

/**
 * 进度条的约束set
 */
private fun constrainProgressSet(
    progressWidth: MutableIntState, progress: Float
) = ConstraintSet {
    // Worked position, bottom to top: the bar's top is 25dp down and the bar is 10dp tall. The
    // 14dp knob is centred on the bar, so its top is at 25 + 5 − 7 = 23dp. The bubble's bottom
    // sits 3dp above that, at 20dp, and the bubble is 20dp tall, so its top lands at 0.
    val progressBg = createRefFor("progressBg")
    val progressFg = createRefFor("progressFg")
    val ovalWidget = createRefFor("ovalWidget")
    val yearWidget = createRefFor("yearWidget")
    constrain(progressBg) {
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        top.linkTo(parent.top, 25.dp)
        width = Dimension.fillToConstraints
        height = Dimension.value(10.dp)
    }
    constrain(progressFg) {
        start.linkTo(progressBg.start)
        top.linkTo(progressBg.top)
        bottom.linkTo(progressBg.bottom)
        // Fill width is the pixel width times progress, passed through floatToDp. For example, a
        // 300px bar at progress 0.5 gives 150 as the input.
        width = Dimension.value(floatToDp(progressWidth.intValue * progress).dp)
        height = Dimension.value(10.dp)
    }
    constrain(ovalWidget) {
        // The start margin is the fill width minus half the knob's 14dp, which centres the knob on
        // the end of the fill. At progress 0 this margin is −7dp.
        start.linkTo(progressBg.start, floatToDp(progressWidth.intValue * progress).dp - 7.dp)
        top.linkTo(progressBg.top)
        bottom.linkTo(progressBg.bottom)
        width = Dimension.value(14.dp)
        height = Dimension.value(14.dp)
    }
    constrain(yearWidget) {
        bottom.linkTo(ovalWidget.top, 3.dp)
        centerHorizontallyTo(ovalWidget)
        width = Dimension.value(31.dp)
        height = Dimension.value(20.dp)
    }
}

/**
 * One stage column. It is unlocked when myPet.level ≥ data.minLevel; unlocked stages get the
 * normal background and a PAG animation from url. A stage is marked current when the level lies in
 * the inclusive range [minLevel, maxLevel]. A locked stage gets the lock background and a lock
 * icon.
 */
@Composable
fun PetStatusItemWidget(
    modifier: Modifier = Modifier, data: Stage, myPet: MyPet, url: String
) {
    val context = LocalContext.current
    ConstraintLayout(
        constraintSet = constrainPetStatusSet(),
        modifier = modifier
    ) {
        Image(
            painter = painterResource(
                id = if (myPet.level >= data.minLevel)
                    R.drawable.ic_contrabution_home_section7_stage_bg
                else
                    R.drawable.ic_contrabution_home_section7_stage_lock_bg
            ),
            contentDescription = null,
            modifier = Modifier.layoutId("petAvatar")
        )
        // 播放PAG动画
        if (myPet.level >= data.minLevel) {
            // The factory creates the PAGView once. update hands url to loadPagAnimation, which
            // loads and plays the file.
            AndroidView(
                factory = { PAGView(context) },
                modifier = Modifier.layoutId("petContentAvatar"),
                update = { view -> loadPagAnimation(url, view) }
            )
        }
        Box(
            modifier = modifier
                .layoutId("petStage")
                .drawDrawableResource(context, R.drawable.ic_pet_stage_name_bg)
                .padding(horizontal = 8.dp)
        ) {
            Text(
                text = data.name,
                modifier = Modifier.wrapContentSize(),
                color = StageTextColor,
                fontSize = with(LocalDensity.current) { 10.dp.toSp() },
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center,
                lineHeight = with(LocalDensity.current) { 19.dp.toSp() }
            )
        }
        // Shows the stage's minLevel, not the pet's current level, so each column labels the level
        // at which it unlocks.
        Text(
            text = R.string.fragment_contribution_pet_level.getFormattedString(data.minLevel),
            modifier = Modifier.layoutId("petLevel"),
            color = PrimaryTextColor,
            fontSize = with(LocalDensity.current) { 14.dp.toSp() },
            fontWeight = FontWeight.W600,
            textAlign = TextAlign.Center
        )
        // 当前阶段标签
        if (myPet.level >= data.minLevel && myPet.level <= data.maxLevel) {
            // Shown only when minLevel ≤ level ≤ maxLevel. With stage ranges 1–5 and 6–10 and
            // level 6, only the second stage shows this tag.
            Box(
                modifier = Modifier
                    .layoutId("currentStatus")
                    .border(1.dp, ProgressFillBorderColor, RoundedCornerShape(20.dp))
                    .background(ProgressFillColor, RoundedCornerShape(20.dp))
                    .padding(horizontal = 5.dp)
            ) {
                Text(
                    text = getStringById(R.string.pet_current_stage),
                    modifier = Modifier.wrapContentSize(),
                    color = CardBackgroundColor,
                    fontSize = with(LocalDensity.current) { 10.dp.toSp() },
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Center,
                    lineHeight = with(LocalDensity.current) { 17.dp.toSp() }
                )
            }
        }
        // 锁定图标
        if (myPet.level < data.minLevel) {
            // Shown exactly when the unlocked checks above are false, so a stage shows either the
            // lock icon or the animation, never both.
            Image(
                painter = painterResource(id = R.drawable.ic_pet_status_tag_lock),
                contentDescription = null,
                modifier = Modifier.layoutId("lockWidget")
            )
        }
    }
}

/**
 * Ids here must match the layoutIds in PetStatusItemWidget. petContentAvatar, currentStatus and
 * lockWidget are composed only under some conditions, and their constraints apply when they are
 * present.
 */
private fun constrainPetStatusSet() = ConstraintSet {
    val petAvatar = createRefFor("petAvatar")
    val petContentAvatar = createRefFor("petContentAvatar")
    val currentStatus = createRefFor("currentStatus")
    val petLevel = createRefFor("petLevel")
    val petStage = createRefFor("petStage")
    val lockWidget = createRefFor("lockWidget")

    // 宠物头像约束
    constrain(petAvatar) {
        constrainPetAvatar()
    }

    // 宠物内容头像约束
    constrain(petContentAvatar) {
        constrainPetContentAvatar()
    }

    // 宠物阶段约束
    constrain(petStage) {
        constrainPetStage()
    }

    // 宠物等级约束
    constrain(petLevel) {
        constrainPetLevel(petAvatar, petStage)
    }

    // 当前状态标签约束
    constrain(currentStatus) {
        constrainCurrentStatus(petAvatar)
    }

    // 锁定图标约束
    constrain(lockWidget) {
        constrainLockWidget(petAvatar)
    }
}

/**
 * Avatar frame: 62×79dp, centred horizontally, 3dp below the top.
 */
private fun ConstrainScope.constrainPetAvatar() {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top, 3.dp)
    width = Dimension.value(62.dp)
    height = Dimension.value(79.dp)
}

/**
 * Negative margins give the animation an area larger than the item: 5dp past each side and 32dp
 * above the top, down to the bottom.
 */
private fun ConstrainScope.constrainPetContentAvatar() {
    start.linkTo(parent.start, (-5).dp)
    end.linkTo(parent.end, (-5).dp)
    top.linkTo(parent.top, (-32).dp)
    bottom.linkTo(parent.bottom)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}

/**
 * Stage-name pill, wrapped to its text and pinned to the bottom centre.
 */
private fun ConstrainScope.constrainPetStage() {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    width = Dimension.wrapContent
    height = Dimension.wrapContent
}

/**
 * Level text sits between the avatar's bottom and the pill's top, centred horizontally.
 */
private fun ConstrainScope.constrainPetLevel(
    petAvatar: ConstrainedLayoutReference, petStage: ConstrainedLayoutReference
) {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(petAvatar.bottom)
    bottom.linkTo(petStage.top)
    width = Dimension.wrapContent
    height = Dimension.wrapContent
}

/**
 * Negative margins let the current-stage tag overhang the avatar's top-end corner by 6dp
 * horizontally and 3dp vertically.
 */
private fun ConstrainScope.constrainCurrentStatus(petAvatar: ConstrainedLayoutReference) {
    end.linkTo(petAvatar.end, (-6).dp)
    top.linkTo(petAvatar.top, (-3).dp)
    width = Dimension.wrapContent
    height = Dimension.wrapContent
}

/**
 * 24dp lock icon that overhangs the avatar's bottom-end corner through margins of −10dp and −6dp.
 */
private fun ConstrainScope.constrainLockWidget(petAvatar: ConstrainedLayoutReference) {
    end.linkTo(petAvatar.end, (-10).dp)
    bottom.linkTo(petAvatar.bottom, (-6).dp)
    width = Dimension.value(24.dp)
    height = Dimension.value(24.dp)
}

/**
 * Parses stagesJson on every composition and finds the current stage by matching ids. It lays out
 * one PetStatusItemWidget per stage, then the level bar, then a next-level or max-level message.
 */
@Composable
fun PetGuideContentStatusWidget(
    modifier: Modifier = Modifier, myPet: MyPet, viewModel: ContributionViewModel
) {
    // Per-stage animation URLs, read through .value and matched to stages by list position.
    val urls = viewModel.stageNames()
    val gson = Gson()
    gson.fromJson<List<Stage>>(myPet.pet.stagesJson,
        object : TypeToken<List<Stage>>() {}.type).let { list ->
        val maxGrowth = list.size
        // growth is the 1-based position of the current stage, and it stays 0 when no stage id
        // matches. With four stages and the current stage third, growth is 3 and the bar shows 3/4
        // = 0.75.
        var growth: Int = 0
        list.forEachIndexed { index, data ->
            if (myPet.stage.id == data.id) {
                growth = index + 1
            }
        }
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
                    .padding(top = 18.dp)
                    .padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                list.forEachIndexed { index, data ->
                    val url = runCatching { urls.value?.get(index) ?: "" }.getOrDefault("")
                    // A weighted spacer before each item, plus one trailing spacer, gives n items
                    // n + 1 equal gaps. Three stages get four gaps.
                    Spacer(modifier = Modifier.weight(1f))
                    PetStatusItemWidget(modifier = Modifier, data = data, myPet = myPet, url = url)
                }
                Spacer(modifier = Modifier.weight(1f))
            }
            Spacer(modifier = Modifier.height(4.dp))
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(37.dp)
                    .padding(horizontal = 20.dp)
            ) {
                // Bar progress is stage position over stage count, not level within a stage. The
                // bubble text still shows the numeric level.
                PetLevelProgressWidget(
                    modifier = Modifier.fillMaxSize(),
                    progress = growth.toFloat() / maxGrowth,
                    progressText = R.string.fragment_contribution_pet_level.getFormattedString(myPet.level)
                )
            }
            // The level is converted to Float and compared for exact equality with pet.maxLevel.
            // Only an exact match shows the maximum-level message; any other level shows the
            // upgrade text with nextLevel.
            val level = if (myPet.level.toFloat() == myPet.pet.maxLevel) {
                getStringById(R.string.fragment_contribution_pet_is_maximun_level)
            } else {
                R.string.fragment_contribution_you_will_upgrade_to_level.getFormattedString(
                    myPet.nextLevel.toString()
                )
            }
            Text(
                text = level,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp),
                color = SecondaryTextColor,
                fontSize = with(LocalDensity.current) { 12.dp.toSp() },
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * One 40dp reward row split 1:2 by weight. The left part shows taskCount check icons when the
 * count is positive, the none text at 0, and a dash when it is negative. The right part picks a
 * description by count: 0, 1, 2 and 3 have their own strings, and everything else falls to the
 * other string.
 */
@Composable
fun PetGuideContentTaskDescItemWidget(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    stateColor: Color = RowBackgroundColor,
    taskCount: Int = 0
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(40.dp)
            .background(stateColor, shape),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (taskCount > 0) {
                // One 20dp icon per completed count, so taskCount 3 draws three icons side by
                // side.
                for (i in 0 until taskCount) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_contrabution_home_section6_finish),
                        contentDescription = null,
                        modifier = Modifier.size(20.dp)
                    )
                }
            } else if (taskCount == 0) {
                Text(
                    text = getStringById(R.string.task_none),
                    modifier = Modifier.fillMaxWidth(),
                    color = SecondaryTextColor,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                    fontWeight = FontWeight.W600,
                    textAlign = TextAlign.Start
                )
            } else {
                // Reached only for negative counts, which PetGuideContentTaskWidget uses for its
                // last row with −1.
                Text(
                    text = "-",
                    modifier = Modifier.fillMaxWidth(),
                    color = SecondaryTextColor,
                    fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                    textAlign = TextAlign.Start
                )
            }
        }
        Box(
            modifier = Modifier
                .weight(2f)
                .padding(end = 20.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            when (taskCount) {
                0 -> {
                    Text(
                        text = getStringById(R.string.fragment_contribution_task_none),
                        modifier = Modifier.fillMaxWidth(),
                        color = SecondaryTextColor,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        fontWeight = FontWeight.W600,
                        textAlign = TextAlign.Start
                    )
                }

                1 -> {
                    Text(
                        text = getStringById(R.string.fragment_contribution_task_desc_one),
                        modifier = Modifier.fillMaxWidth(),
                        color = SecondaryTextColor,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        textAlign = TextAlign.Start
                    )
                }

                2 -> {
                    Text(
                        text = getStringById(R.string.fragment_contribution_task_desc_two),
                        modifier = Modifier.fillMaxWidth(),
                        color = SecondaryTextColor,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        textAlign = TextAlign.Start
                    )
                }

                3 -> {
                    // The map key "imageId" must equal the id passed to appendInlineContent;
                    // otherwise the placeholder has nothing to render. The 20dp size is converted
                    // to sp because Placeholder takes text units.
                    val inlineContent = mapOf(
                        "imageId" to InlineTextContent(
                            Placeholder(
                                width = with(LocalDensity.current) { 20.dp.toSp() },
                                height = with(LocalDensity.current) { 20.dp.toSp() },
                                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                            )
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_contrabution_home_section6_finish),
                                contentDescription = null,
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    )
                    // Builds the count-3 description: prefix string, then the inline check icon,
                    // then suffix string.
                    val text = buildAnnotatedString {
                        append(getStringById(R.string.fragment_contribution_task_desc_three_prefix))
                        appendInlineContent("imageId")
                        append(getStringById(R.string.fragment_contribution_task_desc_three_suffix))
                    }
                    Text(
                        text = text,
                        modifier = Modifier.fillMaxWidth(),
                        color = SecondaryTextColor,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        textAlign = TextAlign.Start,
                        inlineContent = inlineContent
                    )
                }

                else -> {
                    // Covers negative counts and any count above 3.
                    Text(
                        text = getStringById(R.string.fragment_contribution_task_desc_other),
                        modifier = Modifier.fillMaxWidth(),
                        color = SecondaryTextColor,
                        fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                        textAlign = TextAlign.Start
                    )
                }
            }
        }
    }
}

/**
 * Loads the PAG file asynchronously. The callback sets it as the view's composition, removes any
 * listener stored in the view's tag, then starts playback.
 */
private fun loadPagAnimation(url: String, pagView: PAGView) {
    PAGFile.LoadAsync(url) { pagFile ->
        pagView.composition = pagFile
        // If the tag holds anything other than a PAGView.PAGViewListener, the cast throws. The
        // exception is logged, and play() still runs afterwards.
        try {
            val tag = pagView.tag
            if (tag != null) {
                pagView.removeListener(tag as PAGView.PAGViewListener)
            }
        } catch (ex: Exception) {
            LogUtils.logError(ex.message)
        }
        pagView.play()
    }
}

/**
 * One 58dp checklist row: a 16dp bullet at the start, the title, and a finished or not-finished
 * icon at the end, chosen by isTaskFinish.
 */
@Composable
fun PetGuideContentTaskItemWidget(
    modifier: Modifier = Modifier, title: String, isTaskFinish: Boolean = false
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(58.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_fragment_contribution_title_item_bg),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .align(Alignment.CenterStart)
        )
        Row(
            modifier = modifier.fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The 21dp spacer clears the 16dp bullet, which is drawn by the Box behind the Row.
            Spacer(modifier = Modifier.width(21.dp))
            Text(
                text = title,
                modifier = Modifier
                    .padding(horizontal = 5.dp)
                    .fillMaxWidth(),
                color = PrimaryTextColor,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Start
            )
            Spacer(modifier = Modifier.width(36.dp))
        }
        Image(
            painter = painterResource(
                id = if (isTaskFinish) R.drawable.ic_contrabution_home_section6_finish
                else R.drawable.ic_contrabution_home_section6_not_finish
            ), contentDescription = null, modifier = Modifier
                .size(20.dp)
                .align(Alignment.CenterEnd)
        )
    }
}

/**
 * Checklist of three daily tasks followed by five reward rows. The login row is always drawn as
 * finished. The plan rows take their flags from a scan of dailyTasks.
 */
@Composable
fun PetGuideContentTaskWidget(modifier: Modifier = Modifier) {
    // Remembered flags. The scan below only ever sets them to true, so once a task is seen
    // completed it stays shown as finished for as long as this composable stays composed.
    val isTaskPlanAddFinish = remember {
        mutableStateOf(false)
    }
    val isTaskPlanFinish = remember {
        mutableStateOf(false)
    }
    val tasks = UnifiedJobsManager.dailyTasks
    // A task counts only if it is completed, its eventCode is add_plan or finish_plan, eventNum is
    // 1, and rank equals eventNum. A completed add_plan task with eventNum 2 does not match.
    tasks.map { task ->
        if (task.isCompleted && (TextUtils.equals(
                task.eventCode, "add_plan"
            ) || TextUtils.equals(
                task.eventCode, "finish_plan"
            )) && task.eventNum == 1 && task.eventNum == task.rank
        ) {
            if (TextUtils.equals(
                    task.eventCode, "add_plan"
                )
            ) {
                isTaskPlanAddFinish.value = true
            }
            if (TextUtils.equals(
                    task.eventCode, "finish_plan"
                )
            ) {
                isTaskPlanFinish.value = true
            }
        }
    }
    Column(modifier = modifier) {
        PetGuideContentTaskItemWidget(
            title = "完成1次登录",
            isTaskFinish = true
        )
        // The dashed line comes from dashedDivider, drawn across the middle of this full-width,
        // 1dp-tall box.
        VerticalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .dashedDivider(1.dp, DashedDividerColor)
        )
        PetGuideContentTaskItemWidget(
            title = "创建1条计划",
            isTaskFinish = isTaskPlanAddFinish.value
        )
        VerticalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .dashedDivider(1.dp, DashedDividerColor)
        )
        PetGuideContentTaskItemWidget(
            title = "完成1次计划",
            isTaskFinish = isTaskPlanFinish.value
        )
        // Five reward rows with counts 0, 3, 2, 1 and −1. Backgrounds alternate, only the first
        // row rounds its top corners, and only the last row rounds its bottom corners, so together
        // they form one rounded block.
        PetGuideContentTaskDescItemWidget(
            shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
            stateColor = RowBackgroundColor,
            taskCount = 0
        )
        PetGuideContentTaskDescItemWidget(
            stateColor = RowAlternateBackgroundColor,
            taskCount = 3
        )
        PetGuideContentTaskDescItemWidget(
            stateColor = RowBackgroundColor,
            taskCount = 2
        )
        PetGuideContentTaskDescItemWidget(
            stateColor = RowAlternateBackgroundColor,
            taskCount = 1
        )
        PetGuideContentTaskDescItemWidget(
            shape = RoundedCornerShape(bottomEnd = 12.dp, bottomStart = 12.dp),
            stateColor = RowBackgroundColor,
            taskCount = -1
        )
    }
}

/**
 * Draws a horizontal dashed line behind the content, through drawDashedLine.
 */
fun Modifier.dashedDivider(
    width: Dp, color: Color
): Modifier {
    return drawBehind {
        drawDashedLine(width, color, this)
    }
}

// 在垂直居中位置画一条横向虚线
private fun drawDashedLine(
    width: Dp, color: Color, drawScope: DrawScope
) {
    // Draws straight onto the canvas with a stroke Paint: 10px dashes with 10px gaps, starting at
    // phase 0. The stroke width converts the dp value with the scope's density, so 1dp at density
    // 3 is a 3px stroke. The line runs the full width at half the height.
    val canvas = drawScope.drawContext.canvas
    val paint = Paint()
    paint.strokeWidth = with(drawScope) { width.toPx() }
    paint.color = color
    paint.style = PaintingStyle.Stroke
    paint.pathEffect = PathEffect.dashPathEffect(floatArrayOf(10f, 10f), 0f)
    canvas.drawLine(
        Offset(0f, drawScope.size.height / 2),
        Offset(drawScope.size.width, drawScope.size.height / 2),
        paint
    )
}

/**
 * Scrolling body. It stacks three 12dp-rounded cards and places a title badge, the task list, the
 * health image and the pet status block on them. It tags itself "content" so that
 * constrainHomeScreenSet can position it.
 */
@Composable
fun PetGuideContentWidget(
    myPet: MyPet, viewModel: ContributionViewModel
) {
    ConstraintLayout(
        constraintSet = constrainPetGuideContentSet(),
        modifier = Modifier
            .layoutId("content")
            .padding(top = 20.dp)
            .verticalScroll(rememberScrollState())
    ) {
        Box(
            modifier = Modifier
                .layoutId("box1")
                .background(CardBackgroundColor, RoundedCornerShape(12.dp))
        )
        Box(
            modifier = Modifier
                .layoutId("box2")
                .background(CardBackgroundColor, RoundedCornerShape(12.dp))
        )
        // The bottom padding comes before the background, so the painted card is 303 − 21 = 282dp
        // tall inside its 303dp slot.
        Box(
            modifier = Modifier
                .layoutId("box3")
                .padding(bottom = 21.dp)
                .background(CardBackgroundColor, RoundedCornerShape(12.dp))
        )

        // 健康度标题
        Box(
            modifier = Modifier.layoutId("healthTitle"),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_contrabution_home_section4_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            Text(
                text = getStringById(R.string.fragment_contribution_pet_status),
                color = PrimaryTextColor,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center
            )
        }
        Image(
            painter = painterResource(id = R.drawable.ic_pet_guide_health_bg),
            contentDescription = null,
            modifier = Modifier.layoutId("healthBg")
        )

        // 任务标题
        Box(
            modifier = Modifier.layoutId("taskTitle"),
            contentAlignment = Alignment.Center
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_contrabution_home_section4_bg),
                contentDescription = null,
                modifier = Modifier.fillMaxSize()
            )
            Text(
                text = getStringById(R.string.fragment_contribution_task_complete),
                color = PrimaryTextColor,
                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                fontWeight = FontWeight.W600,
                textAlign = TextAlign.Center
            )
        }

        // 任务内容
        PetGuideContentTaskWidget(modifier = Modifier.layoutId("taskContent"))

        // 宠物状态组件
        PetGuideContentStatusWidget(
            modifier = Modifier.layoutId("petStatusWidget"),
            myPet = myPet,
            viewModel = viewModel
        )
    }
}

/**
 * Ids here must match the layoutIds in PetGuideContentWidget. Cards chain downward: box1 at the
 * top, then box2, then box3, each 40dp below the previous one.
 */
private fun constrainPetGuideContentSet() = ConstraintSet {

    // box1 布局约束
    val box1 = createRefFor("box1")
    constrain(box1) {
        constrainBox1()
    }

    // box2 布局约束
    val box2 = createRefFor("box2")
    constrain(box2) {
        constrainBox2(box1)
    }

    // box3 布局约束
    val box3 = createRefFor("box3")
    constrain(box3) {
        constrainBox3(box2)
    }

    // 健康度标题约束
    val healthTitle = createRefFor("healthTitle")
    constrain(healthTitle) {
        constrainHealthTitle(box3)
    }

    // 健康度背景约束
    val healthBg = createRefFor("healthBg")
    constrain(healthBg) {
        constrainHealthBg(box3, healthTitle)
    }

    // 任务标题约束
    val taskTitle = createRefFor("taskTitle")
    constrain(taskTitle) {
        constrainTaskTitle(box2)
    }

    // 任务内容约束
    val taskContent = createRefFor("taskContent")
    constrain(taskContent) {
        constrainTaskContent(box2, taskTitle)
    }

    // 宠物状态组件约束
    val petStatusWidget = createRefFor("petStatusWidget")
    constrain(petStatusWidget) {
        constrainPetStatusWidget(box1)
    }
}

/**
 * Card 1 holds the pet status block. It is 232dp tall and inset 10dp from each side.
 */
private fun ConstrainScope.constrainBox1() {
    top.linkTo(parent.top)
    start.linkTo(parent.start, 10.dp)
    end.linkTo(parent.end, 10.dp)
    width = Dimension.fillToConstraints
    height = Dimension.value(232.dp)
}

/**
 * Card 2 holds the tasks. It is 420dp tall, 40dp below card 1.
 */
private fun ConstrainScope.constrainBox2(box1: ConstrainedLayoutReference) {
    top.linkTo(box1.bottom, 40.dp)
    start.linkTo(parent.start, 10.dp)
    end.linkTo(parent.end, 10.dp)
    width = Dimension.fillToConstraints
    height = Dimension.value(420.dp)
}

/**
 * Card 3 holds the health image. It is 303dp tall, 40dp below card 2.
 */
private fun ConstrainScope.constrainBox3(box2: ConstrainedLayoutReference) {
    top.linkTo(box2.bottom, 40.dp)
    start.linkTo(parent.start, 10.dp)
    end.linkTo(parent.end, 10.dp)
    width = Dimension.fillToConstraints
    height = Dimension.value(303.dp)
}

/**
 * Top and bottom are both linked to box3's top, which centres the 38dp badge on that edge: 19dp
 * above the card and 19dp inside it. The 40dp gap leaves room for the part above.
 */
private fun ConstrainScope.constrainHealthTitle(box3: ConstrainedLayoutReference) {
    start.linkTo(box3.start)
    end.linkTo(box3.end)
    top.linkTo(box3.top)
    bottom.linkTo(box3.top)
    width = Dimension.value(140.dp)
    height = Dimension.value(38.dp)
}

/**
 * The image fills from the badge's bottom to 20dp above the card's bottom, inset 18dp on each
 * side. Height is 303 − 19 − 20 = 264dp.
 */
private fun ConstrainScope.constrainHealthBg(
    box3: ConstrainedLayoutReference, healthTitle: ConstrainedLayoutReference
) {
    start.linkTo(box3.start, 18.dp)
    end.linkTo(box3.end, 18.dp)
    top.linkTo(healthTitle.bottom)
    bottom.linkTo(box3.bottom, 20.dp)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}

/**
 * Centred on box2's top edge in the same way as the health badge.
 */
private fun ConstrainScope.constrainTaskTitle(box2: ConstrainedLayoutReference) {
    start.linkTo(box2.start)
    end.linkTo(box2.end)
    top.linkTo(box2.top)
    bottom.linkTo(box2.top)
    width = Dimension.value(140.dp)
    height = Dimension.value(38.dp)
}

/**
 * Task list area: 420 − 19 − 20 = 381dp tall, inset 9dp on each side. The list itself needs 3×58 +
 * 2×1 + 5×40 = 376dp, so it fits.
 */
private fun ConstrainScope.constrainTaskContent(
    box2: ConstrainedLayoutReference, taskTitle: ConstrainedLayoutReference
) {
    start.linkTo(box2.start, 9.dp)
    end.linkTo(box2.end, 9.dp)
    top.linkTo(taskTitle.bottom)
    bottom.linkTo(box2.bottom, 20.dp)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}

/**
 * The pet status block fills card 1 exactly, 232dp tall.
 */
private fun ConstrainScope.constrainPetStatusWidget(box1: ConstrainedLayoutReference) {
    start.linkTo(box1.start)
    end.linkTo(box1.end)
    top.linkTo(box1.top)
    bottom.linkTo(box1.bottom)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}

/**
 * Header heights scale with the parent width through ratios. On a 360dp-wide sheet, topBgMargin is
 * 360 × 64/375 = 61.44dp, and the clock strip is 61.44 × 131/64 = 125.76dp wide. The panel, the
 * close icon and the clock icon all hang off topBgMargin or contentBg.
 */
private fun constrainHomeScreenSet() = ConstraintSet {
    // 为每个组件创建引用
    val titleWidget = createRefFor("titleWidget")
    val titleTopMargin = createRefFor("titleTopMargin")
    val topBg = createRefFor("topBg")
    val topBgMargin = createRefFor("topBgMargin")
    val contentBg = createRefFor("contentBg")
    val topClockIcon = createRefFor("topClockIcon")
    val topClockIconMargin = createRefFor("topClockIconMargin")
    val close = createRefFor("close")
    val content = createRefFor("content")
    // 约束 topBg
    constrain(topBg) {
        constrainTopBg()
    }

    // 约束 titleTopMargin
    constrain(titleTopMargin) {
        constrainTitleTopMargin()
    }

    // 约束 titleWidget
    constrain(titleWidget) {
        constrainTitleWidget(titleTopMargin, topBg)
    }
    constrain(topBgMargin) {
        constrainTopBgMargin()
    }

    // 约束 contentBg
    constrain(contentBg) {
        constrainContentBg(topBgMargin)
    }


    // 约束 topClockIconMargin
    constrain(topClockIconMargin) {
        constrainTopClockIconMargin(topBgMargin)
    }

    // 约束 topClockIcon
    constrain(topClockIcon) {
        constrainTopClockIcon(topClockIconMargin)
    }
    // 约束 close
    constrain(close) {
        constrainCloseButton(contentBg)
    }

    // 约束 content
    constrain(content) {
        constrainContent(contentBg)
    }

}

/**
 * Content spans the full width, from the top of contentBg down to the parent's bottom. The
 * content's own 20dp top padding keeps it clear of the panel's rounded edge.
 */
private fun ConstrainScope.constrainContent(contentBg: ConstrainedLayoutReference) {
    top.linkTo(contentBg.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}

/**
 * Header image at full width. Its height is width × 119/375, for example 119dp on a 375dp-wide
 * sheet.
 */
private fun ConstrainScope.constrainTopBg() {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
    height = Dimension.ratio("375:119")
}

private fun ConstrainScope.constrainTitleTopMargin() {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
    height = Dimension.ratio("375:30")
}

/**
 * Title sits below the 30/375 spacer. It is centred on topBg, which spans the full parent width.
 */
private fun ConstrainScope.constrainTitleWidget(
    titleTopMargin: ConstrainedLayoutReference, topBg: ConstrainedLayoutReference
) {
    top.linkTo(titleTopMargin.bottom)
    centerHorizontallyTo(topBg)
    width = Dimension.wrapContent
    height = Dimension.wrapContent
}

/**
 * Height is width × 64/375. The panel starts at this line.
 */
private fun ConstrainScope.constrainTopBgMargin() {
    top.linkTo(parent.top)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    width = Dimension.fillToConstraints
    height = Dimension.ratio("375:64")
}

/**
 * Panel from the bottom of the header strip down to the parent's bottom, at full width.
 */
private fun ConstrainScope.constrainContentBg(topBgMargin: ConstrainedLayoutReference) {
    top.linkTo(topBgMargin.bottom)
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    bottom.linkTo(parent.bottom)
    width = Dimension.fillToConstraints
    height = Dimension.fillToConstraints
}

/**
 * Height matches the header strip, and the width is derived from that height at 131:64. The strip
 * is pinned to the end.
 */
private fun ConstrainScope.constrainTopClockIconMargin(topBgMargin: ConstrainedLayoutReference) {
    top.linkTo(topBgMargin.top)
    bottom.linkTo(topBgMargin.bottom)
    end.linkTo(parent.end)
    width = Dimension.ratio("131:64")
    height = Dimension.fillToConstraints
}

/**
 * The icon's start is pinned to the strip's start. A bottom margin of −11dp places it 11dp lower
 * than the strip's bottom edge.
 */
private fun ConstrainScope.constrainTopClockIcon(topClockIconBg: ConstrainedLayoutReference) {
    start.linkTo(topClockIconBg.start)
    bottom.linkTo(topClockIconBg.bottom, (-11).dp)
    width = Dimension.value(29.dp)
    height = Dimension.value(36.dp)
}

/**
 * 36×39dp close icon, 20dp from the end. Its bottom sits on the panel's top edge.
 */
private fun ConstrainScope.constrainCloseButton(contentBg: ConstrainedLayoutReference) {
    bottom.linkTo(contentBg.top)
    end.linkTo(parent.end, 20.dp)
    width = Dimension.value(36.dp)
    height = Dimension.value(39.dp)
}

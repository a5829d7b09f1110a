/*
 * Renders the new-user screen where a plan is picked. The user picks an in-progress plan, types a
 * custom one, or taps a recommended chip, and can also set a daily reminder time. The public entry
 * composable collects state from two view models and forwards every one-off effect of the plan
 * view model to the expedition view model. It then hands plain state and a single action callback
 * to a stateless screen. That screen places the duck header, scrollable content, reminder row,
 * confirm button, compass and tips card through a ConstraintSet whose ids match each child's
 * layoutId. Every user gesture becomes a NewUserPlanChosenViewModel.Action passed to
 * dispatchAction; reminder times travel as seconds since midnight.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import app.ui.UserEventReporter
import android.app.TimePickerDialog
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.valmevik.todolist.R
import app.vip.dialog.noRippleClickable
import java.util.concurrent.TimeUnit
import app.log.LogUtils
import app.model.RecommendedPlan
import app.model.LocalPlan
import theme.ButtonTextStyle
import theme.ColorPrimary
import theme.ColorSecondary
import widget.ext.hasText
import widget.NinePatchContainer
import app.ui.components.drawDrawableResource
import app.ui.components.animateTextAsState
import newuser.repository.NewUserExpeditionRepository

@Composable
fun NewUserPlanChosenScreen(
    modifier: Modifier = Modifier,
    viewModel: NewUserPlanChosenViewModel = hiltViewModel(),
    expeditionViewModel: NewUserExpeditionViewModel = hiltViewModel()
) {
    // plan 相关状态收集
    val planState by viewModel.state.collectAsStateWithLifecycle()
    // Expedition state is read here only for its task count, which feeds the tips card's day
    // count.
    val expeditionState by expeditionViewModel.uiState.collectAsStateWithLifecycle()

    // 订阅副作用，交给 expedition VM 处理
    LaunchedEffect(viewModel.effectFlow) {
        viewModel.effectFlow.collect { effect ->
            expeditionViewModel.handlePlanEffect(effect)
        }
    }

    // Only immutable state and one lambda cross this boundary, so the stateless screen can be
    // composed without view models.
    NewUserPlanChosenStatelessScreen(
        state = planState,
        expeditionState = expeditionState,
        onAction = { action ->
            viewModel.dispatchAction(action)
        },
        modifier = modifier
    )
}

@Composable
private fun NewUserPlanChosenStatelessScreen(
    state: NewUserPlanChosenViewModel.UiState,
    expeditionState: NewUserExpeditionViewModel.UiState,
    onAction: (NewUserPlanChosenViewModel.Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the show event fires once each time this screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        // 上报页面展示事件
        UserEventReporter.reportTaskNewUserDayFinish("todo_task_7days_addplan_show")
    }
    // Sits in the composable body, so it logs again on every recomposition triggered by a state
    // change.
    LogUtils.logInfoWithTag("INAN_EXPEDITION", "plan chosen: state=${state}")

    // Read outside the ConstraintSet builder because that lambda is not composable and cannot call
    // dimensionResource.
    val confirmBottomMargin = dimensionResource(R.dimen.bottom_button)
    // Each id string here must equal a layoutId set on a child below, or that child gets no
    // constraints.
    val constraintSet = ConstraintSet {
        val header = createRefFor("header")
        val content = createRefFor("content")
        val reminder = createRefFor("reminder")
        val confirmButton = createRefFor("confirm_button")
        // The tips card hangs 38dp above the confirm button at a fixed 95dp height. It is composed
        // last, so it draws over the content and reminder areas it overlaps.
        constrain(createRefFor("tips")) {
            bottom.linkTo(confirmButton.top, 38.dp)
            width = Dimension.matchParent
            height = Dimension.value(95.dp)
        }
        // Without vertical links the header stays at the parent's top; its height follows the duck
        // image and bubble.
        constrain(header) {
            width = Dimension.matchParent
            height = Dimension.wrapContent
        }
        // fillToConstraints gives the scrolling column a bounded height between the header's
        // bottom and the reminder's top. When the reminder is hidden and takes no space, the
        // content stretches down to the confirm button.
        constrain(content) {
            width = Dimension.matchParent
            height = Dimension.fillToConstraints
            top.linkTo(header.bottom)
            bottom.linkTo(reminder.top)
        }
        constrain(reminder) {
            width = Dimension.wrapContent
            height = Dimension.wrapContent
            // The reminder row sits directly on top of the confirm button, centred horizontally.
            bottom.linkTo(confirmButton.top)
            centerHorizontallyTo(parent)
        }
        constrain(confirmButton) {
            bottom.linkTo(parent.bottom, confirmBottomMargin)
            start.linkTo(parent.start, 30.dp)
            end.linkTo(parent.end, 30.dp)
            height = Dimension.value(50.dp)
            width = Dimension.matchParent
        }
        // Fixed offsets put the compass over the upper right area, independent of the header's
        // measured height.
        constrain(createRefFor("compass")) {
            end.linkTo(parent.end, 16.dp)
            top.linkTo(parent.top, 150.dp)
            width = Dimension.value(60.dp)
            height = Dimension.value(67.dp)
        }
    }

    ConstraintLayout(
        constraintSet = constraintSet,
        modifier = modifier,
    ) {
        // An empty content string picks the first duck; any text picks the second. Both are raw
        // resources loaded through AsyncImage.
        val headerImage = if (state.content.isEmpty()) R.raw.expedition_duck1 else R.raw.expedition_duck2
        // A blank conversation falls back to the default line, so the bubble is never empty.
        val input = state.content.ifEmpty { stringResource(R.string.expedition_default_conversation) }
        // The animated text helper is re-run with the new input whenever content changes, and its
        // current AnnotatedString value is what the bubble shows.
        val headerText = animateTextAsState(input).value

        // 上面 duck 区域
        DuckWithPopText(
            image = headerImage,
            text = headerText,
            modifier = Modifier.layoutId("header")
        )

        // Each child callback is wrapped into the matching Action, so ContentComponents knows
        // nothing of the view model.
        ContentComponents(
            selectedIndex = state.localSelection,
            plans = state.localPlans,
            recommendedPlans = state.recommendedPlans,
            inputText = state.inputText,
            onSelect = { onAction(NewUserPlanChosenViewModel.Action.ChooseLocal(it)) },
            onInputChange = { text -> onAction(NewUserPlanChosenViewModel.Action.InputText(text)) },
            onRecommendedClick = { onAction(NewUserPlanChosenViewModel.Action.ChooseRecommended(it)) },
            modifier = Modifier.layoutId("content")
        )

        // 没有进行中的计划或选中最后一项时显示提醒设置
        val animVisible = state.localPlans.isEmpty() || state.localSelection == state.localPlans.lastIndex
        AnimatedVisibility(
            visible = animVisible,
            modifier = Modifier.layoutId("reminder"),
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically(),
        ) {
            val context = LocalContext.current
            rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
            Box(
                modifier = Modifier.noRippleClickable {
                    // 弹出时间选择器设置提醒时间
                    val totalMinutes = state.reminderTime / 60
                    // Created fresh on each tap, in 24-hour mode. The picked hour and minute are
                    // turned back into seconds, so 20:30 becomes 72000 + 1800 = 73800.
                    TimePickerDialog(
                        context,
                        { _, hour, minute ->
                            onAction(
                                NewUserPlanChosenViewModel.Action.SetReminder(
                                    TimeUnit.HOURS.toSeconds(hour.toLong()) + TimeUnit.MINUTES.toSeconds(minute.toLong())
                                )
                            )
                        },
                        (totalMinutes / 60).toInt(),
                        (totalMinutes % 60).toInt(),
                        true
                    ).show()
                }
            ) {
                // Shows the same seconds value the picker starts from, so the label and the dialog
                // stay in sync.
                ReminderSettingText(
                    seconds = state.reminderTime,
                    modifier = Modifier
                        .padding(vertical = 10.dp)
                        .align(Alignment.Center),
                )
            }
        }

        // A selection counts only when it is a real index other than the custom-input item. With 3
        // plans, selecting 1 enables the button, while selecting 2 needs typed text. With no
        // plans, lastIndex is -1, so only input can enable it.
        val hasSelection = state.localSelection != -1 && state.localSelection != state.localPlans.lastIndex
        val hasInput = hasText(state.inputText)
        val context = LocalContext.current
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
        // AddPlan carries no data; the view model works out what to add from its own state.
        ConfirmButton(
            enabled = hasSelection || hasInput,
            onClick = { onAction(NewUserPlanChosenViewModel.Action.AddPlan) },
            modifier = Modifier.layoutId("confirm_button")
        )

        Image(
            painter = painterResource(R.drawable.ic_expedition_compass),
            contentDescription = null,
            modifier = Modifier.layoutId("compass")
        )

        // Plain remember, so a closed tips card reappears when this screen leaves and re-enters
        // composition or is recreated.
        var showTips by remember { mutableStateOf(true) }
        if (showTips) {
            TipsComponent(
                modifier = Modifier
                    .padding(horizontal = 20.dp)
                    .layoutId("tips"),
                dayCount = expeditionState.tasks.size,
                text = stringResource(R.string.expedition_plan_chosen_tips_title),
                onClose = { showTips = false }
            )
        }
    }
}

@Composable
fun ConfirmButton(
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Animates between the primary colour and a translucent grey each time enabled flips.
    val backgroundColor by animateColorAsState(
        if (enabled) ColorPrimary else Color(0x8828292F),
        label = ""
    )
    Box(
        modifier = modifier
            .background(backgroundColor, CircleShape)
            .noRippleClickable { if (enabled) onClick() },
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = stringResource(R.string.expedition_add_button),
            modifier = Modifier,
            color = Color.White,
            fontSize = with(LocalDensity.current) { 17.dp.toSp() },
            style = ButtonTextStyle
        )
    }
}

@Preview
@Composable
private fun ConfirmButtonPreview() {
    ConfirmButton(
        enabled = false,
        onClick = { },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
    )
}

@Preview
@Composable
private fun ProgressListPreview() {
    // Uses the repository's built-in local plans and keeps only their titles, as the real list
    // does.
    val list = NewUserExpeditionRepository.buildLocalPlans().map { it.title }
    PlanInProgressList(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        selectedIndex = 0,
        list = list,
        tips = "",
        onTipsClick = { }
    )
}

@Preview
@Composable
private fun RecommendedListPreview() {
    RecommendedPlanList(
        list = NewUserExpeditionRepository.buildRemotePlans(),
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    )
}

@Preview
@Composable
private fun InputPreview() {
    CustomPlanInput(
        value = "",
        onValueChange = { },
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
    )
}

@Preview
@Composable
fun ReminderSettingPreview() {
    ReminderSettingText(
        seconds = TimeUnit.HOURS.toSeconds(20L),
        modifier = Modifier.wrapContentSize()
    )
}

/**
 * Shows one of two layouts, depending on whether in-progress plans exist. A recommended section is
 * added whenever that list is non-empty.
 */
@Composable
private fun ContentComponents(
    selectedIndex: Int,
    plans: List<LocalPlan>,
    recommendedPlans: List<RecommendedPlan>,
    inputText: String,
    onSelect: (Int) -> Unit,
    onInputChange: (String) -> Unit,
    onRecommendedClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 20.dp)
    ) {
        // With plans present the heading asks the user to choose; without plans it asks for a
        // custom entry.
        Text(
            text = stringResource(if (plans.isNotEmpty()) R.string.expedition_choose_plan else R.string.expedition_write_custom),
            style = headerTitleTextStyle
        )
        Spacer(modifier = Modifier.height(16.dp))
        // With plans, the custom input appears under the last list item. Without plans, it stands
        // alone and is always enabled.
        if (plans.isNotEmpty()) {
            PlanInProgressList(
                modifier = Modifier.fillMaxWidth(),
                selectedIndex = selectedIndex,
                list = plans.map { it.title },
                tips = inputText,
                onSelect = onSelect,
                onTipsClick = onInputChange
            )
        } else {
            CustomPlanInput(
                value = inputText,
                onValueChange = onInputChange,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)
            )
        }
        // The whole recommended block, including its label and spacing, is omitted for an empty
        // list.
        if (recommendedPlans.isNotEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = stringResource(R.string.expedition_recommended_label),
                style = headerTitleTextStyle
            )
            Spacer(modifier = Modifier.height(15.dp))
            RecommendedPlanList(
                list = recommendedPlans,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                onClick = onRecommendedClick
            )
        }
    }
}

/**
 * tips is the current input text and onTipsClick receives edits to it. selectedIndex -1 means no
 * item is selected.
 */
@Composable
private fun PlanInProgressList(
    modifier: Modifier = Modifier,
    selectedIndex: Int = -1,
    list: List<String> = emptyList(),
    tips: String = "",
    onSelect: (Int) -> Unit = {},
    onTipsClick: (String) -> Unit = {}
) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(16.dp)) {
        list.forEachIndexed { index, title ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
            ) {
                // Only one index can match, so at most one circle shows the check mark.
                val selected = selectedIndex == index
                PlanInProgressItem(
                    selected = selected,
                    text = title,
                    onClick = { onSelect(index) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                )
                // 最后一项下方显示自定义输入框
                if (index == list.lastIndex) {
                    Spacer(modifier = Modifier.height(10.dp))
                    CustomPlanInput(
                        value = tips,
                        onValueChange = onTipsClick,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(50.dp)
                            .padding(start = 28.dp),
                        enabled = selected
                    )
                }
            }
        }
    }
}

@Composable
private fun PlanInProgressItem(
    selected: Boolean,
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only the 20dp circle handles taps; the title text beside it is not clickable.
        Box(
            modifier = Modifier
                .size(20.dp, 20.dp)
                .background(if (selected) ColorPrimary else Color.White, CircleShape)
                .border(1.dp, if (selected) ColorPrimary else ColorSecondary, CircleShape)
                .noRippleClickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            if (selected) {
                Image(
                    painter = painterResource(R.drawable.ic_expedition_selected),
                    contentDescription = null,
                    modifier = Modifier.size(8.dp, 6.dp)
                )
            }
        }
        Spacer(modifier = Modifier.width(8.dp))
        Text(
            text = text,
            modifier = Modifier,
            color = ColorPrimary,
            fontSize = with(LocalDensity.current) { 15.dp.toSp() },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

/**
 * image is typed Any so that AsyncImage can take the raw resource id passed from the screen.
 */
@Composable
private fun DuckWithPopText(
    image: Any,
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.padding(horizontal = 20.dp)) {
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier.size(140.dp, 191.dp)
        )
        // The nine-patch bubble starts 139dp in, just inside the 140dp-wide duck, and 45dp down,
        // so it overlaps the duck's edge.
        NinePatchContainer(
            R.drawable.research_popup_single_line,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 139.dp, top = 45.dp)
        ) {
            Column(modifier = Modifier.wrapContentSize()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = text,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 22.dp, end = 11.dp)
                        .animateContentSize(),
                    color = ColorPrimary,
                    fontSize = with(LocalDensity.current) { 13.dp.toSp() },
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

/**
 * Same layout as DuckWithPopText, but it draws a drawable id through painterResource. It is used
 * only by HeaderPreview.
 */
@Composable
private fun DuckWithPopTextTest(
    @DrawableRes imageRes: Int,
    text: AnnotatedString,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier.padding(horizontal = 20.dp)) {
        Image(
            painter = painterResource(imageRes),
            contentDescription = null,
            modifier = Modifier.size(140.dp, 191.dp)
        )
        NinePatchContainer(
            R.drawable.research_popup_single_line,
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 139.dp, top = 45.dp)
        ) {
            Column(modifier = Modifier.wrapContentSize()) {
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = text,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(start = 22.dp, end = 11.dp)
                        .animateContentSize(),
                    color = ColorPrimary,
                    fontSize = with(LocalDensity.current) { 13.dp.toSp() },
                    textAlign = TextAlign.Start
                )
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
}

@Composable
private fun CustomPlanInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Focused and unfocused borders share one colour, so focus is not shown by the outline. The
    // disabled state is marked by a translucent grey fill.
    val colors = OutlinedTextFieldDefaults.colors(
        focusedBorderColor = Color(0xFFC0B59C),
        unfocusedBorderColor = Color(0xFFC0B59C),
        focusedTextColor = ColorPrimary,
        unfocusedTextColor = ColorPrimary,
        focusedContainerColor = Color.White,
        unfocusedContainerColor = Color.White,
        disabledContainerColor = Color.LightGray.copy(alpha = 0.4f),
        selectionColors = TextSelectionColors(
            handleColor = ColorPrimary,
            backgroundColor = ColorPrimary.copy(alpha = 0.4f)
        ),
    )
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        placeholder = { Text(text = stringResource(R.string.plan_input_hint)) },
        singleLine = true,
        maxLines = 1,
        shape = RoundedCornerShape(8.dp),
        colors = colors
    )
}

@Composable
private fun RecommendedPlanItem(title: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .background(Color.White, CircleShape)
            .border(1.dp, Color(0xFFC0B59C), CircleShape)
            .padding(start = 12.dp, top = 7.dp, end = 7.dp, bottom = 7.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = ColorPrimary,
            fontSize = with(LocalDensity.current) { 15.dp.toSp() }
        )
        Spacer(modifier = Modifier.width(16.dp))
        // 绘制加号图标
        Canvas(modifier = Modifier.size(21.dp, 21.dp)) {
            drawCircle(color = ColorPrimary)
            val lineColor = Color.White
            drawLine(
                color = lineColor,
                start = Offset(6.dp.toPx(), center.y),
                end = Offset(size.width - 6.dp.toPx(), center.y),
                strokeWidth = 2.dp.toPx()
            )
            // The vertical bar's end uses size.width; this matches the height only because the
            // canvas is square.
            drawLine(
                color = Color.White,
                start = Offset(center.x, 6.dp.toPx()),
                end = Offset(center.x, size.width - 6.dp.toPx()),
                strokeWidth = 2.dp.toPx()
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RecommendedPlanList(
    list: List<RecommendedPlan>,
    modifier: Modifier = Modifier,
    onClick: (Int) -> Unit = {}
) {
    // Chips wrap onto new lines with 10dp between them horizontally. The 10dp spacer under each
    // chip supplies the vertical gap, and onClick gets the chip's index in the list.
    FlowRow(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        list.forEachIndexed { index, st ->
            Column(modifier = Modifier.wrapContentSize()) {
                RecommendedPlanItem(
                    title = st.title,
                    modifier = Modifier
                        .wrapContentSize()
                        .noRippleClickable { onClick(index) }
                )
                Spacer(modifier = Modifier.height(10.dp))
            }
        }
    }
}

@Composable
fun TipsComponent(
    modifier: Modifier = Modifier,
    dayCount: Int = 0,
    text: String = "",
    onClose: () -> Unit = {}
) {
    // The background artwork is drawn by drawDrawableResource; the close button sits at the top
    // end and calls onClose.
    Box(modifier = modifier.drawDrawableResource(LocalContext.current, R.drawable.expedition_plan_chosen_tips)) {
        // 关闭按钮
        Image(
            painter = painterResource(R.drawable.expedition_plan_chosen_tips_close),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 5.dp)
                .width(18.dp)
                .height(18.dp)
                .align(Alignment.TopEnd)
                .noRippleClickable { onClose() }
        )
        // Both texts start 94dp in, leaving the left part of the background artwork uncovered. The
        // title is capped at two lines.
        Text(
            text = text,
            modifier = Modifier
                .padding(start = 94.dp, top = 16.dp, end = 10.dp)
                .fillMaxWidth(),
            color = ColorPrimary,
            fontSize = with(LocalDensity.current) { 13.dp.toSp() },
            fontWeight = FontWeight.Medium,
            maxLines = 2
        )
        Text(
            text = stringResource(R.string.expedition_plan_chosen_tips_content, dayCount),
            modifier = Modifier
                .padding(start = 94.dp, top = 61.dp, end = 23.dp)
                .fillMaxWidth(),
            color = Color(0xFF365E78),
            fontSize = with(LocalDensity.current) { 12.dp.toSp() },
            maxLines = 2
        )
    }
}

@Composable
fun ReminderSettingText(
    seconds: Long,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(R.drawable.ic_challenge_reminder_left),
            contentDescription = null,
            modifier = Modifier.size(17.dp, 17.dp)
        )
        Spacer(modifier = Modifier.width(5.dp))
        // Converts seconds to minutes, then splits them into zero-padded hours and minutes. For
        // example, 72000 becomes 1200 minutes, giving "20" and "00". A value of 24 hours or more
        // would print an hour of 24 or above.
        val total = seconds / 60
        val hour = String.format("%02d", total / 60)
        val min = String.format("%02d", total % 60)
        Text(
            text = stringResource(R.string.challenge_reminder_format, hour, min),
            modifier = Modifier.wrapContentSize(),
            color = ColorSecondary,
            fontSize = with(LocalDensity.current) { 12.dp.toSp() }
        )
        Spacer(modifier = Modifier.width(5.dp))
        Image(
            painter = painterResource(R.drawable.ic_challenge_reminder_right),
            contentDescription = null,
            modifier = Modifier.size(10.dp, 6.dp)
        )
    }
}

@Preview
@Composable
private fun HeaderPreview() {
    val text = buildAnnotatedString {
        append("坚持完成每天的习惯打卡，就可以赢取丰厚奖励！")
    }
    DuckWithPopTextTest(
        R.drawable.new_user_expedition_duck1,
        text,
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    )
}

@Preview
@Composable
private fun TipsPreview() {
    TipsComponent()
}

/**
 * Shared by both content headings. It is given in sp, so unlike the dp-to-sp sizes above it scales
 * with the user's font size.
 */
val headerTitleTextStyle = TextStyle(color = ColorPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)

package app.inspiration

import app.ui.AppState
import android.content.Context
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toAndroidRect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavController
import androidx.navigation.compose.composable
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.aim.ui.add.AimCreateActivity
import com.valmevik.todolist.aim.ui.v2.AimDetailsV2Activity
import com.valmevik.todolist.compose.NavRoute
import com.valmevik.todolist.network.entities.responses.InspirationTplResponse
import com.valmevik.todolist.network.entities.responses.target.GetTargetTemplateResponse
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import app.compose.navigateToRoute
import app.ext.dismissSafely
import app.ext.showDialogSafely
import challenge.findFragmentActivity
import app.log.LogUtils
import theme.BaseTextStyle
import app.theme2.ColorPalette
import app.ui.UserEventReporter
import app.ui.components.TodolistTopAppBar
import app.ui.components.drawDrawableResource
import app.ui.toDpRect
import app.util.createMaskBitmap
import dialog.ToastDialog
import io.morfly.compose.bottomsheet.material3.BottomSheetScaffold
import io.morfly.compose.bottomsheet.material3.BottomSheetScaffoldState
import io.morfly.compose.bottomsheet.material3.rememberBottomSheetScaffoldState
import io.morfly.compose.bottomsheet.material3.rememberBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.valmevik.todolist.R

/**
 * Four view-model flows are collected with collectAsStateWithLifecycle, so collection pauses when
 * the lifecycle drops below started; every click path goes through onAction or the top-level
 * helpers below.
 */
@Composable
fun InspirationDetailsScreen(onBackEvent: () -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    val viewModel: InspirationDetailsViewModel = hiltViewModel()
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val aimUiState by viewModel.aimUiState.collectAsStateWithLifecycle()
    val isMember by viewModel.isVip.collectAsStateWithLifecycle()
    val guideVisible by viewModel.isInspirationGuideShown.collectAsStateWithLifecycle()

    val onAction = viewModel::dispatchAction

    // Keyed on Unit, so the effect collector starts once and runs for as long as the screen stays
    // composed, passing one-shot effects to InspirationEffectCollector along with onBackEvent.
    LaunchedEffect(Unit) {
        viewModel.effects.collect(InspirationEffectCollector(onBackEvent))
    }

    // Keyed on the template, so the show report runs again each time the template changes,
    // including when it goes from null to loaded; uiState is read as it is at that moment.
    LaunchedEffect(aimUiState.template) {
        trackTemplateShow(viewModel = viewModel, templateState = aimUiState, state = uiState)
    }

    val title = uiState.inspirationItem.title

    Box(modifier = Modifier.fillMaxSize()) {
        // 绑定监听布局offset
        var inspirationBounds by remember { mutableStateOf(Rect.Zero) }
        // Both rects start at Rect.Zero and hold root-space pixel bounds written by
        // onGloballyPositioned; a guide drawn before layout would see the empty zero rect.
        var aimBounds by remember { mutableStateOf(Rect.Zero) }

        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .drawDrawableResource(LocalContext.current, R.drawable.context_background_image),
        ) {
            TodolistTopAppBar(title, navigationIcon = onBackEvent)

            // Three anchors: Expanded sits at the full content height, PartiallyExpanded at a 50
            // percent offset, and Collapsed leaves 33dp visible. A drag past 56dp or a fling above
            // 125dp (both converted to pixels with the current density) moves the sheet on to the
            // next anchor, and it starts PartiallyExpanded.
            val sheetState = rememberBottomSheetState(
                initialValue = InspirationSheetValue.PartiallyExpanded,
                defineValues = {
                    InspirationSheetValue.Expanded at contentHeight
                    InspirationSheetValue.PartiallyExpanded at offset(percent = 50)
                    InspirationSheetValue.Collapsed at height(33.dp)
                },
                positionalThreshold = { with(density) { 56.dp.toPx() } },
                velocityThreshold = { with(density) { 125.dp.toPx() } },
            )
            // This scaffold state is shared by the scaffold, the tab-sync collector below and
            // onTemplateTypeSelected, which animates the sheet through it.
            val scaffoldState = rememberBottomSheetScaffoldState(sheetState)

            // Dragging the sheet fully down or up switches between the basic and premium tab
            LaunchedEffect(Unit) {
                // snapshotFlow emits only when the settled value changes. aimUiState is a
                // delegated State, so each emission reads the current template, and nothing is
                // dispatched while it is null.
                snapshotFlow { scaffoldState.sheetState.currentValue }.collect { sheetValue ->
                    if (aimUiState.template != null) {
                        when (sheetValue) {
                            // PartiallyExpanded falls through to Unit, so only the two end
                            // positions change the tab.
                            InspirationSheetValue.Collapsed -> onAction(NavigationAction.SelectTabAction(1))
                            InspirationSheetValue.Expanded -> onAction(NavigationAction.SelectTabAction(0))
                            else -> Unit
                        }
                    }
                }
            }

            // weight(1f) gives the sheet area the height left between the top bar and the save
            // bar, and clipToBounds keeps the dragged sheet from drawing outside that area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .clipToBounds()
            ) {
                // A transparent container and sheet, zero elevations, a rectangle shape and no
                // drag handle let the column's background image show through behind both the list
                // and the sheet.
                BottomSheetScaffold(
                    scaffoldState = scaffoldState,
                    modifier = Modifier.fillMaxSize(),
                    sheetShape = RectangleShape,
                    containerColor = Color.Transparent,
                    sheetContainerColor = Color.Transparent,
                    sheetShadowElevation = 0.dp,
                    sheetTonalElevation = 0.dp,
                    sheetDragHandle = null,
                    sheetContent = {
                        val template = aimUiState.template
                        if (template != null) {
                            // Dates from this index on need a membership
                            val freeDateCount = 3
                            // The same freeDateCount goes both to the content and to
                            // onDateSelectClick, so display and click handling use one cutoff. The
                            // sheet's root bounds are saved into aimBounds for the guide's second
                            // step.
                            AimTemplateContent(
                                template,
                                aimUiState.todoTemplates,
                                aimUiState.tabIndex,
                                !isMember,
                                freeDateCount,
                                Modifier
                                    .graphicsLayer()
                                    .fillMaxSize()
                                    .onGloballyPositioned { aimBounds = it.boundsInRoot() },
                                { onPremiumTemplateClick(template = template, context = context) },
                                { index ->
                                    onDateSelectClick(
                                        freeDateCount = freeDateCount,
                                        context = context,
                                        onAction = onAction,
                                        templateState = aimUiState,
                                        isPremium = isMember,
                                        index = index,
                                    )
                                },
                            )
                        }
                    },
                ) {
                    // The bottom padding equals the sheet's visible height, read on each
                    // recomposition, so the list ends where the sheet begins. When collapsed, for
                    // example, the list gets 33dp of bottom padding.
                    Column(
                        modifier = Modifier
                            .padding(bottom = with(density) { scaffoldState.sheetState.requireSheetVisibleHeight().toDp() })
                            .fillMaxSize()
                            .onGloballyPositioned { inspirationBounds = it.boundsInRoot() },
                    ) {
                        // The header appears only when an aim template exists, which is the same
                        // condition the sheet content uses.
                        if (aimUiState.template != null) {
                            TemplateHeader(Modifier)
                        }
                        TodoTemplateList(
                            uiState.inspirationItem.todos ?: emptyList(),
                            uiState.selectedItems,
                            { index -> onAction(NavigationAction.SelectItemAction(index)) },
                            Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(horizontal = 15.dp),
                        )
                    }
                }
            }

            // Recreated whenever selectedItems changes, so the select-all state in the bar
            // follows each change to the selection.
            val isAllSelected by remember(uiState.selectedItems) {
                // uiState is a delegated State, so this derived value also tracks later reads of
                // uiState inside the block.
                derivedStateOf { uiState.isAllSelected }
            }
            // The arguments are positional: select-all flag, clear action, save handler, modifier,
            // membership, whether a template exists, whether uiState is on tab 1, and the
            // type-toggle callback.
            SaveBottomBar(
                isAllSelected,
                { onAction(NavigationAction.ClearSelectionAction.INSTANCE) },
                {
                    // What happens on save depends on the template, uiState.tabIndex and
                    // membership together; onSaveClick picks the branch.
                    onSaveClick(
                        viewModel = viewModel,
                        context = context,
                        onAction = onAction,
                        detailState = uiState,
                        templateState = aimUiState,
                        isPremium = isMember,
                    )
                },
                Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                isMember,
                aimUiState.template != null,
                uiState.tabIndex == 1,
                { type -> onTemplateTypeSelected(onAction, scope, aimUiState, scaffoldState, type) },
            )
        }

        // 引导标识
        AnimatedVisibility(
            visible = guideVisible,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Guide is the Box's last child, so it is drawn over the whole screen, including the
            // top bar and the save bar. It reads the bounds as they were last measured.
            Guide(
                inspirationBounds = inspirationBounds,
                aimBounds = aimBounds,
                dismiss = { onAction(NavigationAction.ClearAllAction.INSTANCE) },
            )
        }
    }
}

/**
 * Reports the premium touch with the template title, then opens the aim details activity by
 * template id.
 */
fun onPremiumTemplateClick(template: GetTargetTemplateResponse.TargetTemplate, context: Context) {
    UserEventReporter.reportMap("station_premium_totargetlist_touch", mapOf("name" to template.title))
    AimDetailsV2Activity.start(context, template.id)
}

/**
 * Type 1 selects tab 1 and collapses the sheet. Any other value selects tab 0 and moves the sheet
 * to PartiallyExpanded. The screen's collector ignores PartiallyExpanded, so for that path only
 * this call changes the tab.
 */
fun onTemplateTypeSelected(
    onAction: (NavigationAction) -> Job,
    scope: CoroutineScope,
    templateState: InspirationDetailsAimUiState,
    scaffoldState: BottomSheetScaffoldState<InspirationSheetValue>,
    type: Int,
) {
    // Any type other than 1, including unexpected values, takes the else branch.
    if (type == 1) {
        trackPremiumDetailTouch(name = templateState.template?.title.orEmpty(), touch = "普通版")
        onAction(NavigationAction.SelectTabAction(1))
        // The animation runs in the screen's remembered scope, so it is cancelled if the screen
        // leaves composition.
        scope.launch { scaffoldState.sheetState.animateTo(InspirationSheetValue.Collapsed) }
    } else {
        trackPremiumDetailTouch(name = templateState.template?.title.orEmpty(), touch = "高级版")
        onAction(NavigationAction.SelectTabAction(0))
        scope.launch { scaffoldState.sheetState.animateTo(InspirationSheetValue.PartiallyExpanded) }
    }
}

/**
 * Every tap is reported, even a locked one. With freeDateCount 3, a non-member tapping index 0, 1
 * or 2 selects that date, while index 3 or higher opens the VIP products page.
 */
fun onDateSelectClick(
    freeDateCount: Int,
    context: Context,
    onAction: (NavigationAction) -> Job,
    templateState: InspirationDetailsAimUiState,
    isPremium: Boolean,
    index: Int,
) {
    val templateName = templateState.template?.title.orEmpty()
    trackPremiumDetailTouch(name = templateName, touch = "选择日期")
    // Members skip the check, so they can select any index.
    if (!isPremium && index >= freeDateCount) {
        // If no FragmentActivity is found from the context, a locked tap does nothing beyond the
        // report.
        val activity = context.findFragmentActivity()
        if (activity != null) {
            VipProductsV2Activity.start(activity, "功能_功能解锁_高级灵感补给站")
        }
    } else {
        onAction(NavigationAction.SelectDateTabAction(index))
    }
}

/**
 * A two-step overlay. Step 1 masks around the inspiration list, and a tap moves to step 2. Step 2
 * masks around the template sheet, and a tap calls dismiss. The step lives in a remembered
 * MutableTransitionState, so it resets to 1 if Guide leaves and re-enters composition.
 */
@Composable
fun Guide(inspirationBounds: Rect, aimBounds: Rect, dismiss: () -> Unit) {
    val density = LocalDensity.current
    // Pixel bounds are converted to dp here because the padding below is in dp, while the mask
    // keeps the pixel rects.
    val inspirationDpBounds = toDpRect(density, inspirationBounds)
    val aimDpBounds = toDpRect(density, aimBounds)
    // The state starts at 0 and its target is set to 1 at once. Since AnimatedContent follows
    // targetState, step 0 never shows, and setting targetState to 2 recomposes to step 2.
    val layoutState = remember { MutableTransitionState(0).apply { targetState = 1 } }
    LogUtils.logVerboseWithTag("V_470", "inspirationBounds=$inspirationDpBounds, aimBounds=$aimDpBounds")
    LogUtils.logInfoWithTag(
        "zzzz",
        "layoutState:${layoutState.currentState}, ${layoutState.targetState}, ${layoutState.isIdle}"
    )
    // Both transitions are None, so steps swap instantly. The when has no branch for other values,
    // so those would render nothing.
    AnimatedContent(
        targetState = layoutState.targetState,
        modifier = Modifier.fillMaxSize(),
        transitionSpec = { EnterTransition.None togetherWith ExitTransition.None },
        label = "",
    ) { step ->
        when (step) {
            // Step 1 highlights the inspiration list.
            1 -> {
                LogUtils.logInfoWithTag("V_470", "step1:${inspirationDpBounds.bottom - inspirationDpBounds.top}")
                // Tapping anywhere moves on to the second step
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .composed {
                                // indication = null removes the ripple; composed lets remember be
                                // called inside the modifier.
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { layoutState.targetState = 2 }
                            },
                ) {
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        // The mask bitmap is made at the canvas size in pixels on every draw,
                        // using the list's pixel bounds unconverted.
                        drawImage(
                            createMaskBitmap(
                                size.width.toInt(),
                                size.height.toInt(),
                                inspirationBounds.toAndroidRect()
                            ).asImageBitmap()
                        )
                    }
                    // The hint column starts 10dp below the list's bottom edge. For example, a
                    // list ending at 400dp puts it at 410dp.
                    Column(
                        modifier =
                            Modifier
                                .padding(top = inspirationDpBounds.bottom + 10.dp)
                                .fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // scale(1f, -1f) flips the arrow drawable vertically; step 2 uses the same
                        // drawable unflipped.
                        Image(
                            painter = painterResource(R.drawable.ic_aim_detail_guide_arrow_up),
                            contentDescription = null,
                            modifier = Modifier
                                .scale(1f, -1f)
                                .size(18.dp, 34.dp),
                        )
                        Spacer(modifier = Modifier.height(15.dp))
                        // The white panel starts 21dp down, so the 92dp duck rises above it by
                        // 21dp. The texts start at 101dp, just past the image's right edge at 5 +
                        // 92 = 97dp.
                        Box(modifier = Modifier.width(316.dp)) {
                            Spacer(
                                modifier = Modifier
                                    .padding(top = 21.dp)
                                    .fillMaxWidth()
                                    .height(71.dp)
                                    .background(Color.White, RoundedCornerShape(8.dp))
                            )
                            Image(
                                painter = painterResource(R.drawable.inspiration_guide_duck1),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 5.dp)
                                    .size(92.dp),
                            )
                            // Converting dp to sp with the density divides by the font scale, so
                            // this text keeps the same on-screen size whatever the user's
                            // font-size setting.
                            Text(
                                text = "基础版 · 免费一键应用",
                                modifier = Modifier.padding(start = 101.dp, top = 33.dp),
                                style = BaseTextStyle.copy(
                                    color = ColorPalette.palette01,
                                    fontSize = with(LocalDensity.current) { 17.dp.toSp() },
                                ),
                            )
                            Text(
                                text = "将创意灵感纳入你的待办事项！",
                                modifier = Modifier.padding(start = 101.dp, top = 61.dp),
                                color = ColorPalette.palette03,
                                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                            )
                        }
                    }
                }
            }

            // Step 2 highlights the template sheet, and a tap anywhere calls dismiss.
            2 -> {
                LogUtils.logInfoWithTag("V_470", "step2")
                Box(
                    modifier =
                        Modifier
                            .fillMaxSize()
                            .composed {
                                clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                ) { dismiss() }
                            },
                ) {
                    // The mask is cut around aimBounds, the sheet's root bounds saved during the
                    // screen's layout.
                    Canvas(modifier = Modifier.fillMaxSize()) {
                        drawImage(
                            createMaskBitmap(
                                size.width.toInt(),
                                size.height.toInt(),
                                aimBounds.toAndroidRect()
                            ).asImageBitmap()
                        )
                    }
                    // It starts 170dp above the sheet's top. The card (92dp), spacer (20dp) and
                    // arrow (34dp) take 146dp, so the arrow ends 24dp above the sheet. For
                    // example, a sheet top at 500dp puts the column at 330dp.
                    Column(
                        modifier =
                            Modifier
                                .padding(top = aimDpBounds.top - 170.dp)
                                .fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The fixed 92dp height matches the duck image, so the decor and texts are
                        // laid out within the card's height.
                        Box(
                            modifier = Modifier
                                .width(316.dp)
                                .height(92.dp)
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .padding(top = 21.dp)
                                    .fillMaxWidth()
                                    .height(71.dp)
                                    .background(Color.White, RoundedCornerShape(8.dp))
                            )
                            Image(
                                painter = painterResource(R.drawable.inspiration_guide_duck2),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 5.dp)
                                    .size(92.dp),
                            )
                            // The crown and text image start at the same 101dp offset as step 1's
                            // title, keeping both steps aligned.
                            Row(
                                modifier = Modifier.padding(start = 101.dp, top = 33.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Image(
                                    painter = painterResource(R.drawable.inspiration_crown),
                                    contentDescription = null,
                                    modifier = Modifier.size(20.dp),
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Image(
                                    painter = painterResource(R.drawable.inspiration_guide_text1),
                                    contentDescription = null,
                                    modifier = Modifier.size(168.dp, 24.dp),
                                )
                            }
                            Text(
                                text = "将创意灵感纳入你的待办事项！",
                                modifier = Modifier.padding(start = 101.dp, top = 61.dp),
                                color = ColorPalette.palette03,
                                fontSize = with(LocalDensity.current) { 14.dp.toSp() },
                            )
                            // Drawn last, this decoration sits on top of the panel, the duck and
                            // the texts, starting at 86dp.
                            Image(
                                painter = painterResource(R.drawable.inspiration_guide_decor1),
                                contentDescription = null,
                                modifier = Modifier
                                    .padding(start = 86.dp, top = 9.dp)
                                    .size(236.dp, 79.dp),
                            )
                        }
                        Spacer(modifier = Modifier.height(20.dp))
                        Image(
                            painter = painterResource(R.drawable.ic_aim_detail_guide_arrow_up),
                            contentDescription = null,
                            modifier = Modifier.size(18.dp, 34.dp),
                        )
                    }
                }
            }
        }
    }
}

/**
 * Takes the premium path when a template exists and uiState is not on tab 1; otherwise it takes
 * the basic path, which needs a non-empty selection. Both completed basic outcomes end by
 * dispatching DismissAction.
 */
fun onSaveClick(
    viewModel: InspirationDetailsViewModel,
    context: Context,
    onAction: (NavigationAction) -> Job,
    detailState: InspirationDetailsUiState,
    templateState: InspirationDetailsAimUiState,
    isPremium: Boolean,
) {
    // A template with tabIndex 0 (or any value other than 1) goes to the premium path; tab 1, or
    // no template, goes to the basic save.
    if (templateState.template != null && detailState.tabIndex != 1) {
        val templateName = templateState.template?.title.orEmpty()

        UserEventReporter.reportMap(
            title = "station_premium_save_touch",
            map = mapOf("name" to templateName, "choose" to "高级版"),
        )

        // Members create an aim from the template; non-members go to the VIP products page.
        if (isPremium) {
            AimCreateActivity.startFromTemplate(context, templateState.template)
        } else {
            val activity = context.findFragmentActivity()
            if (activity != null) {
                // If no FragmentActivity is found, nothing opens after the report.
                VipProductsV2Activity.start(activity, "功能_功能解锁_高级灵感补给站")
            }
        }
    } else {
        // With nothing selected, a toast is shown and the function returns before any report or
        // action.
        if (detailState.selectedItems.isEmpty()) {
            ToastUtils.showShort(R.string.inspiration_toast_empty)
            return
        }
        LogUtils.logVerboseWithTag("V_470", AppState.toString())
        // For a template already saved, a confirmation dialog replaces the direct save, and the
        // save reports below are not sent even if the user continues.
        if (viewModel.isTemplateFavorited()) {
            val activity = context.findFragmentActivity()
            if (activity != null) {
                val dialog = ToastDialog()
                dialog.title = "你已经添加过该模板了，确定再添加一次吗？"
                dialog.closeText = "取消"
                dialog.okText = "继续添加"
                dialog.onCloseAction = { dialog.dismissSafely() }
                // Continue dispatches the same DismissAction as the direct path; cancel only
                // closes the dialog.
                dialog.onOkAction = { onAction(NavigationAction.DismissAction.INSTANCE) }
                val manager = activity.supportFragmentManager
                dialog.showDialogSafely(manager)
            }
            // Returns even when no activity is found, so in that case nothing is shown or
            // dispatched.
            return
        }
        UserEventReporter.reportMap(
            title = "station_premium_save_touch",
            map = mapOf("name" to detailState.inspirationItem.title, "choose" to "普通版"),
        )
        // The same event name and values are sent through both reportEvent and reportMap.
        UserEventReporter.reportEvent(
            event = "station_detail_save_touch",
            values = mapOf(
                "name" to detailState.inspirationItem.title,
                "allsave" to if (detailState.isAllSelected) "是" else "否",
            ),
        )
        UserEventReporter.reportMap(
            title = "station_detail_save_touch",
            map = mapOf(
                "name" to detailState.inspirationItem.title,
                "allsave" to if (detailState.isAllSelected) "是" else "否",
            ),
        )
        onAction(NavigationAction.DismissAction.INSTANCE)
    }
}

/**
 * Registers the screen under the route's path and declared arguments; the back handler is passed
 * straight through.
 */
fun NavGraphBuilder.inspirationDetailsScreen(onBackEvent: () -> Unit) {
    val destination = NavRoute.InspirationRoutes.InspirationDetailsRoute
    composable(destination.route, destination.arguments) {
        InspirationDetailsScreen(onBackEvent = onBackEvent)
    }
}

/**
 * The item goes into the bundle under "inspiration_item". bundleOf accepts only value types a
 * Bundle can hold and throws for others.
 */
fun NavController.navigateToInspirationItem(item: InspirationTplResponse.InspirationItem) {
    navigateToRoute(
        NavRoute.InspirationRoutes.InspirationDetailsRoute.route,
        bundleOf("inspiration_item" to item),
    )
}

/**
 * The shared report for premium detail touches, used by the tab toggle and date clicks with
 * different touch labels.
 */
internal fun trackPremiumDetailTouch(name: String, touch: String) {
    UserEventReporter.reportMap(
        title = "station_premium_detail_touch",
        map = mapOf("name" to name, "touch" to touch),
    )
}

/**
 * hasAimId picks the premium or basic report. With an aim id but no template yet, nothing is
 * reported; because the caller's effect is keyed on the template, the report is sent once the
 * template loads.
 */
private fun trackTemplateShow(
    viewModel: InspirationDetailsViewModel,
    templateState: InspirationDetailsAimUiState,
    state: InspirationDetailsUiState,
) {
    if (viewModel.hasAimId()) {
        val template = templateState.template
        if (template == null) return
        UserEventReporter.reportMap(
            title = "station_detail_show",
            map = mapOf("name" to template.title, "choose" to "高级版"),
        )
        UserEventReporter.reportMap(
            title = "station_premium_show",
            map = mapOf("name" to template.title),
        )
    } else {
        UserEventReporter.reportMap(
            title = "station_detail_show",
            map = mapOf("name" to state.inspirationItem.title, "choose" to "普通版"),
        )
    }
}

/*
 * Builds the new-user expedition screen on top of a map background. NewUserExpeditionScreen
 * collects the view model's UI state and effects, sends effects to ExpeditionEffectHandler and
 * user actions back to dispatchAction, and passes the state to a stateless screen. That screen
 * switches pages by pageState: page 0 shows plan choice, and page 1 shows sailing and may ask for
 * notification permission. Two remembered values are shared by the page effect, the transition and
 * the content: the last page recorded, and a flag that turns true once page 0 has appeared and
 * gates the permission request.
 */
package com.valmevik.todolist.jobs.ui.center.newuser.ui

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.valmevik.todolist.R
import app.log.LogUtils
import app.common.observe
import app.newuser.di.NewUserExpeditionSingletons
import widget.NinePatchContainer

@Composable
fun NewUserExpeditionScreen(
    viewModel: NewUserExpeditionViewModel = hiltViewModel()
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so a
    // hidden screen keeps its last state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on the effects object, so collection restarts only if the view model exposes a
    // different one; each effect gets a new handler built with the current context.
    LaunchedEffect(viewModel.effects) {
        viewModel.effects.observe(this) {
            ExpeditionEffectHandler(context).invoke(it)
        }
    }
    ExpeditionStatelessScreen(
        state = uiState,
        onAction = viewModel::dispatchAction,
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color(0xFFFFDA81)),
    )
}


/**
 * 航海&地图主界面
 */
@Composable
internal fun ExpeditionStatelessScreen(
    state: NewUserExpeditionViewModel.UiState,
    onAction: (NewUserExpeditionViewModel.ExpeditionAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    LogUtils.logVerboseWithTag("INAN_EXPEDITION", "expedition: state=$state")
    val density = LocalDensity.current
    val context = LocalContext.current
    // -1 means no page change has been recorded yet; the transform reads it to decide whether to
    // animate.
    val lastPageState = remember { mutableIntStateOf(-1) }
    // Set true when page 0 appears and never cleared here, so page 1 asks for permission only
    // after page 0 has been shown.
    val isRequestPermission = remember { mutableStateOf(false) }
    //页面变化
    LaunchedEffect(state.pageState) {
        if (state.pageState == 0) {
            isRequestPermission.value = true
        }
        // Runs after the new page is composed, so while a transition is being chosen this still
        // holds the previous page, or -1 before the effect has ever run.
        lastPageState.intValue = state.pageState
    }
    AnimatedContent(
        modifier = modifier,
        targetState = state.pageState,
        transitionSpec = {
            expeditionContentTransform(lastPageState = lastPageState, density = density)
        },
        label = "",
    ) { page ->
        ExpeditionContent(context, state, onAction, isRequestPermission, page)
    }
}

private fun expeditionContentTransform(
    lastPageState: MutableIntState,
    density: Density,
): ContentTransform {
    // Until the page effect has run once, pages swap with no animation. After that the old page
    // fades out and slides 20dp down over 0–300ms, while the new one fades in and slides down from
    // 20dp above over 150–450ms; at density 2.0 the offsets are -40px and 40px.
    return if (lastPageState.intValue == -1) {
        EnterTransition.None togetherWith ExitTransition.None
    } else {
        ((fadeIn(animationSpec = tween(durationMillis = 300, delayMillis = 150)) +
                slideInVertically(
                    animationSpec = tween(durationMillis = 300, delayMillis = 150),
                    initialOffsetY = { with(density) { (-20).dp.toPx().toInt() } }
                )) togetherWith
                (fadeOut(animationSpec = tween(durationMillis = 300, delayMillis = 0)) +
                        slideOutVertically(
                            animationSpec = tween(durationMillis = 300, delayMillis = 0),
                            targetOffsetY = { with(density) { 20.dp.toPx().toInt() } }
                        )))
    }
}


@Composable
private fun ExpeditionContent(
    context: Context,
    state: NewUserExpeditionViewModel.UiState,
    onAction: (NewUserExpeditionViewModel.ExpeditionAction) -> Unit,
    isRequestPermission: MutableState<Boolean>,
    page: Int
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // The map sits beneath every page, starting 110dp below the top; a page number other than
        // 0 or 1 shows only the map.
        MapBackground(Modifier.fillMaxSize().padding(top = 110.dp))
        when (page) {
            0 -> {
                NewUserPlanChosenScreen(
                    Modifier.fillMaxSize()
                )
            }

            1 -> {
                Box(modifier = Modifier.fillMaxSize()) {
                    // Registered during composition, so it is created here rather than inside the
                    // effect; each result is passed to onPermissionResult.
                    val launcher = rememberLauncherForActivityResult(
                        contract = ActivityResultContracts.RequestPermission(),
                        onResult = { isGranted -> onPermissionResult(isGranted) }
                    )
                    //权限请求
                    LaunchedEffect(Unit) {
                        // Keyed on Unit, so it runs each time page 1 enters composition, including
                        // when the user comes back to it.
                        NotificationPermissionRequest(
                            context = context,
                            permissionGranted = isRequestPermission,
                            launcher = launcher
                        ).run()
                    }
                    NewUserSailingScreen(
                        state = state,
                        onAction = onAction,
                        modifier = Modifier.fillMaxSize()
                    )
                }
            }
        }
    }
}

private fun onPermissionResult(isGranted: Boolean) {

}


/**
 * 地图背景
 */
@Composable
internal fun MapBackground(modifier: Modifier = Modifier) {
    // Draws the map nine-patch sized by the given modifier, with the shared content lambda inside.
    NinePatchContainer(
        ninePatchResId = R.drawable.bg_jobs_expedition_map_background,
        clip = true,
        modifier = modifier,
        content = NewUserExpeditionSingletons.composableLambda
    )
}

@Preview
@Composable
internal fun MapBackgroundPreview() {
    MapBackground(Modifier.fillMaxSize())
}

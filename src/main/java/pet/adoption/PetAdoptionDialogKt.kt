/*
 * Renders the pet adoption flow as one screen whose page is swapped by AnimatedContent, keyed by
 * the session's page type. AdoptionScreen passes every callback down to pageContent, which picks
 * the page for the current SessionState, while adoptionTransform chooses the animation for each
 * page change. ResultPage waits for its Lottie animation to load and then calls onDone shortly
 * before the animation ends, so the caller can move the state forward. On the certification page,
 * a full-screen Lottie animation and a ribbon image are drawn over the page content.
 */
package pet.adoption

import com.valmevik.todolist.R
import com.airbnb.lottie.compose.LottieCompositionSpec
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.snap
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.animation.slideInVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.rememberLottieComposition
import kotlinx.coroutines.delay
import action.material.MyPet
import action.material.Pet
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize

/**
 * 宠物领养的主页面，根据页面状态切换内容
 */
@Composable
fun AdoptionScreen(
    state: PetAdoptionUiState.Success,
    index: Int,
    onOptionsNext: () -> Unit,
    onOptionSelected: (Pet) -> Unit,
    onGuideNext: () -> Unit,
    onResultDone: () -> Unit,
    onCertificationNext: () -> Unit,
    onCertificationDone: () -> Unit,
    onNameSave: (String, String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The pet may be null; the naming and certification pages then draw nothing.
    val pet = state.myPet

    Box(modifier = modifier) {
        // transitionSpec runs with the transition scope as its receiver, so a reference to
        // adoptionTransform, whose only parameter is that scope, fits it.
        AnimatedContent(
            targetState = state.pageType,
            modifier = Modifier.fillMaxSize(),
            transitionSpec = ::adoptionTransform,
            label = ""
        ) { page ->
            pageContent(
                onGuideNext,
                state,
                index,
                onOptionsNext,
                onOptionSelected,
                pet,
                onResultDone,
                onCertificationNext,
                onCertificationDone,
                onNameSave,
                page
            )
        }
        // 证书页
        if (state.pageType == SessionState.CERTIFICATION) {
            // Drawn after AnimatedContent in the same Box, so it sits above the pages. Because it
            // is outside AnimatedContent, it appears and disappears with no transition.
            Box(modifier = Modifier.fillMaxSize()) {
                val composition = rememberLottieComposition(LottieCompositionSpec.Asset(""))
                LottieAnimation(
                    composition = composition.value,
                    modifier = Modifier.fillMaxSize()
                )
                // FillWidth stretches the ribbon to the full width and keeps its aspect ratio. The
                // Box's default alignment places it at the top-start.
                Image(
                    painter = painterResource(R.drawable.adoption_ribbon),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }
}

/**
 * 定义了限定页面切换的动画规范
 */
fun adoptionTransform(scope: AnimatedContentTransitionScope<SessionState>): ContentTransform {
    return with(scope) {
        // Cases are checked in order and the first matching pair wins. Any other pair, including
        // the reverse of these, uses the default fade.
        when {
            // The options page replaces the guide at once, with no animation.
            SessionState.GUIDE isTransitioningTo SessionState.OPTIONS ->
                EnterTransition.None togetherWith ExitTransition.None

            // snap(3000) keeps the result page fully visible for 3000 ms and then removes it at
            // once. The naming page shows immediately, with no enter effect.
            SessionState.RESULT isTransitioningTo SessionState.NAMING ->
                EnterTransition.None togetherWith fadeOut(snap(3000))

            // The offset lambda returns the full height, so the certification page starts one
            // height below and slides up over 400 ms with no delay.
            SessionState.NAMING isTransitioningTo SessionState.CERTIFICATION ->
                slideInVertically(tween(400, 0, CubicBezierEasing(0.26f, 0.37f, 0f, 1f))) { it } togetherWith
                    ExitTransition.None

            else ->
                fadeIn() togetherWith fadeOut()
        }
    }
}

/**
 * 填充页面内容，根据当前页将对应页面设置进去
 */
@Composable
private fun AnimatedContentScope.pageContent(
    onGuideNext: () -> Unit,
    state: PetAdoptionUiState.Success,
    index: Int,
    onOptionsNext: () -> Unit,
    onOptionSelected: (Pet) -> Unit,
    pet: MyPet?,
    onResultDone: () -> Unit,
    onCertificationNext: () -> Unit,
    onCertificationDone: () -> Unit,
    onNameSave: (String, String) -> Unit,
    page: SessionState
) {
    // Shared upward shift for the guide, options and result pages only.
    val offsetY = (-50).dp

    when (page) {
        SessionState.GUIDE -> PetGuidePage(
            this, onGuideNext,
            Modifier.fillMaxSize().offset(y = offsetY)
        )

        // The boolean argument is true only when index is 0.
        SessionState.OPTIONS -> PetOptionsPage(
            this, state.options,
            index == 0,
            onOptionsNext,
            onOptionSelected,
            Modifier.fillMaxSize().offset(y = offsetY)
        )

        SessionState.RESULT -> {
            // Reads the first element of the second component of the pet's adoption data and
            // passes it to ResultPage as the animation URL.
            val adoptionText = pet?.actionMaterial?.adoption?.component2()?.let { it.firstOrNull() } ?: ""
            ResultPage(
                text = adoptionText,
                onDone = onResultDone,
                modifier = Modifier.fillMaxSize().offset(y = offsetY)
            )
        }

        SessionState.NAMING -> Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // this@pageContent is needed because `this` here is the BoxScope, not the
            // AnimatedContentScope.
            pet?.let { PetNamingPage(this@pageContent, it, onNameSave, Modifier.fillMaxSize()) }
        }

        SessionState.CERTIFICATION -> pet?.let {
            PetCertificationPage(
                it,
                onCertificationNext,
                onCertificationDone,
                Modifier.fillMaxSize()
            )
        }
    }
}

/**
 * 结果页，语句显示正常完成后设定时器进行切换
 */
@Composable
fun ResultPage(
    text: String,
    onDone: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier) {
        // The composition is loaded from the text used as a URL, and its state changes when
        // loading finishes.
        val composition = rememberLottieComposition(LottieCompositionSpec.Url(text))

        // Keyed on isComplete, so the effect restarts once loading completes. The check skips the
        // first run, which happens while the composition is still loading.
        LaunchedEffect(composition.isComplete) {
            if (composition.isComplete) {
                // Example: a 2000 ms animation waits 1700 ms, so onDone fires 300 ms before the
                // end. With no composition the wait is 0, and a duration under 300 gives a
                // negative wait, which delay returns from at once.
                delay(composition.value?.let { it.duration.toLong() - 300 } ?: 0L)
                onDone()
            }
        }

        // Crop fills the box while keeping the aspect ratio, and clips whatever overflows.
        LottieAnimation(
            composition = composition.value,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
    }
}

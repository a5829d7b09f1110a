package com.valmevik.todolist.jobs.ui.center.newuser.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.airbnb.lottie.LottieAnimationView

/**
 * A Lottie view inside Compose; [update] sets its animation and plays it, and runs again on each
 * recomposition.
 */
@Composable
fun lottieView(modifier: Modifier = Modifier, update: (LottieAnimationView) -> Unit = {}) {
    AndroidView(
        factory = { context -> LottieAnimationView(context) },
        modifier = modifier,
        update = update,
    )
}

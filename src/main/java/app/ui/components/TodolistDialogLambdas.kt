/*
 * Holds two composable lambdas for a dialog, kept as vals so every use gets the same lambda
 * instance. animatedVisibilityLambda fills its space with a black scrim at 70% opacity.
 * windowSizedLambda lays out an empty, transparent Column sized to the full physical display.
 */
package app.ui.components

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity

/**
 * TodolistDialogで使うComposableラムダをまとめたもの。
 */
object TodolistDialogLambdas {
    val animatedVisibilityLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        AnimatedVisibilityContent()
    }
    @Composable
    private fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(alpha = 0.7f))
        )
    }
    @Composable
    private fun WindowSizedContent() {
        val context = LocalContext.current

        // 実画面サイズ取得
        val windowManager = remember {
            // Remembered, so the service is looked up only when this content enters composition,
            // while the metrics below are read again on every recomposition.
            context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        }

        val metrics = DisplayMetrics()

        // getRealMetrics reports the whole display in pixels, including areas taken by system
        // bars.
        @Suppress("DEPRECATION")
        windowManager.defaultDisplay.getRealMetrics(metrics)

        val density = LocalDensity.current
        // 画面の幅と高さをdpに変換
        val widthInDp = with(density) { metrics.widthPixels.toDp() }
        val heightInDp = with(density) { metrics.heightPixels.toDp() }

        // requiredSize ignores the parent's constraints, so the column can be larger than the
        // space it is placed in. Pixels become dp through the current density, e.g. 1080 px at
        // density 3 gives 360 dp.
        Column(
            Modifier
                .requiredSize(widthInDp, heightInDp)
                .background(color = Color.Transparent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
        }
    }
    val windowSizedLambda: @Composable () -> Unit = {
        WindowSizedContent()
    }
}

/*
 * Builds a two-half Compose row clipped to a circle on a yellow background. The left half is a red
 * box with a looping Lottie animation and a text label. It passes a toggle flag and a callback to
 * captureBitmap, and every bitmap that callback receives is stored and drawn in the right half.
 * Tapping the right half flips the flag without a ripple. State is two remembered MutableStates, a
 * flag starting at true and a bitmap starting as a 1x1 placeholder, read and written only through
 * the private helpers.
 */
package app.di.settings

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.unit.dp
import app.ext.captureBitmap
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

object SettingComposables {


    /**
     * Exposes SettingContent as a lambda value so callers can host it without calling the function
     * directly.
     */
    val composable: (@Composable () -> Unit) = { SettingContent() }


    /**
     * Reads state.value, so calling this during composition subscribes that composition to later
     * changes.
     */
    private fun getToggled(state: androidx.compose.runtime.MutableState<Boolean>) = state.value
    private fun setToggled(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    private fun getBitmap(state: androidx.compose.runtime.MutableState<ImageBitmap>) = state.value
    private fun setBitmap(state: androidx.compose.runtime.MutableState<ImageBitmap>, bitmap: ImageBitmap) {
        state.value = bitmap
    }


    @Composable
    fun SettingContent() {
        val isToggled =
            remember { androidx.compose.runtime.mutableStateOf(true) }          // 记录点击切换的状态

        val capturedBitmap =
            remember { androidx.compose.runtime.mutableStateOf(ImageBitmap(1, 1)) }


        // Remembered so captureBitmap receives the same callback instance across recompositions.
        val onBitmapCaptured: (ImageBitmap) -> Unit = remember {
            { setBitmap(capturedBitmap, it) }
        }
        Row(
            modifier = Modifier.fillMaxSize().clip(CircleShape).background(Color.Yellow)      //设置背景颜色为黄色
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .captureBitmap(getToggled(isToggled), onBitmapCaptured)
                    .background(Color.Red),
                contentAlignment = Alignment.Center         //将子元素居中对齐
            ) {
                // The composition is null until the asset loads, and LottieAnimation draws nothing
                // until then.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.Asset("anim/good.json"),
                )
                LottieAnimation(
                    composition = composition,
                    modifier = Modifier.size(50.dp),
                    iterations = LottieConstants.IterateForever,
                )
                Text(text = "aaaa", modifier = Modifier)
            }
            Image(
                bitmap = getBitmap(capturedBitmap),
                contentDescription = null,
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight()
                    .composed {
                        NoRippleClickable(isToggled).run { noRippleClickable() }
                    }
            )
        }
    }

    private class NoRippleClickable(
        private val isToggled: androidx.compose.runtime.MutableState<Boolean>,
    ) {

        class ToggleClickAction(
            private val toggled: androidx.compose.runtime.MutableState<Boolean>,
        ) {
            fun toggle() {
                // Flips the shared flag, which triggers recomposition of SettingContent where the
                // flag is read.
                setToggled(toggled, getToggled(toggled).not())
            }
        }

        @Composable
        fun Modifier.noRippleClickable(): Modifier {
            val interactionSource = remember {
                MutableInteractionSource()
            }
            // A null indication removes the ripple, and the remembered interaction source survives
            // recompositions.
            return this.clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { ToggleClickAction(isToggled).toggle() }
            )
        }
    }

}

package app.vip.dialog

import A2.W_2
import androidx.compose.runtime.Composable

class ContentSlotLambda(private val scope: W_2, private val flags: Int, private val content: @Composable () -> Unit, private val changed: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        content()
    }
}

/*
 * A flow collector for new-user effects. A Finish effect passes its challengeId to onFinish, and a
 * Toast effect shows its message through the context. Each effect is handled inside emit, on the
 * collecting coroutine.
 */
package app.newuser

import android.content.Context
import app.ui.anim.showToast
import kotlinx.coroutines.flow.FlowCollector

internal class ToastEventCollector(
    private val onFinish: (Int) -> Unit,
    private val context: Context,
) : FlowCollector<NewUserEffect> {

    private fun handleEvent(value: NewUserEffect) {
        when (value) {
            is NewUserEffect.Finish -> onFinish(value.challengeId)
            is NewUserEffect.Toast -> context.showToast(value.message)
        }
    }

    override suspend fun emit(value: NewUserEffect) {
        handleEvent(value)
    }
}

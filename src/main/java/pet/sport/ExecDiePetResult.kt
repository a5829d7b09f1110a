/*
 * Handles the result of a give-up request: success tracks an event, emits one die count and toasts
 * the returned text, while failure toasts an error message.
 */
package pet.sport

import app.ui.anim.showToast
import app.analytics2.EventTracker
import app.extension.getStringById
import com.valmevik.todolist.App
import com.valmevik.todolist.R

suspend fun execDiePetResult(sportViewModel: SportViewModel, result: Result<String>) {
    if (result.isSuccess) {
        // isSuccess guarantees a non-null String here.
        val data = result.getOrNull()!!
        EventTracker.trackEvent("pet_healthy_giveup_touch")
        sportViewModel.dieCountEvents.emit(1)
        App.context.showToast(data)
    } else {
        // Only a NullPointerException's own message is shown; every other failure shows the
        // generic retry text.
        when (val throwable = result.exceptionOrNull()) {
            is NullPointerException -> {
                // A blank message falls back to the generic failure text
                if (throwable.message.isNullOrBlank()) {
                    App.context.showToast(R.string.operation_fail_retry.getStringById())
                } else {
                    App.context.showToast(throwable.message!!)
                }
            }
            else -> App.context.showToast(R.string.operation_fail_retry.getStringById())
        }
    }
}

/*
 * Handles the result of using a helper pet prop. The list reloads and loading resets either way;
 * success reports an event, emits 0 to dieCountEvents and toasts the returned text.
 */
package pet.sport

import app.ui.UserEventReporter
import app.analytics2.EventTracker
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import app.ui.anim.showToast
import app.extension.getStringById

/**
 *  description : 使用辅助宠物道具
 */
class UseHelpPetPropsContinuation(
    private val vm: SportViewModel,
) : R8Continuation<Result<String>> {
    override suspend fun runWith(result: Result<String>) {
        vm.getPetSportList()
        vm.setLoading()
        if (result.isSuccess) {
            val value = result.getOrNull() ?: ""
            UserEventReporter.reportEvent("pet_healthy_treat_touch")
            vm.dieCountEvents.emit(0)
            App.context.showToast(value)
        } else if (result.exceptionOrNull() != null) {
            App.context.showToast(R.string.illegal_operation.getStringById())
        }
    }
}

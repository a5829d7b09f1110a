/*
 * Handles the result of using a pet prop like UseHelpPetPropsContinuation but reports no event: it
 * reloads the list, resets loading, then emits 0 and toasts the returned text.
 */
package pet.sport

import com.valmevik.todolist.App
import com.valmevik.todolist.R
import app.ui.anim.showToast
import app.extension.getStringById

/**
 *  description : 使用宠物道具
 */
class UsePetPropsContinuation(
    private val vm: SportViewModel,
) : R8Continuation<Result<String>> {
    override suspend fun runWith(result: Result<String>) {
        vm.getPetSportList()
        vm.setLoading()
        if (result.isSuccess) {
            // A null success value shows an empty toast.
            val value = result.getOrNull() ?: ""
            vm.dieCountEvents.emit(0)
            App.context.showToast(value)
        } else if (result.exceptionOrNull() != null) {
            App.context.showToast(R.string.illegal_operation.getStringById())
        }
    }
}

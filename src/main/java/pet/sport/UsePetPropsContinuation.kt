package pet.sport

import com.valmevik.todolist.App
import com.valmevik.todolist.R
import toast.showToast
import extension.getStringById

/**
 *  description : 使用宠物道具
 */
class UsePetPropsContinuation(
    private val vm: SportViewModel,
) : R8Continuation<Result<String>> {
    override suspend fun runWith(result: Result<String>) {
        vm.getPetSportList2()
        vm.setLoading()
        if (result.isSuccess) {
            val value = result.getOrNull() ?: ""
            // Same flow as the helper-props path, but no analytics event is sent.
            vm.dieCountEvents.emit(0)
            showToast(App.appContext, value)
        } else if (result.exceptionOrNull() != null) {
            showToast(App.appContext, getStringById(R.string.illegal_operation))
        }
    }
}

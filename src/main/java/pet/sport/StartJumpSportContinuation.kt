/*
 * Handles a jump-sport start result. The sport list reloads either way, and success tracks the
 * finish event, selects the goods and emits 1 to sportCountEvents.
 */
package pet.sport

import app.analytics2.EventTracker
import com.valmevik.todolist.App
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import app.ui.anim.showToast

/**
 *  description : 开始运动后的结果处理
 */
class StartJumpSportContinuation(
    private val vm: SportViewModel,
    private val goods: PetBaseGoods,
) : R8Continuation<Result<String>> {
    override suspend fun runWith(result: Result<String>) {
        vm.getPetSportList()
        if (result.isSuccess) {
            EventTracker.trackEvent("pet_dosport_finish", mapOf("name" to (goods.name ?: "")))
            vm.setSelectedGoods(goods)
            vm.sportCountEvents.emit(1)
        } else {
            val e = result.exceptionOrNull()
            // Only a NullPointerException with a non-blank message is shown, as a toast; every
            // other failure stays silent.
            if (e is NullPointerException && !e.message.isNullOrBlank()) {
                val imagePath = e.message!!
                App.context.showToast(imagePath)
            }
        }
    }
}

/*
 * Handles a sport animation purchase result. The list reloads either way, and success sets the
 * animation and emits a timestamped goods copy, paired with its hashCode, to showHealthNum.
 */
package pet.sport

import com.google.gson.Gson
import com.valmevik.todolist.App
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import app.ui.anim.showToast

/**
 *  description : 开启运动动画的结果处理
 */
class StartSportAnimSuccessContinuation(
    private val vm: SportViewModel,
    private val goods: PetBaseGoods,
) : R8Continuation<Result<String>> {
    override suspend fun runWith(result: Result<String>) {
        vm.getPetSportList()
        if (result.isSuccess) {
            // Non-null when reached from StartSportAnimContinuation, which checks the animation
            // first.
            vm.setPetName(goods.animation!!)
            val gson = Gson()
            // The Gson round trip builds a separate object, so stamping time leaves the caller's
            // goods unchanged.
            val item = gson.fromJson(
                gson.toJson(goods),
                PetBaseGoods::class.java
            )
            // Epoch seconds, which fit in the Int field; milliseconds would wrap.
            item.time = (System.currentTimeMillis() / 1000).toInt()
            vm.showHealthNum.emit(item.hashCode() to item)
        } else {
            val e = result.exceptionOrNull()
            if (e is NullPointerException && !e.message.isNullOrBlank()) {
                val imagePath = e.message!!
                App.context.showToast(imagePath)
            }
        }
    }
}

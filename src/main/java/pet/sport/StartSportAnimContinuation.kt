/*
 * Starts a sport animation chosen by the pet's current health, but only for goods with a non-blank
 * animation. The purchase path hands its result to StartSportAnimSuccessContinuation, which relies
 * on the animation check made here.
 */
package pet.sport

import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import app.ui.anim.showToast
import app.extension.getStringById

/**
 *  description : 开启运动动画
 */
class StartSportAnimContinuation(
    private val goods: PetBaseGoods,
    private val vm: SportViewModel,
) : R8Continuation<Unit> {
    override suspend fun runWith() {
        if (!goods.animation.isNullOrBlank()) {
            val petData = vm.petInfo.value
            // Exactly 100 sets the animation and shows a health tip. 60 to 99 buys the item, so
            // health 75 buys. Anything else, including a missing pet, only shows the survive tip.
            when (petData?.health) {
                100 -> {
                    vm.setPetName(goods.animation!!)
                    App.context.showToast(
                        R.string.pet_health_tips.getStringById()
                    )
                }
                
                in 60..99 -> {
                    vm.petRepository.buyPetItem(vm.petInfo.value?.id, goods.goodsId).collect(
                        StartSportAnimSuccessContinuation(vm, goods)
                    )
                }
                
                else -> {
                    App.context.showToast(
                        R.string.pet_survive_tips.getStringById()
                    )
                }
            }
        }
    }
}

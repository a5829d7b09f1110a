/*
 * Publishes goods as the aid prop only when its count is positive; null goods or a count of zero
 * or less call setLoading instead.
 */
package pet.sport

import com.valmevik.todolist.network.entities.responses.PetBaseGoods

/**
 *  description : 设置辅助道具
 */
class SetAidPropsContinuation(
    private val goods: PetBaseGoods?,
    private val vm: SportViewModel,
) : R8Continuation<Unit> {
    override suspend fun runWith() {
        if ((goods?.count ?: 0) > 0) {
            vm.aidProps.value = goods
        } else {
            vm.setLoading()
        }
    }
}

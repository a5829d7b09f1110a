/*
 * Stores a successful goods list into petSportList, with a null list stored as empty; failed
 * results leave the current list untouched.
 */
package pet.sport
import com.valmevik.todolist.network.entities.responses.PetBaseGoods

/**
 *  description : 刷新宠物运动列表
 */
class RefreshAddStatusContinuation(private val vm: SportViewModel) : R8Continuation<Result<List<PetBaseGoods>>> {
    override suspend fun runWith(result: Result<List<PetBaseGoods>>) {
        if (result.isSuccess) {
            vm.petSportList.value = result.getOrNull().orEmpty()
        }
    }
}

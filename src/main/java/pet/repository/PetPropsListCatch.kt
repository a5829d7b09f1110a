/*
 * Emits a failed Result holding the given exception to a collector of PetBaseGoods list results;
 * no success value is produced.
 */
package pet.repository

import kotlinx.coroutines.flow.FlowCollector
import com.valmevik.todolist.network.entities.responses.PetBaseGoods

/**
 * @Description: 道具列表 获取异常
 */
class PetPropsListCatch {
    suspend operator fun invoke(
        collector: FlowCollector<Result<List<PetBaseGoods>>>,
        exception: Throwable
    ) {
        collector.emit(Result.failure(exception))
    }
}

/*
 * Publishes the food list minus zero-count items; a failed load leaves the previous list
 * untouched.
 */
package pet.props

import com.valmevik.todolist.network.entities.responses.PetBaseGoods

// Keeps only the pet food the user actually owns.
internal class PetFoodListFilter(
    private val viewModel: PropsViewModel,
) {
    /**
     * Elvis binds tighter than <=: a null count gives 0 <= 0, so it is dropped, while a count of 2
     * is kept.
     */
    private fun isUnowned(it: PetBaseGoods): Boolean = it.count ?: 0 <= 0

    fun invokeSuspendWith(
        halsActionState: Result<List<PetBaseGoods>>,
    ) {
        if (halsActionState.isSuccess) {
            val filtered = halsActionState.getOrThrow().filterNot(this::isUnowned)
            viewModel.petFoodList.value = filtered
        }
    }
}

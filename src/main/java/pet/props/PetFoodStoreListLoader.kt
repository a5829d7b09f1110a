package pet.props

import com.valmevik.todolist.network.entities.responses.PetBaseGoods

// Publishes the pet food store list when it loaded successfully.
internal class PetFoodStoreListLoader(
    private val viewModel: PropsViewModel,
) {
    fun invokeSuspendWith(
        halsActionState: Result<List<PetBaseGoods>>,
    ) {
        // A failed load leaves the previous store list in place.
        halsActionState.onSuccess {
            viewModel.petFoodStoreList.value = it
        }
    }
}

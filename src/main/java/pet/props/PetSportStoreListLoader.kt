package pet.props

import com.valmevik.todolist.network.entities.responses.PetBaseGoods

// Publishes the pet sport store list when it loaded successfully.
internal class PetSportStoreListLoader(
    private val viewModel: PropsViewModel,
) {
    fun invokeSuspendWith(
        halsActionState: Result<List<PetBaseGoods>>,
    ) {
        // A failed load leaves the previous store list in place.
        halsActionState.onSuccess {
            viewModel.petSportStoreList.value = it
        }
    }
}

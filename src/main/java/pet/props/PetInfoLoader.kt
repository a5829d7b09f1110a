package pet.props

import action.material.MyPet

// Publishes the pet info, or null when loading failed.
internal class PetInfoLoader(
    private val viewModel: PropsViewModel,
) {
    fun invokeSuspendWith(
        halsActionState: Result<MyPet>,
    ) {
        halsActionState.onSuccess {
            viewModel.petInfo.value = it
        }
        // A failure clears the old pet info instead of keeping it.
        halsActionState.onFailure {
            viewModel.petInfo.value = null
        }
    }
}

/*
 * Publishes the pet repository's petName results through a read-only StateFlow. It starts as null
 * and is overwritten by each emission once getPetRenewHealthByReward starts collecting.
 */
package pet.reward

import app.ui.footer.EmptyViewModel
import app.extension.launch
import com.valmevik.todolist.App
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest

class PetRewardMaxHealthViewModel : EmptyViewModel() {

    /**
     * The getter resolves the repository from the app component on every access.
     */
    private val petRepository
        get() = App.appComponent().petRepository()

    private val healthFlow by lazy { MutableStateFlow<Result<String>?>(null) }

    val health: StateFlow<Result<String>?>
        get() = healthFlow.asStateFlow()

    /**
     * Each call starts another collector, and the returned Job can cancel it.
     */
    fun getPetRenewHealthByReward(): Job = launch {
        petRepository.petName.collectLatest {
            healthFlow.value = it
        }
    }

}

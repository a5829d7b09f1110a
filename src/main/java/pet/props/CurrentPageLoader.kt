/*
 * Reloads all view model data, then clears the isSelected flag on every item of the list that
 * matches the current page code. A page code outside "10" to "13" only triggers the reload.
 */
package pet.props

import androidx.compose.runtime.mutableStateListOf
import com.valmevik.todolist.network.entities.responses.PetGiftGoods
import kotlinx.coroutines.CoroutineScope

internal class CurrentPageLoader(private val viewModel: PropsViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadAll()
        // The page is matched by exact string, so a code such as "010" selects no branch.
        when (viewModel.currentPage) {
            "10" -> {
                viewModel.petStoreGiftList.value.forEach { it.isSelected = false }
                // Replace the list so the new selection state is emitted
                val innerList = mutableStateListOf<PetGiftGoods>()
                innerList.addAll(viewModel.petStoreGiftList.value)
                viewModel.petStoreGiftList.value = innerList
                // Only page "10" resets needLogin; the other pages leave it as it was.
                viewModel.needLogin.value = false
            }
            "11" -> viewModel.petFoodStoreList.value.forEach { it.isSelected = false }
            "12" -> viewModel.petSportStoreList.value.forEach { it.isSelected = false }
            "13" -> viewModel.petPropsStoreList.value.forEach { it.isSelected = false }
        }
    }
}

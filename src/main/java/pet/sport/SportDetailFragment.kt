package pet.sport

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.share.BaseComposeFragment

/**
 * The sport scene the pet runs in once a sport has started: rank strip, park, the pet's action and
 * the sport toolbar (PetSportScreen). Shown in the pet home panel, tagged with its class name, so
 * the back handler can find and close it.
 */
class SportDetailFragment : BaseComposeFragment() {

    /** The activity-scoped view model the sport widgets share. */
    private val viewModel: SportViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            requireActivity().defaultViewModelProviderFactory
        )[SportViewModel::class.java]
    }

    @Composable
    override fun Content() {
        PetSportScreen()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.getPetInfo()
        viewModel.getPetSportList()
        viewModel.getAidProps()
        viewModel.getHelpPetProps()
    }
}

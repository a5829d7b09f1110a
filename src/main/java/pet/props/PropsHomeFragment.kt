/*
 * Hosts the props screen in a fragment whose PropsViewModel is scoped to the activity, so
 * fragments under that activity share its state. initViews logs which tab the path argument opens,
 * refreshes VIP state, reloads data and pet info, and toasts each cycle-gift event. VIP state is
 * refreshed again on every resume.
 */
package pet.props

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import app.analytics2.EventTracker
import app.ui.anim.showToast
import app.extension.flowLaunch
import com.valmevik.todolist.pet.feature.activity.PetActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import pet.feature.utils.currentPetActivity

@AndroidEntryPoint
class PropsHomeFragment : HiltPetFragment() {

    private var activityRef: WeakReference<PetActivity>? = null

    /**
     * The view model comes from requireActivity, so it may only be read while the fragment is
     * attached.
     */
    private val viewModel: PropsViewModel by lazy {
        ViewModelProvider(requireActivity(), requireActivity().defaultViewModelProviderFactory)
            .get(PropsViewModel::class.java)
    }

    @Composable
    override fun Content() {
        // This is reassigned on each recomposition. It is held weakly, so the fragment does not
        // keep the activity alive.
        activityRef = WeakReference(currentPetActivity())
        PropsHomeScreen()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        (parentFragment as? PetActivity)?.syncChildPage()
        (parentFragment as? PetActivity)?.refreshChildPage()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val path = arguments?.getString("path")
        if (!path.isNullOrBlank()) {
            // A leading digit other than 0 opens the store tab
            if ((path[0].digitToIntOrNull() ?: 0) == 0) {
                EventTracker.trackEvent("pet_inventory_my_show")
            } else {
                EventTracker.trackEvent("pet_inventory_store_show")
            }
        } else {
            EventTracker.trackEvent("pet_inventory_my_show")
        }

        viewModel.refreshVipState()

        viewModel.fragmentRef = null

        viewModel.loadAll()
        viewModel.getPetInfo()
        this.flowLaunch {
            viewModel.cycleGiftEventState.collectLatest {
                // A null event shows an empty toast. collectLatest drops unfinished handling of an
                // older event when a newer one arrives.
                context?.showToast(it ?: "")
            }
        }
    }

    override fun onResume() {
        viewModel.refreshVipState()
        super.onResume()
    }

    /**
     * Exits props through the activity only if it is still reachable, then clears the fragment
     * reference and marks the exit.
     */
    fun clearActivityReference() {
        activityRef?.get()?.exitProps()
        viewModel.fragmentRef = null
        viewModel.setRunExit()
    }

    override fun onPause() {
        (parentFragment as? PetActivity)?.syncChildPage()
        (parentFragment as? PetActivity)?.refreshChildPage()
        viewModel.setIsRunItemAnim(false)
        super.onPause()
    }

    companion object {
        /**
         * The path is stored under "path", the key initViews reads back.
         */
        fun newInstance(path: String): PropsHomeFragment {
            return PropsHomeFragment().also {
                it.arguments = bundleOf(
                    "path" to path)
            }
        }
    }
}

/*
 * Shows a first-aid dialog that starts a goods action on the SportViewModel it shares with the
 * host activity, then closes itself when that model reports a die count. newInstance stores an
 * optional PetBaseGoods under the "data" key. setupViews starts collecting dieCountFlow, then
 * reads "data" back and passes it to sportBeginGoods before calling getPetInfo2. SetContent keeps
 * a weak handle on the current PetActivity, so the collector can ask it to refresh when the count
 * is zero.
 */
package pet.sport

import com.valmevik.todolist.R
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import app.extension.launchWithLifecycle
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import com.valmevik.todolist.pet.feature.activity.PetActivity
import pet.feature.utils.currentPetActivity
import kotlinx.coroutines.flow.collectLatest
import java.lang.ref.WeakReference

/**
 * 急救宠物
 */
class FirstAidPetDialogFragment : BaseComposeDialogFragment() {

    /**
     * Lazy because requireActivity throws until the fragment is attached; in this class it is
     * first read inside setupViews.
     */
    private val viewModel: SportViewModel by lazy { createViewModel() }
    /**
     * Held weakly so the dialog does not keep the activity alive. It is null until SetContent
     * runs, so an early emission skips the refresh but still dismisses.
     */
    private var activityRef: WeakReference<PetActivity>? = null

    init {
        setBackgroundColor(R.color.transparent.getColorById())
    }

    var onDismissCallback: (() -> Unit)? = null

    @Composable
    override fun SetContent() {
        // Reassigned on every recomposition, so it follows whatever currentPetActivity returns at
        // that moment.
        activityRef = WeakReference(currentPetActivity())

        FirstAidPetDialogPreview()
    }
    
    override fun setupViews(savedInstanceState: Bundle?) {
        launchWithLifecycle {
            // Every emitted value closes the dialog, and only 0 also refreshes the pet state. For
            // example, an emission of 2 just dismisses.
            viewModel.dieCountFlow.collectLatest { value ->
                if (value == 0){
                    activityRef?.get()?.refreshPetState()
                }
                dismissWithAnimation()
            }
        }
        // The value is null when newInstance was given null, and that null goes on to
        // sportBeginGoods.
        val data = arguments?.getParcelable<PetBaseGoods>("data")
        viewModel.sportBeginGoods(data)
        viewModel.getPetInfo2()
    }

    /**
     * 返回与宿主Activity共享的ViewModel
     */
    private fun createViewModel(): SportViewModel {
        // Scoping to the activity gives this dialog the same SportViewModel instance the host and
        // its other fragments get.
        val viewModelStoreOwner = requireActivity()
        val factory = requireActivity().defaultViewModelProviderFactory
        return ViewModelProvider(viewModelStoreOwner, factory)[SportViewModel::class.java]
    }

    companion object {
        /**
         * The "data" key must match the one read in setupViews.
         */
        fun newInstance(data: PetBaseGoods?): FirstAidPetDialogFragment {
            return FirstAidPetDialogFragment().also {
                it.arguments = Bundle().also { b ->
                    b.putParcelable("data", data)
                }
            }
        }
    }
}

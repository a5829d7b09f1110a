/*
 * Shows the pet's dead-or-alive dialog, backed by the same activity-scoped SportViewModel pattern
 * as the first-aid dialog. setupViews requests pet info and help props, closes the dialog on any
 * dieCountFlow value, and logs a "pet_healthy_show" event each time it runs. SetContent captures
 * the host PetActivity weakly for the refresh made when the count is 0.
 */
package pet.sport

import com.valmevik.todolist.R
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.analytics2.EventTracker
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import app.extension.launchWithLifecycle
import com.valmevik.todolist.pet.feature.activity.PetActivity
import pet.feature.utils.currentPetActivity
import kotlinx.coroutines.flow.collectLatest
import java.lang.ref.WeakReference

/**
 * 用于显示宠物”死或活”的弹框
 */
class PetDeadOrAliveDialogFragment : BaseComposeDialogFragment() {

    init {
        setBackgroundColor(R.color.transparent.getColorById())
    }

    private val viewModel: SportViewModel by lazy { createViewModel() }

    /**
     * Null until the first composition, in which case a zero count dismisses without refreshing.
     */
    private var activityRef: WeakReference<PetActivity>? = null

    @Composable
    override fun SetContent() {
        activityRef = WeakReference(currentPetActivity())
        ContentScreen()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        viewModel.getPetInfo2()
        viewModel.getHelpPetProps()
        launchWithLifecycle {
            // hasCard is the emitted Int: 0 triggers refreshPetState first, and any value
            // dismisses.
            viewModel.dieCountFlow.collectLatest { hasCard ->
                if (hasCard == 0) {
                    activityRef?.get()?.refreshPetState()
                }
                dismissWithAnimation()
            }
        }
        // Logged on every setupViews call, so a recreated fragment logs it again.
        EventTracker.trackEvent("pet_healthy_show")
    }

    /**
     * The activity is both the owner and the factory source, so the ViewModel outlives this
     * dialog.
     */
    private fun createViewModel(): SportViewModel {
        val viewModelStoreOwner = requireActivity()
        val factory = requireActivity().defaultViewModelProviderFactory
        return ViewModelProvider(viewModelStoreOwner, factory)[SportViewModel::class.java]
    }
}

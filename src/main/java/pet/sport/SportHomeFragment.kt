/*
 * Runs the pet sport home screen. Compose draws the content, and initViews links three view-model
 * flows to navigation and dialogs before it requests the sport list, pet info and first-aid props.
 * The view model is scoped to the host activity, so its flows and fragmentRef are shared with
 * other screens of that activity. Several flow branches end with setRunExit, and releaseResources
 * clears the same shared state.
 */
package pet.sport

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelProvider
import app.analytics2.EventTracker
import app.dialog2.BaseParentDialogFragment
import app.share.BaseComposeFragment
import app.extension.launchWithLifecycle
import com.valmevik.todolist.App
import app.helper.ActivityStack
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import com.valmevik.todolist.pet.feature.activity.PetActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import pet.props.PropsBuyDialogFragment
import pet.props.PropsHomeFragment
import pet.feature.utils.currentPetActivity

@AndroidEntryPoint
class SportHomeFragment : BaseComposeFragment() {
    /**
     * Held weakly so the fragment does not keep the activity alive. Content fills it in, so it
     * stays null until the first composition.
     */
    private var activityRef: WeakReference<PetActivity>? = null

    /**
     * Resolved lazily against the activity's store, so the first use must come after the fragment
     * is attached, or requireActivity throws.
     */
    private val viewModel: SportViewModel by lazy {
        ViewModelProvider(
            requireActivity(),
            requireActivity().defaultViewModelProviderFactory
        )[SportViewModel::class.java]
    }

    /**
     * Does the same cleanup as the flow branches: it hides loading, drops the pending props
     * fragment and signals exit.
     */
    fun releaseResources() {
        activityRef?.get()?.hideLoading()
        viewModel.fragmentRef = null
        viewModel.setRunExit()
    }

    @Composable
    override fun Content() {
        // Set again on every recomposition, so the reference follows the current PetActivity.
        activityRef = WeakReference(currentPetActivity())
        SportHomeContentScreen()

    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventTracker.trackEvent("pet_sport_show")
        // Clears a props fragment left from an earlier visit before new emissions arrive.
        viewModel.fragmentRef = null
        launchWithLifecycle {
            viewModel.sportCountFlow.collectLatest {
                (parentFragment as? PetActivity)?.apply {
                    showRewardAd {
                        // The detail screen is shown only after the reward callback runs.
                        this.runAfterReward {
                            this.showFragment(
                                SportDetailFragment(),
                                R.id.fragment_panel
                            )
                        }
                    }
                    viewModel.setRunExit()
                }

            }

        }
        launchWithLifecycle {
            viewModel.coinsFlow.collectLatest {
                // Both a true coins flag and at least one aid prop are needed. A null props value
                // counts as zero.
                if (it && (viewModel.aidPropsFlow.value?.count ?: 0) > 0) {
                    FirstAidPetDialogFragment.newInstance(viewModel.aidPropsFlow.value)
                        .show(childFragmentManager, null)
                }
            }
        }
        launchWithLifecycle {
            viewModel.petInfoFlow.collectLatest {
                // Emissions are untyped. Goods open the purchase dialog and return early, so for
                // them loading is not hidden and exit is not signalled.
                when (it) {
                    is PetBaseGoods -> {
                        PropsBuyDialogFragment.newInstance(it).apply {
                            // Reload the sport list and first-aid props once the purchase dialog closes
                            dismissListener = (object : BaseParentDialogFragment.DismissListener {
                                override fun onDismissed() {
                                    viewModel.getPetSportList()
                                    viewModel.getAidProps(false)
                                }
                            })
                        }.show(childFragmentManager, null)
                        return@collectLatest
                    }
                }
                activityRef?.get()?.hideLoading()
                when (it) {
                    is Int -> {
                        // An Int is the task id to highlight in the task center.
                        TaskCenterMainActivity.launch(
                            requireActivity(),
                            highlightTaskId = it,
                            isFromTodoListActivity = ActivityStack.topActivity is TodolistActivity
                        )
                    }
                }
                when (it) {
                    is String -> {
                        // A String only stores a props fragment for later use. Nothing is shown
                        // here.
                        viewModel.fragmentRef = (
                            WeakReference(
                                PropsHomeFragment.newInstance(
                                    it
                                )
                            )
                        )
                    }
                }
                viewModel.setRunExit()
            }
        }
        viewModel.getPetSportList()
        viewModel.getPetInfo()
        // Called here with no argument, but with false after a purchase dialog closes.
        viewModel.getAidProps()
    }
}

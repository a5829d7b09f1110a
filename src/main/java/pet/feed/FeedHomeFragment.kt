/*
 * Hosts the pet feeding page as a Compose screen and turns the feed view model's events into
 * dialogs and page changes. initViews starts three collectors on the view model's flows, then asks
 * it to load pet info, food and first-aid props. Low-health events open the sub-health or dying
 * dialog, a true animation event may open first aid, and feeding results open a buy dialog, the
 * task center or a props page. Leaving calls closeFeed on the pet activity, may store a next page
 * in viewModel.fragmentRef, and ends with setRunExit.
 */
package pet.feed

import androidx.compose.ui.geometry.Offset
import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valmevik.todolist.App
import app.helper.ActivityStack
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity
import com.valmevik.todolist.network.entities.responses.PetBaseGoods
import com.valmevik.todolist.pet.feature.activity.PetActivity
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.collectLatest
import pet.props.PropsBuyDialogFragment
import pet.props.PropsHomeFragment
import pet.sport.FirstAidPetDialogFragment
import pet.sport.SportHomeFragment
import pet.feature.utils.currentPetActivity
import app.analytics2.EventTracker
import app.extension.flowLaunch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedHomeFragment : HiltFragmentBase() {

    /**
     * Weak so the fragment does not keep the activity alive; it stays null until Content first
     * composes, and every call through it is skipped while it is null or after the activity is
     * collected.
     */
    private var activityRef: WeakReference<PetActivity>? = null

    /**
     * The page queued in the view model (which holds it only weakly) to show once this page has slid away: held
     * here until then, as nothing else holds a page not yet shown and a collection in between would lose it.
     */
    private var queuedPage: Fragment? = null

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, so
     * clearState and all the collectors share one instance.
     */
    private val viewModel: FeedViewModel by lazy { ViewModelProvider(this)[FeedViewModel::class.java] }

    /**
     * Leaves with nothing queued: fragmentRef is cleared so no earlier page is shown next. If the
     * activity reference is empty, callback is never handed to closeFeed and so is not run by this
     * method.
     */
    fun clearState(callback: () -> Unit = {}) {
        activityRef?.get()?.closeFeed(callback)
        viewModel.fragmentRef = null
        viewModel.setRunExit()
    }

    @Composable
    override fun Content() {
        // Set again on every recomposition, so it follows the activity the composition currently
        // runs in.
        activityRef = WeakReference(currentPetActivity())
        FeedHomeContentScreen()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        EventTracker.trackEvent("pet_food_show")
        // Drops any page that an earlier run left queued.
        viewModel.fragmentRef = null
        flowLaunch {
            viewModel.lowHealthEvent.collectLatest { (type, data) ->
                when (type) {
                    // Type 1 data must be Pair(a, Pair(b, offset)); any other shape ends handling
                    // of this event without a dialog.
                    1 -> {
                        if (data !is Pair<*, *>) {
                            return@collectLatest
                        }
                        val target = data.second as? Pair<*, *> ?: return@collectLatest
                        FeedSubHealthDialogFragment.newInstance(
                            data.first as? Int,
                            target.first as? Int
                        )
                            .apply {
                                // A code of -1 eats all food; any other code feeds that one item
                                // at the event's offset, or with null if that value was not an
                                // Offset.
                                onSelected = { code ->
                                    if (code == -1) {
                                        viewModel.eatAllPetFood(false)
                                    } else {
                                        viewModel.eatPetFood(code, false, target.second as? Offset)
                                    }
                                }
                                // Queues the sport page before setRunExit; queuedPage keeps it
                                // reachable while the view model holds it weakly.
                                onDismiss = {
                                    activityRef?.get()?.closeFeed()
                                    viewModel.fragmentRef = WeakReference(SportHomeFragment().also { queuedPage = it })
                                    viewModel.setRunExit()
                                }

                            }
                            .showDialog(activity)
                    }
                    2 -> {
                        FeedDyingDialogFragment.newInstance(data as? Int)
                            .apply {
                                // Example: with an aid prop count of 2, first aid opens; with a
                                // count of 0 the buy dialog opens; with aidProps null the count
                                // reads as 0 but run is skipped, so nothing opens.
                                onDismiss = {
                                    val prop = viewModel.aidProps.value?.count ?: 0
                                    if (prop > 0) {
                                        FirstAidPetDialogFragment.newInstance(viewModel.aidProps.value)
                                            .showDialog(this@FeedHomeFragment.activity)
                                    } else {
                                        viewModel.aidProps.value?.run {
                                            PropsBuyDialogFragment.newInstance(this).also {
                                                it.setDismissListener {
                                                    // Reloads aid props with true after this purchase,
                                                    // where the feeding path passes false.
                                                    viewModel.getAidProps(true)
                                                }
                                            }.showDialog(this@FeedHomeFragment.activity)
                                        }
                                    }

                                }

                            }
                            .showDialog(activity)
                    }
                }
            }
        }
        flowLaunch {
            viewModel.runAnimEvent.collectLatest { feed ->
                feed.takeIf { it }?.run {
                    val prop = viewModel.aidProps.value?.count ?: 0
                    if (prop > 0) {
                        FirstAidPetDialogFragment.newInstance(viewModel.aidProps.value)
                            .showDialog(activity)
                    }
                }
            }
        }
        flowLaunch {
            // runCatching discards any exception from one emission, such as a failed cast or
            // dialog, so this collector keeps receiving later ones.
            viewModel.feedingPet.collectLatest { data ->
                runCatching {
                    if (data is PetBaseGoods) {
                        // Goods data opens a buy dialog without closing the page; dismissing it
                        // reloads the food list and aid props.
                        PropsBuyDialogFragment.newInstance(data)
                            .also {
                                it.setDismissListener {
                                    viewModel.getPetFoodList()
                                    viewModel.getAidProps(false)
                                }
                            }.showDialog(activity)
                        return@collectLatest
                    }

                    // Every non-goods result closes the feed first: an Int opens the task center
                    // highlighting that id, a String queues the props page for it, and any other
                    // type only exits.
                    activityRef?.get()?.closeFeed()
                    when (data) {
                        is Int -> {
                            activity?.run {
                                TaskCenterMainActivity.launch(
                                    this,
                                    highlightTaskId = data,
                                    isFromTodoListActivity = ActivityStack.topActivity is TodolistActivity
                                )
                            }
                        }

                        is String -> {
                            // 跳转相关入口界面
                            viewModel.fragmentRef = WeakReference(PropsHomeFragment.newInstance(data).also { queuedPage = it })
                        }
                    }
                    // Runs even when the fragment had no activity and no task center was launched.
                    viewModel.setRunExit()
                }
            }
        }
        viewModel.getPetInfo()
        viewModel.getPetFoodList()
        viewModel.getAidProps(false)
    }
}

package pet.feed

import androidx.compose.ui.geometry.Offset
import android.os.Bundle
import androidx.compose.runtime.Composable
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
import pet.props.PropsEntryFragment
import pet.sport.FirstAidPetDialogFragment
import pet.sport.SportHomeFragment
import pet.feature.utils.currentPetActivity
import app.analytics2.EventTracker
import app.extension.flowLaunch
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FeedHomeFragment : HiltFragmentBase() {

    /**
     * Held weakly so this fragment never keeps the pet screen alive. Every use tolerates a cleared
     * reference.
     */
    private var activityRef: WeakReference<PetActivity>? = null

    private val viewModel: FeedViewModel by lazy { ViewModelProvider(this)[FeedViewModel::class.java] }

    /**
     * Order matters: close the feed, drop any queued fragment, then signal exit, so nothing is
     * opened after the exit.
     */
    fun clearState(callback: () -> Unit = {}) {
        activityRef?.get()?.closeFeed(callback)
        viewModel.setFragmentRef(null)
        viewModel.setRunExit()
    }

    @Composable
    override fun SetContent() {
        activityRef = WeakReference(currentPetActivity())
        recomposeFeedHomeContent()
    }

    override fun initData(savedInstanceState: Bundle?) {
        EventTracker.trackEvent("pet_food_show")
        viewModel.setFragmentRef(null)
        flowLaunch {
            // Type 1 expects a Pair whose second item is also a Pair. Type 2 expects an Int. Other
            // types and malformed payloads are dropped silently.
            viewModel.getFeedPositionStream().collectLatest { (type, data) ->
                when (type) {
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
                                setOnSelected { code ->
                                    if (code == -1) {
                                        viewModel.eatAllPetFood(false)
                                    } else {
                                        viewModel.eatPetFood(code, false, target.second as? Offset)
                                    }
                                }
                                setOnDismiss {
                                    activityRef?.get()?.closeFeed()
                                    // Queues SportHomeFragment to be shown once the exit signal is
                                    // sent.
                                    viewModel.setFragmentRef(WeakReference(SportHomeFragment()))
                                    viewModel.setRunExit()
                                }

                            }
                            .show(activity)
                    }
                    2 -> {
                        FeedDyingDialogFragment.newInstance(data as? Int)
                            .apply {
                                setOnDismiss {
                                    // A missing count counts as 0. If the aid state itself is
                                    // null, neither dialog is shown.
                                    val prop = viewModel.getAidPropsStateFlow().value?.count ?: 0
                                    if (prop > 0) {
                                        FirstAidPetDialogFragment.newInstance(viewModel.getAidPropsStateFlow().value)
                                            .show(this@FeedHomeFragment.activity)
                                    } else {
                                        viewModel.getAidPropsStateFlow().value?.run {
                                            PropsBuyDialogFragment.newInstance(this).also {
                                                it.setDismissListener {
                                                    // After the buy dialog closes, aid props are
                                                    // reloaded with true, unlike the initial load.
                                                    viewModel.getAidProps(true)
                                                }
                                            }.show(this@FeedHomeFragment.activity)
                                        }
                                    }

                                }

                            }
                            .show(activity)
                    }
                }
            }
        }
        flowLaunch {
            viewModel.getAddStatus().collectLatest { feed ->
                feed.takeIf { it }?.run {
                    val prop = viewModel.getAidPropsStateFlow().value?.count ?: 0
                    if (prop > 0) {
                        FirstAidPetDialogFragment.newInstance(viewModel.getAidPropsStateFlow().value)
                            .show(activity)
                    }
                }
            }
        }
        flowLaunch {
            viewModel.getRunExitFlow().collectLatest { data ->
                runCatching {
                    // Goods open the buy dialog and return early: the feed stays open and no exit
                    // is signalled.
                    if (data is PetBaseGoods) {
                        PropsBuyDialogFragment.newInstance(data)
                            .also {
                                it.setDismissListener {
                                    viewModel.getPetFoodList()
                                    viewModel.getAidProps(false)
                                }
                            }.show(activity)
                        return@collectLatest
                    }

                    // Every other value closes the feed. An Int opens that task, a String queues
                    // an entry fragment, and anything else only closes.
                    activityRef?.get()?.closeFeed()
                    when (data) {
                        is Int -> {
                            activity?.run {
                                TaskCenterMainActivity.launch(
                                    this,
                                    taskId = data,
                                    fromTodolist = ActivityStack.topActivity is TodolistActivity
                                )
                            }
                        }

                        is String -> {
                            // 跳转相关入口界面
                            viewModel.setFragmentRef(WeakReference(PropsEntryFragment.newInstance(data)))
                        }
                    }
                    viewModel.setRunExit()
                }
            }
        }
        viewModel.getPetInfo()
        viewModel.getPetFoodList()
        viewModel.getAidProps(false)
    }
}

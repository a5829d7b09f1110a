/*
 * Hosts the planned-tasks page and swaps its body between a time view, a list view and a Compose
 * timeline, according to the view type in PlanedHolderViewModel's uiState. onViewCreated builds
 * the Compose toggle and page, wraps the category click listener, and starts lifecycle-bound
 * observers. Those observers repaint the background on theme change, adjust margins when uiState
 * changes, and show or hide the hot view from hasDataFlow. The theme colour lives in Compose
 * state, so applyBackgroundColor recolours both the root view and the timeline Surface.
 * countVisibleItems reads the current view type and counts items from whichever source backs that
 * view.
 */
package app.planed

import widget.ext.resourcesDpToPx
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.FragmentPlanedHolderBinding
import dagger.hilt.android.AndroidEntryPoint
import app.syvinex.SyviNexManager
import app.syvinex.ThemeChangeDispatcher
import app.planned.FourPlanedFragment
import app.planned.TodoPageHolder
import app.theme2.TodolistTheme
import app.ui.fragment.FragmentContainer
import timeline.ui.components.TimelineScope
import app.log.LogUtils
import app.common.observeWithLifecycle
import timeline.ui.TimelinePlanedViewModel
import view.clickhook.TodoViewHooks
import view.clickhook.getClickListener
import timeline.ui.components.TimelineToggle2
import zenretra.PlaceholderFragment
import zenretra.PlanedPageHolder
import timeline.guide.TimelineGuideDragDialog
import timeline.ui.TimelineHomePage

@AndroidEntryPoint
class PlanedHolderFragment : BaseBindingHiltFragment<FragmentPlanedHolderBinding>(
    FragmentPlanedHolderBinding::inflate
) {

    companion object {
        fun newInstance(): PlanedHolderFragment = PlanedHolderFragment()
    }

    /**
     * Both view models are scoped to this fragment, so the toggle, the animated page and
     * countVisibleItems all read the same state instances.
     */
    private val planedViewModel: PlanedHolderViewModel by viewModels()
    private val todoViewModel: TimelinePlanedViewModel by viewModels()

    val placeholderHolder by lazy {
        createPlaceholderHolder()
    }
    val headerHolder by lazy {
        createHeaderHolder()
    }
    /**
     * Held in Compose state so the timeline Surface recomposes when applyBackgroundColor changes
     * it; it stays null, and the Surface colour unspecified, until that method first runs.
     */
    private var themeColor by mutableStateOf<String?>(null)

    private fun initViews() {
        binding.category.mLocation = 0
        setupComposeViews()
        setupCategoryClick()
    }

    fun applyBackgroundColor() {
        val bgColor = SyviNexManager.resources.dressBgColor
        themeColor = bgColor?.todo_bg_color
        when {
            themeColor.isNullOrBlank() -> {
                binding.root.setBackgroundResource(R.drawable.bg_go_out1)
            }

            else -> {
                binding.root.background = ColorDrawable(Color.parseColor(themeColor))
            }
        }

    }

    private fun createHeaderHolder() = FourPlanedFragment()

    private fun createPlaceholderHolder() = PlaceholderFragment()

    @Composable
    private fun composeTimelinePage() = TodolistTheme {
        composeTimelineContent()
    }

    // Switches between the time, list and timeline views with an animated transition
    @Composable
    private fun composeTimelineContent() {
        // Each state is collected only while the lifecycle is at least STARTED, and a new emission
        // recomposes the content below.
        val uiState by planedViewModel.uiState.collectAsStateWithLifecycle()
        val timelineItems by todoViewModel.uiState.collectAsStateWithLifecycle()
        val density = LocalDensity.current

        // When viewType changes, the old view slides 60dp left and fades out over 200ms. The new
        // view waits those 200ms, then slides in from 60dp right and fades in over 400ms, so a
        // switch takes 600ms in total. At a density of 2.0, 60dp is 120px.
        AnimatedContent(
            targetState = uiState.viewType,
            modifier = Modifier.fillMaxWidth(),
            transitionSpec = {
                val durationIn = 400
                val durationOut = 200

                // 进入动画：淡入 + 从右向左滑入
                (fadeIn(
                    animationSpec = tween(
                        durationMillis = durationIn,
                        delayMillis = durationOut,
                        easing = FastOutSlowInEasing
                    )
                ) + slideInHorizontally(
                    animationSpec = tween(
                        durationMillis = durationIn,
                        delayMillis = durationOut,
                        easing = CubicBezierEasing(0.05f, 0.7f, 0.1f, 1f)
                    ),
                    initialOffsetX = { with(density) { 60.dp.toPx() }.toInt() }
                )) togetherWith (fadeOut(
                    animationSpec = tween(
                        durationMillis = durationOut,
                        easing = FastOutSlowInEasing
                    )
                ) + slideOutHorizontally(
                    animationSpec = tween(
                        durationMillis = durationOut,
                        easing = CubicBezierEasing(0.3f, 0f, 0.8f, 0.15f)
                    ),
                    targetOffsetX = { -with(density) { 60.dp.toPx() }.toInt() }
                ))
            },
            label = ""
        ) { viewType ->
            when (viewType) {
                // This FourPlanedFragment is a new instance built inside the composable, not the
                // lazy headerHolder field.
                0 -> {
                    // Time view - uses FragmentContainer
                    FragmentContainer(
                        fragment = FourPlanedFragment(),
                        modifier = Modifier
                            .padding(bottom = 5.dp)
                            .fillMaxWidth()
                    )
                }

                2 -> {
                    // Timeline view - uses Timeline composables
                    Surface(
                        modifier = Modifier.fillMaxWidth(),
                        color = themeColor?.let {
                            // A null or blank colour leaves the Surface colour unspecified rather
                            // than parsing it.
                            if (it.isNotBlank()) {
                                ComposeColor(Color.parseColor(it))
                            } else {
                                ComposeColor.Unspecified
                            }
                        } ?: ComposeColor.Unspecified
                    ) {
                        TimelineScope {
                            val items = timelineItems
                            TimelineHomePage(
                                uiState = items,
                                dispatchAction = todoViewModel::dispatchAction
                            )
                        }
                    }
                }

                else -> {
                    // List view - uses FragmentContainer
                    FragmentContainer(
                        fragment = PlaceholderFragment(),
                        modifier = Modifier
                            .padding(bottom = 5.dp)
                            .fillMaxWidth()
                    )
                }
            }
        }
    }

    @Composable
    private fun composeToggle() = TodolistTheme {
        val uiState by planedViewModel.uiState.collectAsStateWithLifecycle()

        // The toggle is checked only when the view type equals VIEW_TYPE_TIMELINE; its checked
        // state is always read back from uiState, never kept locally.
        TimelineToggle2(
            selected = uiState.viewType == PlanedPageUiState.VIEW_TYPE_TIMELINE,
            onToggle = { checked ->
                persistToggle(checked)
            }
        )
    }

    /**
     * Only writes the preference; this fragment does not change uiState itself, so the toggle's
     * checked state depends on what the view model emits next.
     */
    private fun persistToggle(value: Boolean) {
        Preference.setPlanedTimelineStyle(value)
    }

    fun findPlanedPageHolder(): PlanedPageHolder? {
        val activity = requireActivity() as? TodolistActivity ?: return null
        val viewPager = activity.findViewById<ViewPager2>(R.id.planedVp) ?: return null
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return null
        val currentPosition = viewPager.currentItem

        return recyclerView.findViewHolderForAdapterPosition(currentPosition) as? PlanedPageHolder
    }

    fun findTodoPageHolder(): TodoPageHolder? {
        val activity = requireActivity() as? TodolistActivity ?: return null
        val viewPager = activity.findViewById<ViewPager2>(R.id.todoVp) ?: return null
        val recyclerView = viewPager.getChildAt(0) as? RecyclerView ?: return null
        val currentPosition = viewPager.currentItem

        return recyclerView.findViewHolderForAdapterPosition(currentPosition) as? TodoPageHolder
    }

    // Calculate visible items count based on view type
    fun countVisibleItems(): Int {
        // These are snapshot reads of the current StateFlow values, not collections, so the count
        // reflects the state at the moment of the call.
        val uiStateValue = planedViewModel.uiState.value
        val timelineItems = todoViewModel.uiState.value

        // 0: time view, 1: list view, 2: timeline view
        return when (uiStateValue.viewType) {
            0 -> {
                // Falls back to 0 when the page holder can't be found or allBeans is null.
                findTodoPageHolder()?.allBeans?.size ?: 0
            }

            1 -> {
                findPlanedPageHolder()?.todoBeans?.size ?: 0
            }

            2 -> {
                (timelineItems.selectedFullTodos?.size ?: 0) + (timelineItems.selectedPartialTodos?.size ?: 0)
            }

            else -> 0
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews runs after super.onViewCreated and so after the binding fields it uses are in
        // place; the hook call then follows.
        super.onViewCreated(view, savedInstanceState)
        initViews()
        TodoViewHooks.hookPlanedHolder(this, binding)
        // Tied to viewLifecycleOwner, so the background callback stops when the view is destroyed,
        // even if the fragment instance is kept.
        ThemeChangeDispatcher.observe(viewLifecycleOwner) {
            applyBackgroundColor()
        }
        planedViewModel
            .uiState
            .let {
                // Margins are recomputed on every uiState emission while the view is at least
                // STARTED; the log line records each state for the ORLA_TIMELINE tag.
                it.observeWithLifecycle(
                    viewLifecycleOwner,
                    Lifecycle.State.STARTED
                ) {
                    LogUtils.logInfoWithTag("ORLA_TIMELINE", "PlanedHolderFragment uiState: $it")
                    updateMargins(it)
                }
            }

        planedViewModel.hasDataFlow
            .let {
                it.observeWithLifecycle(
                    viewLifecycleOwner,
                    Lifecycle.State.STARTED
                ) {
                    // GONE rather than INVISIBLE, so the hot view takes no layout space when there
                    // is no data.
                    binding.hot.visibility = if (it) View.VISIBLE else View.GONE
                }
            }
    }

    // Wraps the category's existing click listener in a proxy
    private fun setupCategoryClick() {
        val originalListener = binding.category.getClickListener()
        // The proxy implements only View.OnClickListener and receives the original listener, which
        // may be null; calls on the category view's listener now pass through ClickListenerProxy.
        val hookedListener = java.lang.reflect.Proxy.newProxyInstance(
            View.OnClickListener::class.java.classLoader,
            arrayOf(View.OnClickListener::class.java),
            ClickListenerProxy(originalListener)
        ) as View.OnClickListener
        binding.category.setOnClickListener(hookedListener)
    }

    private fun setupComposeViews() {
        // Both ComposeViews gain their content here, once per view creation, and each reads the
        // view models through its own composable.
        binding.toggle.setContent {
            composeToggle()
        }
        binding.timelinePage.setContent {
            composeTimelinePage()
        }
    }

    private fun updateMargins(uiState: PlanedPageUiState) {
        val layoutParams = binding.container.layoutParams as ViewGroup.MarginLayoutParams
        // The container sits 180dp below the top when the top background is hidden, or 235dp
        // otherwise, converted to pixels for the current density.
        layoutParams.topMargin = if (uiState.isHideTopBackground) {
            requireContext().resources.resourcesDpToPx(180f).toInt()
        } else {
            requireContext().resources.resourcesDpToPx(235f).toInt()
        }
        // Assigning the layout params back makes the view request a new layout; changing the
        // fields alone would not.
        binding.container.layoutParams = layoutParams

        val contentLayoutParams = binding.content.layoutParams as ViewGroup.MarginLayoutParams
        // Only the time view pulls the content up by 5dp; every other view type resets it to 0, so
        // switching away undoes the shift.
        contentLayoutParams.topMargin = if (uiState.viewType == PlanedPageUiState.VIEW_TYPE_TIME) {
            requireContext().resources.resourcesDpToPx(-5f).toInt()
        } else {
            0
        }
        binding.content.layoutParams = contentLayoutParams

        if (uiState.viewType == PlanedPageUiState.VIEW_TYPE_TIMELINE) {
            // The flag is set before the dialog is shown, so later timeline emissions, and later
            // fragments, never open the drag guide a second time.
            if (!Preference.isDragTimelineShown()) {
                Preference.setDragTimelineShownBefore(true)
                TimelineGuideDragDialog.show(childFragmentManager)
            }
        }
    }
}

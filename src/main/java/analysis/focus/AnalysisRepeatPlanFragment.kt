/*
 * Shows repeat plans as an in-progress list and a finished list behind two tabs, and can render
 * the visible page to a bitmap for sharing. UI states from the view model fill both adapters, and
 * after each submit updateTabSelection decides which list or empty placeholder is shown, based on
 * whether bgProcess is selected. createSharePoster first swaps the visible list for a copy whose
 * descriptions went through the sensitive-word filter, then draws the root view, and then
 * restoreLists puts the saved list back. processList and finishedList hold that saved list between
 * the two calls. Login and logout both stop the view model; the login listener is added in
 * onViewCreated and removed in onDestroyView.
 */
package analysis.focus

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import analysis.summarize.viewmodel.AnalysisRepeatPlanViewModel
import analysis.summarize.viewmodel.AnalysisRepeatPlanViewModel.UiState
import analysis.ui.adapter.AnalysisRepeatPlanAdapter
import app.common.FragmentViewBindingProperty
import app.common.observeWithLifecycle
import app.currency.LoginCallback
import app.currency.TodoUserCallback
import app.log.LogUtils
import api.TodoNetHelper
import widget.ext.setOnClickListenerDebounced
import app.ui.UserEventReporter
import com.google.android.material.appbar.AppBarLayout
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FramgnetAnalysisRepeatPlanLayoutBinding
import focus.PlanWithCategory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import view.SpacingItemDecoration
import app.ext.dp
import app.ext.submitAndAwait
import kotlin.math.abs

@AndroidEntryPoint
class AnalysisRepeatPlanFragment: ContextFragmentD(R.layout.framgnet_analysis_repeat_plan_layout), AsyncImageSource, LoginCallback{

    private val viewModel: AnalysisRepeatPlanViewModel by viewModels()
    /**
     * The binding is built from requireView(), so vb can only be read while the fragment has a
     * view.
     */
    private val bindingDelegate = FragmentViewBindingProperty { f: AnalysisRepeatPlanFragment -> FramgnetAnalysisRepeatPlanLayoutBinding.bind(f.requireView()) }
    private val vb: FramgnetAnalysisRepeatPlanLayoutBinding by bindingDelegate
    private val processAdapter: AnalysisRepeatPlanAdapter = AnalysisRepeatPlanAdapter(false)
    private val finishedAdapter: AnalysisRepeatPlanAdapter = AnalysisRepeatPlanAdapter(true)
    /**
     * Snapshots of the unfiltered lists, taken by filterSensitiveWord and resubmitted by
     * restoreLists; only the snapshot for the tab visible at that moment is updated.
     */
    private var finishedList: List<PlanWithCategory> = emptyList()
    private var processList: List<PlanWithCategory> = emptyList()

    private suspend fun filterSensitiveWord() {
        var isSensitiveContentFiltered = false

        // Filters each description one at a time off the main thread. A null result becomes "",
        // and an empty result keeps the item unchanged. A non-empty result replaces the
        // description, and the flag is set only if the text differs: "abc" to "a*c" sets it, while
        // "abc" to "abc" leaves it unchanged.
        suspend fun processListItems(list: List<PlanWithCategory>): List<PlanWithCategory> {
            return mutableListOf<PlanWithCategory>().apply {
                list.forEach {
                    val originalTitle = it.plan.description
                    val sensitiveFilteredTitle = withContext(Dispatchers.Default) {
                        // A null description is sent as an empty string.
                        TodoNetHelper.filterSensitiveWords(requireContext(), originalTitle.orEmpty())
                    } ?: ""
                    if (sensitiveFilteredTitle.isNotEmpty()) {
                        val contentChanged = !sensitiveFilteredTitle.contentEquals(originalTitle)
                        isSensitiveContentFiltered = isSensitiveContentFiltered || contentChanged
                        val newItem = it.copy(plan = it.plan.copy(description = sensitiveFilteredTitle))
                        add(newItem)
                    } else {
                        add(it.copy())
                    }
                }
            }
        }

        when {
            // Only the visible list is filtered. If both tabs show their no-data placeholder,
            // nothing is submitted and no toast appears.
            vb.rvProcess.isVisible -> {
                // 处理进行中列表
                val items = processAdapter.currentList
                // The snapshot is taken before the filtered list replaces it, so restoreLists can
                // bring back the original text.
                processList = items
                val newList = processListItems(items)
                // createSharePoster measures and draws only after this call returns.
                processAdapter.submitAndAwait(newList)
            }

            vb.rvFinished.isVisible -> {
                // 处理已完成列表
                val items = finishedAdapter.currentList
                finishedList = items
                val newList = processListItems(items)
                finishedAdapter.submitAndAwait(newList)
            }
        }

        // The toast appears only when at least one description was actually changed by the filter.
        if (isSensitiveContentFiltered) {
            Toast.makeText(
                requireContext(),
                getString(R.string.common_content_sensitive_tip),
                Toast.LENGTH_SHORT
            ).show()
            withContext(Dispatchers.Default) {
                sensitiveWordTipAction()
            }
        }
    }


    /**
     * Resubmits the snapshot for whichever tab is visible now, with the plain submitList and
     * without waiting for it to apply.
     */
    private suspend fun restoreLists(){
        when{
            vb.rvProcess.isVisible ->{
                processAdapter.submitList(processList)
            }
            vb.rvFinished.isVisible -> {
                finishedAdapter.submitList(finishedList)
            }
        }
    }

    private fun toVisibility(visible: Boolean): Int {
        return if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Fades vb.alpha over the first 15dp of collapse. For example, an offset of -7.5dp gives a
     * rate of 0.5 and alpha 0.5, and -15dp gives alpha 0.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val appBarTotalScrollRange = appBarLayout.totalScrollRange
        val distanceToMinScroll = abs(verticalOffset) * 1.0f
        val totalDistanceToMinScroll = dp(15)
        val scrollRate = (distanceToMinScroll / totalDistanceToMinScroll) * 1.0f
        vb.alpha.alpha = 1 - scrollRate
    }

    /**
     * 更新进行中和已完成标签的状态
     * @param showProcess 是否显示已进行中的项目
     */
    private fun updateTabSelection(showProcess: Boolean) {
        val eventKey = if (showProcess) {
            "stats_repeat_being_touch"
        } else {
            "stats_repeat_ended_touch"
        }
        UserEventReporter.reportEvent(eventKey)
        vb.bgProcess.isSelected = showProcess
        vb.bgFinished.isSelected = !showProcess
        // Of these four views, only the selected tab's list or its placeholder is shown, depending
        // on whether its adapter currently holds items.
        vb.rvProcess.visibility = toVisibility(showProcess && processAdapter.currentList.isNotEmpty())
        vb.containerProcessNoData.visibility = toVisibility(showProcess && processAdapter.currentList.isEmpty())
        vb.rvFinished.visibility = toVisibility(!showProcess && finishedAdapter.currentList.isNotEmpty())
        vb.containerFinishNoData.visibility = toVisibility(!showProcess && finishedAdapter.currentList.isEmpty())
        vb.icMark.isSelected = showProcess
        vb.tvMark.text =
            if (showProcess) getString(R.string.repeat_plan_progress) else getString(R.string.repeat_plan_finished)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        TodoUserCallback.removeLoginListener(this)
    }

    override suspend fun createSharePoster(): Bitmap? {
        filterSensitiveWord()
        // Measures at the current size with EXACTLY and lays out at the same bounds, so the view
        // picks up the filtered rows without changing size.
        vb.root.measure(
            View.MeasureSpec.makeMeasureSpec(vb.root.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(vb.root.height, View.MeasureSpec.EXACTLY)
        )
        vb.root.layout(vb.root.left, vb.root.top, vb.root.right, vb.root.bottom)
        val bitmap = Bitmap.createBitmap(
            vb.root.width,
            vb.root.height,
            Bitmap.Config.ARGB_8888
        ).apply {
            val canvas = Canvas(this)
            // Clears the bitmap to transparent, so any area the view does not paint stays
            // transparent.
            canvas.drawColor(0, PorterDuff.Mode.CLEAR)
            vb.root.draw(canvas)
        }
        // Called after drawing, so the filtered descriptions only appear in the bitmap.
        restoreLists()
        return bitmap
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        TodoUserCallback.addLoginListener(this)

        vb.bgProcess.setOnClickListenerDebounced {
            updateTabSelection(true)
        }
        vb.bgFinished.setOnClickListenerDebounced {
            updateTabSelection(false)
        }

        vb.rvProcess.adapter = processAdapter
        // With no item animator, list swaps are applied without item animations.
        vb.rvProcess.itemAnimator = null
        vb.rvProcess.addItemDecoration(SpacingItemDecoration(dp(10)))
        vb.rvFinished.adapter = finishedAdapter
        vb.rvFinished.itemAnimator = null
        vb.rvFinished.addItemDecoration(SpacingItemDecoration(dp(10)))

        vb.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBar, offset ->
            onAppBarOffsetChanged(appBar, offset)
        })


        // Selects the in-progress tab at start. Both adapters are still empty here, so its
        // placeholder shows until data arrives.
        updateTabSelection(true)

        // 设置观察
        val flow = viewModel.uiState
        val owner = viewLifecycleOwner
        // Collects only while the view lifecycle is at least STARTED.
        flow.observeWithLifecycle(
            owner,
            minActiveState = Lifecycle.State.STARTED
        ) { uiState ->
            LogUtils.logErrorWithTag("KestrelTag", "AnalysisRepeatFragment.collectData()")
            when (uiState) {
                UiState.Loading -> {}

                is UiState.Success -> {
                    vb.tvProcessAmount.text = uiState.processList.size.toString()
                    vb.tvFinishedAmount.text = uiState.finishedList.size.toString()
                    // Submit callbacks run once the new list is applied, so visibility is
                    // recomputed from the new sizes. bgProcess.isSelected keeps whichever tab the
                    // user is on.
                    val afterProcessSubmit: () -> Unit = {
                        // 列表提交后按当前选中的标签刷新显示状态
                        updateTabSelection(vb.bgProcess.isSelected)
                    }
                    val afterFinishedSubmit: () -> Unit = {
                        // 列表提交后按当前选中的标签刷新显示状态
                        updateTabSelection(vb.bgProcess.isSelected)
                    }
                    processAdapter.submitList(uiState.processList, afterProcessSubmit)
                    finishedAdapter.submitList(uiState.finishedList, afterFinishedSubmit)
                }

                // An empty state changes nothing, so any lists shown before stay on screen.
                UiState.Empty -> {
                }
            }
        }
    }

    override fun onLogin() {
        // Login stops the view model, the same as logout.
        viewModel.stop()
    }

    // Fragment and LoginCallback both declare onDetach; the fragment's is the one that must run.
    override fun onDetach() {
        super<ContextFragmentD>.onDetach()
    }

    // Runs after the sensitive-word toast; only leaves a trace in the log.
    private fun sensitiveWordTipAction() {
        LogUtils.logVerboseWithTag("KestrelTag", "AnalysisRepeatFragment: sensitive words filtered")
    }

    override fun onLogout() {
        viewModel.stop()
    }

}

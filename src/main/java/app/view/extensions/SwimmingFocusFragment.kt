/*
 * Shows a swimming-themed focus screen made of three layered scenes (focus, rest and idle), built
 * from PAG animations, scrolling RecyclerView strips and aquarium views. onViewCreated scales the
 * canvas to the screen, loads every animation and adapter once, and then observes the shared focus
 * state. Each state change restarts the strip scrolling and makes exactly one scene visible. All
 * scrolling runs in child coroutines of one job tied to the view lifecycle, so the strips stop
 * together.
 */
package app.view.extensions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.observeWithLifecycle
import app.focus.FocusStateHolder
import app.focus.FocusState
import app.log.LogUtils
import app.share.BaseBindingFragment
import app.ext.dp
import app.ext.dpF
import com.blankj.utilcode.util.ScreenUtils
import com.valmevik.todolist.databinding.FragmentFocusFunModeSwimmingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import com.valmevik.todolist.R

/**
 * 游泳专注模式Fragment
 * 结合PAG动画和RecyclerView滚动效果
 */
class SwimmingFocusFragment : BaseBindingFragment<FragmentFocusFunModeSwimmingBinding>(
    FragmentFocusFunModeSwimmingBinding::inflate
) {

    /**
     * Parent of all strip-scrolling coroutines. It is replaced on each start so that only one set
     * of loops runs.
     */
    private var autoScrollJob: Job? = null

    /**
     * 开始自动滚动动画
     */
    private fun startAutoScroll() {
        // Cancelling first keeps repeated state changes from stacking extra scroll loops on the
        // same strips.
        cancelAutoScroll()

        autoScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            // 依次启动不同速度的滚动动画
            val tasks = listOf(
                requireBinding().focusCloud to 797.dp / 20,
                requireBinding().restCloud to 790.dp / 20,
                requireBinding().idleCloud to 790.dp / 20,
                requireBinding().focusForeground to 800.dp / 15
            )

            // Each strip runs in its own child coroutine of autoScrollJob, so cancelling that one
            // job stops every strip. The foreground's 800.dp / 15 speed is about 1.35 times the
            // clouds' 790.dp / 20.
            tasks.forEach { (view, speed) ->
                launch {
                    view.scrollTo(0, 0)
                    view.autoScroll(speed)
                }
            }
        }
    }

    /**
     * 取消自动滚动动画
     */
    private fun cancelAutoScroll() {
        // Cancelling the parent also cancels each child scroll coroutine. A null job means nothing
        // is running, and the call does nothing.
        autoScrollJob?.cancel()
    }

    /**
     * 加载PAG动画资源
     */
    private fun loadPagAnimations() {
        // 专注模式PAG
        requireBinding().focusBackground.playPagAsset("pag/focus/swim/海水+泡泡导出_bmp.pag")
        requireBinding().focusDuck.playPagAsset("pag/focus/swim/潜水鸭导出_bmp.pag")

        // 休息模式PAG
        requireBinding().restBackground.playPagAsset("pag/focus/swim/海水+泡泡导出_bmp.pag")
        requireBinding().restDuck.playPagAsset("pag/focus/swim/吃西瓜导出_bmp.pag")
        requireBinding().restForeground.playPagAsset("pag/focus/swim/2的前景导出_bmp.pag")

        // 空闲态PAG
        requireBinding().idleBackground.playPagAsset("pag/focus/swim/2-3_bmp.pag")
        requireBinding().idleDuck.playPagAsset("pag/focus/swim/空游泳圈.pag")
        requireBinding().idleForeground.playPagAsset("pag/focus/swim/2的前景导出_bmp.pag")
        requireBinding().idleSun.playPagAsset("pag/focus/swim/太阳.pag")

        // 初始化RecyclerView适配器
        requireBinding().focusCloud.adapter = CloudAdapter(R.layout.rv_item_focus_fun_mode_swim_cloud)
        // Only the focus scene uses a scrolling PAG strip for its foreground. The rest and idle
        // scenes use single PAG views instead.
        requireBinding().focusForeground.adapter = PagAdapter("pag/focus/swim/前景导出_bmp.pag")

        requireBinding().restCloud.adapter = CloudAdapter(R.layout.rv_item_focus_fun_mode_swim_big_cloud)
        requireBinding().idleCloud.adapter = CloudAdapter(R.layout.rv_item_focus_fun_mode_swim_big_cloud)


        // 初始化鱼动画
        requireBinding().focusAquarium.scheduleStart()
        requireBinding().restAquarium.scheduleStart()
        requireBinding().idleAquarium.scheduleStart()
    }

    /**
     * 根据状态更新UI可见性
     */
    private fun applyState(state: FocusState) {
        // Every state except WAITING restarts scrolling and shows one scene group. FOCUS_PAUSED,
        // RESTING and REST_PAUSED all share the rest scene.
        when (state) {
            FocusState.IDLE -> {
                startAutoScroll()
                // INVISIBLE rather than GONE keeps the hidden scenes laid out, so switching
                // between them does not remeasure them.
                requireBinding().focus.visibility = View.INVISIBLE
                requireBinding().rest.visibility = View.INVISIBLE
                requireBinding().idle.visibility = View.VISIBLE
            }
            FocusState.FOCUSING -> {
                startAutoScroll()
                requireBinding().focus.visibility = View.VISIBLE
                requireBinding().rest.visibility = View.INVISIBLE
                requireBinding().idle.visibility = View.INVISIBLE
            }
            FocusState.FOCUS_PAUSED,
            FocusState.RESTING,
            FocusState.REST_PAUSED -> {
                startAutoScroll()
                requireBinding().focus.visibility = View.INVISIBLE
                requireBinding().rest.visibility = View.VISIBLE
                requireBinding().idle.visibility = View.INVISIBLE
            }
            // WAITING neither restarts scrolling nor changes visibility, so the last scene and its
            // scroll job keep running.
            FocusState.WAITING -> {
                // 等待态保持当前界面不变
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val base = 375f
        val w = ScreenUtils.getAppScreenWidth().toFloat()
        val h = ScreenUtils.getAppScreenHeight().toFloat()
        // Takes the larger of the width and height ratios against a 375 by 812 design converted
        // with dpF, so the canvas covers the screen and overflows on one axis. For example, ratios
        // of 1.2 and 1.1 give a scale of 1.2.
        val scale = maxOf(w / base.dpF, h / 812f.dpF)
        LogUtils.logVerboseWithTag("V_470", "FocusFunModeSwimmingFragment: scale=$scale")

        requireBinding().apply {
            canvas.scaleX = scale
            canvas.scaleY = scale
        }

        // 加载PAG动画
        loadPagAnimations()

        // 监听专注状态
        FocusStateHolder.stateFlow.observeWithLifecycle(viewLifecycleOwner) { state ->
            applyState(state)
        }
    }

}

/*
 * Shows a climbing scene for focus sessions, scaled from a fixed design size so it covers the
 * whole screen. Once the root view has a size, the canvas is scaled, the PAG animations and
 * scrolling lists are set up, and the fragment then follows FocusStateHolder's state flow. Each
 * state shows one of three layers (idle, focus or rest), and only the focusing state runs the
 * layered auto-scroll, which is held in one job.
 */
package app.view.extensions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.common.observeWithLifecycle
import app.focus.FocusState
import app.focus.FocusStateHolder
import app.log.LogUtils
import app.share.BaseBindingFragment
import app.ext.dp
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentFocusFunModeClimbingBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.math.ceil
import kotlin.math.max

class FocusFunModeClimbingFragment : BaseBindingFragment<FragmentFocusFunModeClimbingBinding>(FragmentFocusFunModeClimbingBinding::inflate) {

    /**
     * Parent job of the current scroll run; null until the first start, and launched in the view
     * lifecycle scope, so it also ends when the view is destroyed.
     */
    private var autoScrollJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Deferred with post so the root's width and height are read after layout; setup and state
        // observation only begin from here.
        binding.root.post {
            scaleCanvas()
        }
    }

    private fun scaleCanvas() {
        // 设计稿的尺寸
        val targetW = 375f.dp
        val targetH = 812f.dp
        // 计算缩放比,按比例最大的一边进行缩放
        // 向上取整
        val scale = max(binding.root.width / targetW, binding.root.height / targetH)
        // The canvas scales about the centre of the design size.
        binding.canvas.pivotX = targetW / 2f
        binding.canvas.pivotY = targetH / 2f
        // Rounds up to two decimals, so 0.985 becomes 0.99 and the canvas is never scaled below
        // the needed size.
        binding.canvas.scaleX = ceil(scale * 100) / 100f
        binding.canvas.scaleY = ceil(scale * 100) / 100f
        LogUtils.logVerboseWithTag("V_470","FocusFunModeClimbingFragment: scale=$scale, ${binding.canvas.scaleX}")

        setupViews()
        // Observed only after setupViews, so applyState finds the animations and adapters already
        // set.
        FocusStateHolder.stateFlow.observeWithLifecycle(viewLifecycleOwner) { state -> applyState(state) }
    }

    private fun setupViews() {
        // Empty listener: the shield consumes clicks
        binding.shield.setOnClickListener { }
        // 下列代码处理空间内PAG动画
        binding.snow.playPagAsset("pag/focus/climb/雪花.pag")
        binding.focusDuck.playPagAsset("pag/focus/climb/走_bmp.pag")

        binding.restBackground.playPagAsset("pag/focus/climb/2背景pag.pag")
        binding.restFire.playPagAsset("pag/focus/climb/火苗_bmp.pag")
        binding.restDuck.playPagAsset("pag/focus/climb/喝水鸭_bmp.pag")

        binding.idleBackground.playPagAsset("pag/focus/climb/3_bmp背景.pag")

        // 处理滚动条的列表配置

        //地面底
        binding.ground.adapter = CloudAdapter(R.layout.rv_item_focus_fun_mode_climb_ground)
        //小树
        binding.smallTree.adapter = CloudAdapter(R.layout.rv_item_focus_fun_mode_climb_small_tree)
        //大树
        binding.bigTree.adapter = CloudAdapter(R.layout.rv_item_focus_fun_mode_climb_big_tree)
        //山
        binding.mountain.adapter = CloudAdapter(R.layout.rv_item_focus_fun_mode_climb_mountain)
        //云
        binding.cloud.adapter = CloudAdapter(R.layout.rv_item_focus_fun_mode_climb_cloud)


    }

    fun startAutoScroll() {
        // Cancels any earlier run so that repeated FOCUSING states never drive the same lists from
        // two loops.
        stopAutoScroll()
        autoScrollJob = viewLifecycleOwner.lifecycleScope.launch {
            // Integer division of pixel values gives each layer its own rounded speed.
            listOf(
                binding.ground to (705.dpInt / 28),
                binding.smallTree to (566.dpInt / 36),
                binding.bigTree to (534.dpInt / 40),
                binding.mountain to (750.dpInt / 48),
                binding.cloud to (750.dpInt / 40)
            ).forEach { (recyclerView, speed) ->
                launch {
                    recyclerView.scrollTo(0, 0)
                    recyclerView.autoScroll(speed)
                }
            }
        }
    }

    fun stopAutoScroll() {
        // Cancelling the parent job also cancels every per-list child coroutine.
        autoScrollJob?.cancel()
    }

    // App状态迁移变化，调整背景内容变化
    private fun applyState(state: FocusState) {
        // Snow shows in every state.
        binding.snow.visibility = View.VISIBLE
        when (state) {
            FocusState.IDLE -> {
                stopAutoScroll()
                binding.focus.visibility = View.GONE
                binding.rest.visibility = View.GONE
                binding.idle.visibility = View.VISIBLE
            }

            FocusState.FOCUSING -> {
                startAutoScroll()
                binding.focus.visibility = View.VISIBLE
                binding.rest.visibility = View.GONE
                binding.idle.visibility = View.GONE
            }

            FocusState.FOCUS_PAUSED, FocusState.RESTING, FocusState.REST_PAUSED -> {
                stopAutoScroll()
                binding.focus.visibility = View.GONE
                binding.rest.visibility = View.VISIBLE
                binding.idle.visibility = View.GONE
            }

            // WAITING leaves the layers and scrolling as they were.
            FocusState.WAITING -> {
            }
        }
    }

    companion object
}
